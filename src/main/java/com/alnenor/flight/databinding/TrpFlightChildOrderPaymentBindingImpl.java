/*
 * Binds an OrderInfo model and a click listener to the views of a payment summary layout. Each
 * setter stores its value, sets its own bit in mDirtyFlags (0x1 for the model, 0x2 for the
 * listener) and requests a rebind, while invalidateAll sets 0x4 to force a full pass.
 * executeBindings takes and clears the flags under the lock and reads every model value once when
 * the model or invalidation bit is set. It then pushes text, prices and visibilities to the views,
 * and it reassigns only the button's listener when just the listener changed. The constructor maps
 * the root into 22 view slots and ends with invalidateAll, so the first pass writes every bound
 * view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightChildOrderPaymentBindingImpl extends TrpFlightChildOrderPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv2, 19);
        sViewsWithIds.put(R.id.tvPaymentRequirePrice, 20);
        sViewsWithIds.put(R.id.tvPaymentStatus, 21);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightChildOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: one root, 18 bound views and 3 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order, because each
        // slot index ties one view to one field; for example, slot 18 is the button and slot 19 is
        // the tv2 label.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on the root and on every bound view, but not on the id-only views in
        // slots 19 to 21.
        this.btnOrderDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaymentBack.setTag(null);
        this.tvPaymentBackValue.setTag(null);
        this.tvPaymentBonusPoint.setTag(null);
        this.tvPaymentDiscountTitle.setTag(null);
        this.tvPaymentDiscountValue.setTag(null);
        this.tvPaymentFee.setTag(null);
        this.tvPaymentFeeTitle.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvPaymentMethodValue.setTag(null);
        this.tvPaymentPoint.setTag(null);
        this.tvPaymentPointValue.setTag(null);
        this.tvPaymentRequirePriceValue.setTag(null);
        this.tvPaymentStatusValue.setTag(null);
        this.tvPaymentTotal.setTag(null);
        this.tvPaymentTotalValue.setTag(null);
        this.tvPaymentTransfer.setTag(null);
        this.tvPaymentTransferValue.setTag(null);
        // setRootTag attaches this binding to the root so it can be found from the view;
        // invalidateAll then schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit of its own; both masks in executeBindings (0x5 and 0x6) include it,
                // so a full invalidation rewrites both the model-derived views and the button
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or onHandleClicked, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderInfo) variable);
        }
        else if (BR.onHandleClicked == variableId) {
            setOnHandleClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Model) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnHandleClicked(@Nullable android.view.View.OnClickListener OnHandleClicked) {
        // Only bit 0x2 is set here, so a listener change alone does not re-read the model.
        this.mOnHandleClicked = OnHandleClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onHandleClicked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter called during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.order.OrderInfo Model = mModel;
        android.view.View.OnClickListener OnHandleClicked = mOnHandleClicked;
        // These defaults are what the views receive when Model is null: zero numbers, null strings
        // and false. The show values are then 0, which View.setVisibility treats as VISIBLE, so
        // every row it controls shows with an empty or zero value.
        int modelShowRefund = 0;
        java.lang.String modelPaymentStatus = null;
        java.lang.String modelTransferMoneyMethod = null;
        int modelBonusPoint = 0;
        long refundAmount = 0;
        int modelShowTransferMethod = 0;
        java.lang.String modelPaymentMethod = null;
        java.lang.Long modelExpiredTime = null;
        double modelPaymentMethodFee = 0.0;
        int modelPaidPoint = 0;
        int modelShowPaymentMethodFee = 0;
        boolean modelIsPendingPayment = false;
        java.lang.Integer modelDiscountBoxed = null;
        int modelShowGrandTotal = 0;
        int modelShowPaidPoint = 0;
        int modelShowPromoCode = 0;
        double modelGrandTotal = 0.0;
        java.lang.String modelFinalPriceFormatted = null;
        long expiredTimeUnbox = 0;
        int modelDiscount = 0;
        boolean notModelIsPendingPayment = false;

        // 0x5 combines the model bit 0x1 with the invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Model != null) {
                modelShowRefund = Model.showRefund();
                modelPaymentStatus = Model.getPaymentStatus();
                modelTransferMoneyMethod = Model.getTransferMoneyMethod();
                modelBonusPoint = Model.getBonusPoint();
                refundAmount = Model.getRefundAmount();
                modelShowTransferMethod = Model.showTransferMethod();
                modelPaymentMethod = Model.getPaymentMethod();
                modelExpiredTime = Model.getExpiredTime();
                modelPaymentMethodFee = Model.getPaymentMethodFee();
                modelPaidPoint = Model.getPaidPoint();
                modelShowPaymentMethodFee = Model.showPaymentMethodFee();
                modelIsPendingPayment = Model.isPendingPayment();
                modelDiscountBoxed = Model.getDiscount();
                modelShowGrandTotal = Model.showGrandTotal();
                modelShowPaidPoint = Model.showPaidPoint();
                modelShowPromoCode = Model.showPromoCode();
                modelGrandTotal = Model.getGrandTotal();
                modelFinalPriceFormatted = Model.getFinalPriceFormatted();
            }
            // safeUnbox turns a null Long or Integer into 0, so a missing expiry time or discount
            // reaches the views as 0.
            expiredTimeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelExpiredTime);
            modelDiscount = androidx.databinding.ViewDataBinding.safeUnbox(modelDiscountBoxed);
            // payment method rows are shown only when the payment is no longer pending
            notModelIsPendingPayment = !modelIsPendingPayment;
        }
        // 0x6 combines the listener bit with the invalidation bit; after only setOnHandleClicked
        // the flags are 0x2, and 0x2 & 0x5 is 0, so no model view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnOrderDetail.setOnClickListener(OnHandleClicked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.btnOrderDetail, modelIsPendingPayment);
            // The show values go straight to View.setVisibility, so they must be View visibility
            // constants; each label and value pair shares one value, so the two appear and
            // disappear together.
            this.tvPaymentBack.setVisibility(modelShowRefund);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvPaymentBackValue, refundAmount);
            this.tvPaymentBackValue.setVisibility(modelShowRefund);
            com.alnenor.flight.data.model.api.order.OrderInfo.bonusPoint(this.tvPaymentBonusPoint, modelBonusPoint);
            this.tvPaymentDiscountTitle.setVisibility(modelShowPromoCode);
            this.tvPaymentDiscountValue.setVisibility(modelShowPromoCode);
            com.alnenor.flight.utils.DataBindingUtils.setPriceMinus(this.tvPaymentDiscountValue, modelDiscount);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvPaymentFee, modelPaymentMethodFee);
            this.tvPaymentFee.setVisibility(modelShowPaymentMethodFee);
            // feeTitle receives the whole model rather than a single value, so it also gets null
            // when no model is set.
            com.alnenor.flight.data.model.api.order.OrderInfo.feeTitle(this.tvPaymentFeeTitle, Model);
            this.tvPaymentFeeTitle.setVisibility(modelShowPaymentMethodFee);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvPaymentMethod, notModelIsPendingPayment);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvPaymentMethodValue, notModelIsPendingPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodValue, modelPaymentMethod);
            this.tvPaymentPoint.setVisibility(modelShowPaidPoint);
            com.alnenor.flight.data.model.api.order.OrderInfo.paidPoint(this.tvPaymentPointValue, modelPaidPoint);
            this.tvPaymentPointValue.setVisibility(modelShowPaidPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentRequirePriceValue, modelFinalPriceFormatted);
            // The status text is built from both the status string and the expiry time, which is 0
            // when the model has none.
            com.alnenor.flight.data.model.api.order.OrderInfo.getStatusStr(this.tvPaymentStatusValue, modelPaymentStatus, expiredTimeUnbox);
            this.tvPaymentTotal.setVisibility(modelShowGrandTotal);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvPaymentTotalValue, modelGrandTotal);
            this.tvPaymentTotalValue.setVisibility(modelShowGrandTotal);
            this.tvPaymentTransfer.setVisibility(modelShowTransferMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTransferValue, modelTransferMoneyMethod);
            this.tvPaymentTransferValue.setVisibility(modelShowTransferMethod);
        }
    }
}
