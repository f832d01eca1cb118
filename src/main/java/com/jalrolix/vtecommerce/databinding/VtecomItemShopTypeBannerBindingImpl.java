/*
 * Backs the banner item binding for a layout with no bound variables. The constructor maps the
 * root to slot 0 and the image, found by id, to slot 1. executeBindings has nothing to refresh, so
 * it only clears the dirty flags.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.R;

public class VtecomItemShopTypeBannerBindingImpl extends VtecomItemShopTypeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
    }
    // --- fields.
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, including ids this layout does not declare, and ignores the
        // value.
        return true;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does; it stops hasPendingBindings from returning true
        // after invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public VtecomItemShopTypeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VtecomItemShopTypeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Only the root carries a binding tag to clear, because the image was found by id.
        this.itemViewBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
