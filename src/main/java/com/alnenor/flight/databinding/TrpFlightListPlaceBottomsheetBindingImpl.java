/*
 * Concrete binding for the place-list bottom sheet. It maps the inflated tree into a seven-slot
 * array, hands six views to the superclass and keeps the root LinearLayout itself. It declares no
 * variables and observes no fields, so its only binding work sets the search icon on the search
 * field, on the first pass and after each invalidateAll.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.R;

public class TrpFlightListPlaceBottomsheetBindingImpl extends TrpFlightListPlaceBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id, each mapped to its slot in the
        // bindings array. Slot 0 is left for the root and slot 1 for the search field, which is
        // found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividedHeader, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnClearSearch, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.rvPlaceCountry, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrpFlightListPlaceBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot index in sViewsWithIds (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrpFlightListPlaceBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the search field and the root were reached through tags, so only their tags are
        // cleared.
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1: with no variables, this full-refresh bit is the only thing
                // executeBindings reacts to.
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
        // No variables are declared, so no id is matched and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass and after invalidateAll. The same search drawable is set as
        // both the start and the left compound drawable of edtSearch, each loaded separately
        // through AppCompatResources.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.edtSearch, AppCompatResources.getDrawable(this.edtSearch.getContext(), R.drawable.trp_flight_order_search));
            TextViewBindingAdapter.setDrawableLeft(this.edtSearch, AppCompatResources.getDrawable(this.edtSearch.getContext(), R.drawable.trp_flight_order_search));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
