/*
 * Fills the sticky header's title from the HomePage item's title. setHomePageItem stores the item,
 * marks bit 0x1 and requests a rebind. executeBindings then reads getTitle() when bit 0x1 or the
 * full-invalidate bit 0x4 is set. preHomePageItem is only stored; its setter marks no bit, so it
 * never causes a refresh.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemStickyHeaderRecommendBindingImpl extends VtecomItemStickyHeaderRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header container is found by id, into slot 2; the root LinearLayout takes slot
        // 0 and the title takes slot 1 of the three-slot array.
        sViewsWithIds.put(R.id.rl_header_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VtecomItemStickyHeaderRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtecomItemStickyHeaderRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleTypeHomeData.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass bind the title even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage homePageItem = mHomePageItem;
        java.lang.String homePageItemTitle = null;

        // Example: setHomePageItem(null) leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the
        // title is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (homePageItem != null) {
                    // read homePageItem.title
                    homePageItemTitle = homePageItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what is
            // shown, so binding the same title again does not reset the view.
            TextViewBindingAdapter.setText(this.tvTitleTypeHomeData, homePageItemTitle);
        }
    }
    // --- fields.
    private long mDirtyFlags = -1;
    // --- getters / setters.
    @Override
    public void setHomePageItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage homePageItem) {
        this.mHomePageItem = homePageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homePageItem);
        super.requestRebind();
    }
    @Override
    public void setPreHomePageItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage preHomePageItem) {
        // No dirty bit and no notifyPropertyChanged: changing only the previous item leaves the
        // header as it is until some other change triggers a pass.
        this.mPreHomePageItem = preHomePageItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homePageItem == variableId) {
            setHomePageItem((com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage) variable);
        }
        else if (BR.preHomePageItem == variableId) {
            setPreHomePageItem((com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage) variable);
        }
        else {
            // Unknown ids return false; both known ids are cast to HomePage.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports that no rebind is needed.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): homePageItem
        flag 1 (0x2L): preHomePageItem
        flag 2 (0x4L): null
    flag mapping end*/
}
