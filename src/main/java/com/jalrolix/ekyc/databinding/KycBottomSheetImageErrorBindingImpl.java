/*
 * Concrete binding for the image-error sheet that finds its views once and binds no variables.
 * Construction collects the root and four id'd views through mapBindings, hands them to the
 * parent, tags the root and calls invalidateAll. executeBindings only clears mDirtyFlags, and all
 * access to that flag is synchronized on this.
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public class KycBottomSheetImageErrorBindingImpl extends KycBottomSheetImageErrorBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero at start, so a pending binding is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lnContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.btnRecapture, 4);
    }

    public KycBottomSheetImageErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 covers the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private KycBottomSheetImageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Slots match the static block, for example tvContent was put at 3, so bindings[3] is cast
        // to AppRegularTextView.
        super(bindingComponent, root, 0
                , (AppButton) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppRegularTextView) bindings[3]
                , (AppBoldTextView) bindings[2]
        );
        // Clearing the root's tag and then setRootTag leaves this binding stored on root.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single dirty bit used; requestRebind then schedules executeBindings.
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
        // No variables exist for this layout, so any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so this just marks the state clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
