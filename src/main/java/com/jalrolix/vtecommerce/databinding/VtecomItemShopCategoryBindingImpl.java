/*
 * Concrete binding for the shop category layout. It resolves three views from the inflated root
 * and records the two bindable values. Its setters only assign fields: they raise no dirty bit,
 * send no property notification and request no rebind. executeBindings only clears mDirtyFlags, so
 * values set here change no view; they are visible only through getDataItem and
 * getMoreClickListener.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemShopCategoryBindingImpl extends VtecomItemShopCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, slot 1 the tab view and slot 2 the RecyclerView.
        sViewsWithIds.put(R.id.tab_category, 1);
        sViewsWithIds.put(R.id.rcv_shop_type_data, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VtecomItemShopCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtecomItemShopCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalrolix.vtecommerce.ui.listproduct.views.TabCustomView) bindings[1]
            );
        // The root layout is kept in mboundView0 and its tag is cleared before the root is tagged
        // with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; hasPendingBindings reports true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than dataItem and moreClickListener.
        boolean variableSet = true;
        if (BR.dataItem == variableId) {
            setDataItem((com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((com.jalrolix.vtecommerce.ui.home.listener.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataItem(@Nullable com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse DataItem) {
        // Plain assignment. Unlike the search-history setters, nothing here marks the binding
        // dirty or asks for a rebind.
        this.mDataItem = DataItem;
    }
    @Override
    public void setMoreClickListener(@Nullable com.jalrolix.vtecommerce.ui.home.listener.HomeListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so there is no observed field whose change could
        // need handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataItem
        flag 1 (0x2L): moreClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
