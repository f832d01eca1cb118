/*
 * Binds the ticket-class dialog layout, whose root is a LinearLayout, to one radio button, a
 * RecyclerView and a button found by id. The layout declares no variables, so the dirty-flag cycle
 * only records that a first pass is due. The constructor calls invalidateAll, which sets bit 0x1
 * and asks for a rebind, and executeBindings then clears the flags without touching any view.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public class TrpFlightSelectTicketClassDialogBindingImpl extends TrpFlightSelectTicketClassDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is kept for the root, so rdAll
        // lands at 1 and selectButton at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdAll, 1);
        sViewsWithIds.put(R.id.rvItem, 2);
        sViewsWithIds.put(R.id.selectButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrpFlightSelectTicketClassDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightSelectTicketClassDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout left on the root before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
