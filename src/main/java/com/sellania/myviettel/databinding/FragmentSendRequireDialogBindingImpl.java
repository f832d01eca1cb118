/*
 * Builds the binding for fragment_send_require_dialog. A table maps nine view ids to slots 1 to 9,
 * mapBindings fills a ten-slot array from the inflated tree with the root in slot 0, and the
 * private constructor casts each slot to its field. The root RelativeLayout is kept only in a
 * private field. No variable or observed field is kept, so the dirty flag just records whether a
 * rebind is pending.
 */
package com.sellania.myviettel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.vietteldiscovery.R;

public class FragmentSendRequireDialogBindingImpl extends FragmentSendRequireDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(com.sellania.myviettel.R.id.txtOrderCode, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtPhone, 4);
        sViewsWithIds.put(com.sellania.myviettel.R.id.txtFormality, 5);
        sViewsWithIds.put(com.sellania.myviettel.R.id.txtAddress, 6);
        sViewsWithIds.put(com.sellania.myviettel.R.id.txtTotalFee, 7);
        sViewsWithIds.put(com.sellania.myviettel.R.id.txtLienHe, 8);
        sViewsWithIds.put(R.id.btnDong, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSendRequireDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSendRequireDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obtevo.UIButtonCustom) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used; setRootTag then stores this binding on the
        // root so bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; the call from the constructor
                // replaces the all-ones start value with 1.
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
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, matching the 0 passed as the field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
