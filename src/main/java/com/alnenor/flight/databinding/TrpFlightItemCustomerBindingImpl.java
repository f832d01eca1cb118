/*
 * Concrete binding for the customer row: it maps the inflated views into a four-slot array, keeps
 * the name TextView privately, and copies CustomerInfo data into views when executeBindings runs.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, reads from the model only what the set bits require,
 * and writes the results to the views. The name depends on both model and key, the phone only on
 * the model.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemCustomerBindingImpl extends TrpFlightItemCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the info button has an id but no bound expression, so it is found by id and placed
        // in slot 3; slots 0 to 2 are the bound container, name and phone views.
        sViewsWithIds.put(R.id.btnInformation, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public TrpFlightItemCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags used for mapping and then tagging the root with this binding lets a
        // later bind on the same view find it; invalidateAll runs last to force the first full
        // bind.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks checked by executeBindings (0x7 and 0x5), so
                // setting only this bit refreshes both the name and the phone.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.customer.CustomerInfo) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.customer.CustomerInfo Model) {
        // The value is stored before the bit is set, so the scheduled executeBindings reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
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
            // Snapshot and clear inside the lock: a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.customer.CustomerInfo model = mModel;
        java.lang.String key = mKey;
        java.lang.String modelGetFullNameHighLightKey = null;
        java.lang.String modelGetPhone = null;

        // Example: after only setKey, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the name is
        // recomputed, while 0x2 & 0x5 is 0, so the phone is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model both strings stay null and the views are given null text.
                if (model != null) {
                    // read model.getFullNameHighLightKey(getRoot().getContext(), key)
                    modelGetFullNameHighLightKey = model.getFullNameHighLightKey(getRoot().getContext(), key);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.getPhone()
                    modelGetPhone = model.getPhone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setTextHtmlWithoutMovement(this.mboundView1, modelGetFullNameHighLightKey);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelGetPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): key
        flag 2 (0x4L): null
    flag mapping end*/
}
