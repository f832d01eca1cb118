/*
 * Concrete binding for the image-valid sheet with only a root and two buttons and no variables.
 * The constructor fills a three-slot array through mapBindings, passes the views to the parent,
 * tags the root and marks itself dirty; executeBindings just clears that mark.
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;

public class KycBottomSheetImageValidBindingImpl extends KycBottomSheetImageValidBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnUseImage, 1);
        sViewsWithIds.put(R.id.btnRecapture, 2);
    }

    public KycBottomSheetImageValidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two button ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private KycBottomSheetImageValidBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The parent takes btnRecapture first, so bindings[2] comes before bindings[1] here.
        super(bindingComponent, root, 0
                , (AppButton) bindings[2]
                , (AppButton) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Root tag is cleared, then this binding is recorded on root.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // No variables are declared; true is returned for any id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the flag reset is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
