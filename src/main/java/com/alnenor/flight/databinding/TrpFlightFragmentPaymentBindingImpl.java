package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Holds the payment screen's views and the included booking-step header, and stores the PaymentViewModel;
 * the fragment fills and wires the views.
 */
public class TrpFlightFragmentPaymentBindingImpl extends TrpFlightFragmentPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"trp_flight_layout_booking_step"},
            new int[] {5}, new int[] {R.layout.trp_flight_layout_booking_step});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundHolding, 1);
        sViewsWithIds.put(R.id.btnPayment, 2);
        sViewsWithIds.put(R.id.divide, 4);
        sViewsWithIds.put(R.id.rv_payment_method, 6);
        sViewsWithIds.put(R.id.tvPaymentTotalHint, 11);
        sViewsWithIds.put(R.id.tvPromotion, 12);
        sViewsWithIds.put(R.id.tvTerm, 13);
        sViewsWithIds.put(R.id.tvTitleTotalPrice, 14);
        sViewsWithIds.put(R.id.vPayment, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrpFlightFragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutStep);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenor.flight.ui.main.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStep);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
