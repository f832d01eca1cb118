/*
 * Shows the loading layout's root LinearLayout when isLoading is true and sets it to GONE
 * otherwise; a null value counts as false. Pending work is a bit set in mDirtyFlags that is always
 * read and written while synchronized on this. setIsLoading and invalidateAll add bits and request
 * a rebind, and executeBindings later takes and clears the bits and applies visibility only when
 * bit 0x1 or 0x2 was set. The constructor maps the views, tags the roots and calls invalidateAll
 * so the first pass always runs.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightLoadingViewBindingImpl extends TrpFlightLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, which is why
        // mapBindings is told there are 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.loading_title, 2);
    }

    public TrpFlightLoadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private TrpFlightLoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is cast to the LinearLayout, slot 1 to the ProgressBar and slot 2 to the title
        // TextView, matching sViewsWithIds.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.loadingView.setTag(null);
        // Stores this binding on the root views so the binding for a view can be found again
        // later.
        setRootTag(roots);
        // Forces a first pass even if isLoading is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the full-rebind bit 0x2 replaces any pending bits.
                // The field starts at -1, which is nonzero, so work already counts as pending
                // before this runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isLoading id is accepted; other ids return false and change nothing, and a
        // non-Boolean value throws ClassCastException at the cast.
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 marks isLoading changed; ORing keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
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
            // Copy and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int isLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        // Bits 0x8 and 0x4 are set only in the local copy, and nothing after this
                        // reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxIsLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setIsLoading(null) sets 0x1; 0x1 & 0x3 is nonzero, safeUnbox gives false, so
        // loadingView becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingView.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: isLoading
        0x2L: full rebind
        0x4L: safeUnbox(isLoading) is false
        0x8L: safeUnbox(isLoading) is true
    flag mapping end*/
}
