/*
 * A concrete binding for the search filter layout that maps its views into slots and hands them to
 * the base class, but binds no data to them. Setting the view model only stores it, and
 * executeBindings only clears the pending flags. Callers can read the model back through the
 * getter, but the views never change in response to it.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.SearchFilterViewModel;

public class VtecomFragmentSearchFilterBindingImpl extends VtecomFragmentSearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, which needs
        // no id entry.
        sViewsWithIds.put(R.id.rcv_filter, 1);
        sViewsWithIds.put(R.id.rl_action_bottom, 2);
        sViewsWithIds.put(R.id.btn_reset_filter, 3);
        sViewsWithIds.put(R.id.btn_apply_filter, 4);
        sViewsWithIds.put(R.id.rl_header_filter, 5);
        sViewsWithIds.put(R.id.text_title_filter, 6);
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.fl_all_filter, 8);
    }

    public VtecomFragmentSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight id-mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VtecomFragmentSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers, so flContainer
        // comes from slot 0 and btnApplyFilter from slot 4; reordering either side pairs views
        // with the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set; executeBindings clears it without reading it.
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
        // Any other variable id yields false, so the caller can tell that this layout does not use
        // it.
        if (BR.filterSearcheViewModel == variableId) {
            setFilterSearcheViewModel((SearchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterSearcheViewModel(@Nullable SearchFilterViewModel FilterSearcheViewModel) {
        // No dirty bit, property notification or rebind follows, which matches executeBindings,
        // since it reads no variables.
        this.mFilterSearcheViewModel = FilterSearcheViewModel;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterSearcheViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
