/*
 * Concrete binding for the shop recommend layout. It resolves five views from the inflated root,
 * the root LinearLayout plus the four exposed views, and records the two bindable values. The
 * setters assign fields and nothing more, and executeBindings only clears mDirtyFlags. As a
 * result, no bound value reaches a view through this binding; the values are available only
 * through the getters. Access to mDirtyFlags is synchronized on this.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemShopRecommendBindingImpl extends VtecomItemShopRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 receive the header, title, "more" text and RecyclerView; slot 0 is the root
        // LinearLayout read in the constructor.
        sViewsWithIds.put(R.id.rl_header_content, 1);
        sViewsWithIds.put(R.id.tv_title_type_home_data, 2);
        sViewsWithIds.put(R.id.tv_more_item, 3);
        sViewsWithIds.put(R.id.rcv_shop_type_data, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VtecomItemShopRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VtecomItemShopRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the abstract constructor's order (RecyclerView, header,
        // "more" text, title), which is why slots 4, 1, 3, 2 appear in that order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x4 is set; hasPendingBindings stays true until
                // executeBindings runs.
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
        // Unknown variable ids return false.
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
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.mDataItem = DataItem;
    }
    @Override
    public void setMoreClickListener(@Nullable com.jalrolix.vtecommerce.ui.home.listener.HomeListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags; no view is updated.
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
