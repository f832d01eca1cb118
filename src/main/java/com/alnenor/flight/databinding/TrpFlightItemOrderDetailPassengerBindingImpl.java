/*
 * Implements the passenger row: the index string goes into the first TextView and the guest's full
 * name into the second. setModel sets dirty bit 0x1, setIndex sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the bits and rewrites only the view whose inputs changed.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;

public class TrpFlightItemOrderDetailPassengerBindingImpl extends TrpFlightItemOrderDetailPassengerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the root and its two TextViews are the only mapped views,
        // and all three are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    public TrpFlightItemOrderDetailPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private TrpFlightItemOrderDetailPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, since neither variable is watched for inner
        // changes; onFieldChange therefore returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
// Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks that executeBindings uses (0x5 and 0x6), so both
                // TextViews are rewritten.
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

    /**
     * Unknown ids return false; a model that is not a FlightGuestInfo or an index that is not a
     * String fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.FlightGuestInfo) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass that sees 0x1 also sees the new
     * model.
     */
    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Example: setIndex("2") sets only 0x2, so the next pass passes the 0x6 check but not the 0x5
     * check and leaves the name untouched.
     */
    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits together keeps the bit from a setter called during the pass
        // queued for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullName = null;
        com.alnenor.flight.data.model.api.FlightGuestInfo model = mModel;
        java.lang.String index = mIndex;

        // Runs on model bit 0x1 or invalidate bit 0x4; a null model leaves the name null, and the
        // second TextView is written with null.
        if ((dirtyFlags & 0x5L) != 0) {

    if(model  != null) {
        modelFullName = model.getFullName();
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, index);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFullName);
        }
    }
}
