/*
 * Finds the country-selection views inside an inflated root and keeps a dirty flag for rebinding,
 * although no values are ever written into those views. A static table maps each view id to a slot
 * in the array that mapBindings fills, with slot 0 holding the root FrameLayout. The private
 * constructor casts each slot and hands it to the abstract parent. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock.
 */
package com.sellania.myviettel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetCountrySelectionBindingImpl extends BottomSheetCountrySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellania.myviettel.R.id.tv_header, 1);
        sViewsWithIds.put(com.sellania.myviettel.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.sellania.myviettel.R.id.tv_select, 3);
        sViewsWithIds.put(com.sellania.myviettel.R.id.view_country_selected, 4);
        sViewsWithIds.put(com.sellania.myviettel.R.id.country_selection_list, 5);
        sViewsWithIds.put(com.sellania.myviettel.R.id.edt_search_country, 6);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.btn_clear_input, 7);
        sViewsWithIds.put(com.sellania.myviettel.R.id.line_middle, 8);
        sViewsWithIds.put(com.sellania.myviettel.R.id.tvNoResult, 9);
        sViewsWithIds.put(com.sellania.myviettel.R.id.rcv_country, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BottomSheetCountrySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 11-entry array: the root at index 0 plus one
        // entry per id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetCountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slots appear out of
        // sequence: btnClearInput comes first but sits in slot 7. The 0 is the local field count,
        // because nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.sellania.myviettelV2.view.FlowLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1 in place of the all-ones starting value, and
                // requestRebind then arranges for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any variable id is accepted, the value is dropped, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
