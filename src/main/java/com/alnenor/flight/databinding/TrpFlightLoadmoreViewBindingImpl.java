/*
 * Shows the load-more layout's root ConstraintLayout when isLoadMore is true and sets it to GONE
 * when it is false or null, while tvLoadMore is exposed but never updated here. Changes are
 * recorded as bits in mDirtyFlags under a lock on this. setIsLoadMore sets bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings then swaps the bits out and
 * sets visibility only if either bit was present. Construction maps a single root view into two
 * slots and calls invalidateAll so the first pass always happens.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightLoadmoreViewBindingImpl extends TrpFlightLoadmoreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root fills slot 0 and tvLoadMore slot 1, so mapBindings is given 2 slots.
        sViewsWithIds.put(R.id.tvLoadMore, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightLoadmoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrpFlightLoadmoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only here, not on the base class, and it is the view whose visibility
        // follows isLoadMore.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures visibility is applied once even if isLoadMore is never set, which shows the view
        // as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit; the initial -1 already reads as
                // pending before this line runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is due, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false with no effect; a value that isn't a Boolean fails
        // the cast.
        if (BR.isLoadMore == variableId) {
            setIsLoadMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadMore(@Nullable Boolean IsLoadMore) {
        this.mIsLoadMore = IsLoadMore;
        synchronized(this) {
            // ORs in bit 0x1 so a full rebind already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoadMore);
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
            // Snapshot and reset happen together under the lock, so a change made during this pass
            // gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadMore = mIsLoadMore;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadMore = false;
        int isLoadMoreMboundView0VISIBLEMboundView0GONE = 0;

        // Mask 0x3 covers bit 0x1 (isLoadMore set) and bit 0x2 (full rebind); safeUnbox maps null
        // to false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadMore)
                androidxDatabindingViewDataBindingSafeUnboxIsLoadMore = androidx.databinding.ViewDataBinding.safeUnbox(isLoadMore);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadMore) {
                        // Bits 0x8 and 0x4 go only into the local copy and are not read
                        // afterwards.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxIsLoadMore ? View.VISIBLE : View.GONE
                isLoadMoreMboundView0VISIBLEMboundView0GONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadMore) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after construction the bits are 0x2, and with isLoadMore still null the root is
        // set to GONE; setIsLoadMore(true) then sets 0x1 and the next pass makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isLoadMoreMboundView0VISIBLEMboundView0GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: isLoadMore
        0x2L: full rebind
        0x4L: safeUnbox(isLoadMore) is false
        0x8L: safeUnbox(isLoadMore) is true
    flag mapping end*/
}
