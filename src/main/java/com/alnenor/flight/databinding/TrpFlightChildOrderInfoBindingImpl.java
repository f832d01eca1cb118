/*
 * Binds an OrderInfo model to the order summary views. It fills the order number, booking date and
 * parent booking code texts, shows or hides the parent-booking and inbound seat rows, and hands
 * both seat value views to OrderInfo.getOutboundPnrCodeValid. setModel or invalidateAll sets a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and, when either low bit is set, reads each model property once and writes the views.
 * Only the model variable is accepted and no observable fields are tracked, so a change inside the
 * same OrderInfo shows only after setModel or invalidateAll runs again.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

@SuppressWarnings({"unchecked","deprecation"})
public class TrpFlightChildOrderInfoBindingImpl extends TrpFlightChildOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots in the 11-slot array
        // that mapBindings fills: tvOrderNumber goes to slot 9 and tvOrderDate to slot 10. Slot 0
        // is the root and slots 1 to 8 are the views found by their binding tags.
        sViewsWithIds.put(R.id.tvOrderNumber, 9);
        sViewsWithIds.put(R.id.tvOrderDate, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightChildOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array of 11 slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvOrderDateValue.setTag(null);
        this.tvOrderNumberValue.setTag(null);
        this.tvOrderParentNumber.setTag(null);
        this.tvOrderParentNumberValue.setTag(null);
        this.tvSeatCode.setTag(null);
        this.tvSeatCodeInbound.setTag(null);
        this.tvSeatCodeInboundValue.setTag(null);
        this.tvSeatCodeValue.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind on the same view
        // finds it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout dirty. It overwrites rather than ORs, because a
                // full rebind also covers the model bit 0x1.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderInfo) variable);
        }
        else {
            // Any id other than BR.model is refused with false, so the caller learns that this
            // layout has no such variable; a value of the wrong type fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 flags the model. executeBindings masks with 0x3, so after setModel alone 0x1
            // & 0x3 = 1 and the views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observed fields (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setModel that lands while the
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHasInboundViewVISIBLEViewGONE = 0;
        boolean modelIsShowParentBooking = false;
        java.lang.String modelOrderCode = null;
        com.alnenor.flight.data.model.api.order.OrderInfo model = mModel;
        boolean modelHasInbound = false;
        java.lang.String modelBookedDateWithComma = null;
        java.lang.String modelParentBookingCode = null;
        java.lang.Integer modelSeatCodeTitle = null;
        int modelSeatCodeTitleSafeUnbox = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default. The texts become null, both
                // parent-booking views receive false, hasInbound is false so the inbound rows
                // become GONE, and the seat title unboxes to 0.
                if (model != null) {
                    // read model.hasInbound
                    modelHasInbound = model.hasInbound();
                    // read model.orderCode
                    modelOrderCode = model.getOrderCode();
                    // read model.seatCodeTitle
                    modelSeatCodeTitle = model.getSeatCodeTitle();
                    // read model.parentBookingCode
                    modelParentBookingCode = model.getParentBookingCode();
                    // read model.showParentBooking
                    modelIsShowParentBooking = model.isShowParentBooking();
                    // read model.bookedDateWithComma
                    modelBookedDateWithComma = model.getBookedDateWithComma();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasInbound) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.hasInbound ? View.VISIBLE : View.GONE
                modelHasInboundViewVISIBLEViewGONE = ((modelHasInbound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.seatCodeTitle.safeUnbox()
                modelSeatCodeTitleSafeUnbox = ViewDataBinding.safeUnbox(modelSeatCodeTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateValue, modelBookedDateWithComma);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumberValue, modelOrderCode);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvOrderParentNumber, modelIsShowParentBooking);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvOrderParentNumberValue, modelIsShowParentBooking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderParentNumberValue, modelParentBookingCode);
            // A non-zero value is used as a string resource id through setText(int); 0 is not a
            // valid resource id, so the label text is cleared instead.
            if (modelSeatCodeTitleSafeUnbox != 0) {
                this.tvSeatCode.setText(modelSeatCodeTitleSafeUnbox);
            } else {
                this.tvSeatCode.setText((java.lang.CharSequence) null);
            }
            this.tvSeatCodeInbound.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            this.tvSeatCodeInboundValue.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            // The model is passed even when null; the last argument is false for the inbound value
            // view and true for the outbound one.
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.tvSeatCodeInboundValue, model, false);
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.tvSeatCodeValue, model, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
