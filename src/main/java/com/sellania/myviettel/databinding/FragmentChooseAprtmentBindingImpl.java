/*
 * Finds the three views inside an inflated fragment_choose_aprtment root and keeps a dirty flag,
 * although nothing is bound into the views. The id table assigns slots 1 to 3 in the mapBindings
 * array, and slot 0 holds the root LinearLayout. The private constructor casts the slots into the
 * parent's fields. mDirtyFlags is shared under this object's lock by the rebind methods.
 */
package com.sellania.myviettel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChooseAprtmentBindingImpl extends FragmentChooseAprtmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.imgClose, 1);
        sViewsWithIds.put(com.sellania.myviettel.R.id.rcvListApartment, 2);
        sViewsWithIds.put(com.sellania.myviettel.R.id.btnDongY, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChooseAprtmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: the root at index 0 and imgClose, rcvListApartment and
        // btnDongY at their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChooseAprtmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 3 is passed first. The 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (com.obtevo.UIButtonCustom) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping is finished with it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, then requests a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flag is nonzero, which lasts until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is thrown away, since no variables are held.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observables are registered and no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no values are written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
