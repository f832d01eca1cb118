/*
 * Connects a contact-info layout to a FlightContactInfo model. The constructor pulls the views out
 * of the inflated tree, setModel stores the model, and executeBindings copies its full name,
 * phone, email and first address line into text views and applies its three visibility values.
 * setModel and invalidateAll set bits in mDirtyFlags under a lock and request a rebind, and
 * executeBindings takes and clears those bits, so each pass runs only for pending changes. Nothing
 * inside the model is observed, so edits to it show only after setModel or invalidateAll is called
 * again.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightChildContactInfoBindingImpl extends TrpFlightChildContactInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression also get fixed slots in the bindings
        // array: tv2 goes to index 8 and tvCustomer to index 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tvCustomer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightChildContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are tracked, and the array entries are passed in the
        // parent's parameter order, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvCustomerPhoneValue.setTag(null);
        this.tvCustomerValue.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the -1 that the field initializer set just after the
                // superclass constructor returned, leaving only 0x2, which still passes the 0x3
                // mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so the caller can tell that the variable is not part of
            // this layout.
            if (BR.model == variableId) {
                setModel((com.alnenor.flight.data.model.api.FlightContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.FlightContactInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Because the bit is set under the lock, a concurrent executeBindings either consumes
            // it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps any change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVisibleEmail = 0;
        int modelVisiblePhone = 0;
        java.lang.String modelPhone = null;
        int modelVisibleAddress = 0;
        java.lang.String modelFullName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelAddr1 = null;
        com.alnenor.flight.data.model.api.FlightContactInfo model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay, so every text is set to null and every
                // visibility stays 0, which is View.VISIBLE, and all labels remain shown.
                if (model != null) {
                    // read model.visibleEmail()
                    modelVisibleEmail = model.visibleEmail();
                    // read model.visiblePhone()
                    modelVisiblePhone = model.visiblePhone();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.visibleAddress()
                    modelVisibleAddress = model.visibleAddress();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.addr1
                    modelAddr1 = model.getAddr1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each visibility int goes straight to setVisibility, so the model must return View
            // constants, and one value drives both a label and its value view so they show or hide
            // together.
            this.tvAddress.setVisibility(modelVisibleAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, modelAddr1);
            this.tvAddressValue.setVisibility(modelVisibleAddress);
            this.tvCustomerPhone.setVisibility(modelVisiblePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhoneValue, modelPhone);
            this.tvCustomerPhoneValue.setVisibility(modelVisiblePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerValue, modelFullName);
            this.tvEmail.setVisibility(modelVisibleEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailValue, modelEmail);
            this.tvEmailValue.setVisibility(modelVisibleEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
