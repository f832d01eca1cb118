/*
 * Locates the five views inside an inflated fragment_change_package_internet_tv root and tracks a
 * dirty flag, though no values are bound into them. The id table gives each view a slot in the
 * array built by mapBindings, with slot 0 holding the root LinearLayout. The private constructor
 * casts those slots into the parent's fields. Rebind state in mDirtyFlags is read and written only
 * inside synchronized blocks.
 */
package com.sellania.myviettel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangePackageInternetTvBindingImpl extends FragmentChangePackageInternetTvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellania.myviettel.R.id.llLayoutHeaderNew, 1);
        sViewsWithIds.put(com.sellania.myviettel.R.id.ivBack, 2);
        sViewsWithIds.put(com.sellania.myviettel.R.id.tvTitleScreen, 3);
        sViewsWithIds.put(com.sellania.myviettel.R.id.rcvChangePackage, 4);
        sViewsWithIds.put(com.sellania.myviettel.R.id.btnContinue, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePackageInternetTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has 6 entries: the root at index 0 and one entry for each id in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePackageInternetTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent's parameter order rather than numerically, so slot 5
        // comes first. The local field count is 0, because no observables are tracked.
        super(bindingComponent, root, 0
            , (com.obtevo.UIButtonCustom) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by the single bit 0x1, and requestRebind
                // then queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing is written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
