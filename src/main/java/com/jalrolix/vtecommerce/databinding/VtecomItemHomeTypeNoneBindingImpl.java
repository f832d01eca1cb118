/*
 * Implements the "none" home-section binding, which has no variables and no expressions. The
 * constructor maps just the root, clears its tag and invalidates. The only state is a single dirty
 * bit: invalidateAll sets it and executeBindings clears it, because there is nothing to bind.
 */
package com.jalrolix.vtecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VtecomItemHomeTypeNoneBindingImpl extends VtecomItemHomeTypeNoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id; the root is found through the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;

    public VtecomItemHomeTypeNoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VtecomItemHomeTypeNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands only for full invalidation, because no variable has a bit of its
                // own.
                mDirtyFlags = 0x1L;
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
            // Returns true for every variable id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
