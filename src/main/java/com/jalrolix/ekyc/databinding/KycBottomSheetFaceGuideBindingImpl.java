/*
 * Concrete binding for the face-guide bottom sheet that looks its views up once and has no
 * variables or expressions. The constructor has mapBindings gather the root and four id'd views
 * into an array, passes them to the abstract parent, tags the root and marks everything dirty.
 * Because nothing is bound, executeBindings only resets the dirty flag, which hasPendingBindings
 * reads under the same lock.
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

public class KycBottomSheetFaceGuideBindingImpl extends KycBottomSheetFaceGuideBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lnFaceGuide, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.lnFacePortrait, 3);
        sViewsWithIds.put(R.id.btnUnderstand, 4);
    }

    public KycBottomSheetFaceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private KycBottomSheetFaceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Each cast follows the static block, for example R.id.btnUnderstand was put at 4, so
        // bindings[4] becomes btnUnderstand; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
                , (AppButton) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppBoldTextView) bindings[2]
        );
        // The root's tag is cleared, then setRootTag records this binding on root so it can be
        // looked up from that view.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means pending; 1 is the only flag this binding sets.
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
        // This layout declares no variables; nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, binding consists of marking the state clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
