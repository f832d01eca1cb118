/*
 * Binds one shop search result row: it shows the shop's logo, name and creator field, hides the
 * bottom divider on the last row, and reports row clicks to a ShopListener. Each setter stores a
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose bits are set. The listener
 * and position values change no view; they are read only when a click arrives.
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

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.views.CircleImageView;

public class VtecomItemShopSearhBindingImpl extends VtecomItemShopSearhBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in fixed slots of the
        // bindings array: the avatar background goes to slot 5 and the info layout to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg_avatar_shop, 5);
        sViewsWithIds.put(R.id.ll_info_shop_search, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.view.View lastItemDivider;

    public VtecomItemShopSearhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a seven-slot array, indices 0 to 6, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VtecomItemShopSearhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.imageAvaShopSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastItemDivider = (View) bindings[4];
        this.lastItemDivider.setTag(null);
        this.textShopName.setTag(null);
        this.textShopShortname.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 sends every row click to _internalCallbackOnClick; it
        // is created before invalidateAll so that the first binding pass can attach it.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String inlineMeShopSearchShopUrlLogo = null;
        com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend shopSearchItem = mShopSearchItem;
        java.lang.String mboundView2ShopSearchItemCreateUser = null;
        int lastItemDividerVisibilityVtecomAndroidViewViewVISIBLEVtecomAndroidViewViewGONE = 0;
        java.lang.String mboundView3ShopSearchItemName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxIsLastItem = false;

        // Mask 0x11 means isLastItem or a full invalidate. safeUnbox turns a null Boolean into
        // false, so null and false both give View.VISIBLE and only true gives View.GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ViewDataBinding.safeUnbox(isLastItem)
            androidDatabindingViewDataBindingSafeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsLastItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(isLastItem) ? View.GONE : View.VISIBLE
                lastItemDividerVisibilityVtecomAndroidViewViewVISIBLEVtecomAndroidViewViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 means shopSearchItem or a full invalidate. With a null item the three strings
        // stay null and are still pushed to the views below, so the texts become null rather than
        // keeping an earlier item's values.
        if ((dirtyFlags & 0x18L) != 0) {

                if (shopSearchItem != null) {
                    // read shopSearchItem.urlLogo
                    inlineMeShopSearchShopUrlLogo = shopSearchItem.getUrlLogo();
                    // read shopSearchItem.createUser
                    mboundView2ShopSearchItemCreateUser = shopSearchItem.getCreateUser();
                    // read shopSearchItem.name
                    mboundView3ShopSearchItemName = shopSearchItem.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrl(this.imageAvaShopSearch, inlineMeShopSearchShopUrlLogo);
            this.textShopName.setText(mboundView3ShopSearchItemName);
            this.textShopShortname.setText(mboundView2ShopSearchItemCreateUser);
        }
        // mCallback never changes, so the click listener is attached only on a full invalidate
        // (0x10), such as the first pass after construction, and never because of a setter bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        // Example: after setIsLastItem(true) the flags are 0x1, and 0x1 & 0x18 is 0, so the logo
        // and texts are left alone while the divider becomes GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            this.lastItemDivider.setVisibility(lastItemDividerVisibilityVtecomAndroidViewViewVISIBLEVtecomAndroidViewViewGONE);
        }
    }
    // --- fields.
    private long mDirtyFlags = -1;
    // --- getters / setters.
    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean isLastItem) {
        // Each setter follows the same order: store the field, OR its bit (0x1 here) under the
        // lock, notify property observers, then schedule executeBindings.
        this.mIsLastItem = isLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setShopSearchListener(@Nullable com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ShopListener shopSearchListener) {
        // Bit 0x2 is tested by no mask in executeBindings, so a new listener changes no view and
        // takes effect on the next click, which reads mShopSearchListener directly. The same holds
        // for the position setter's bit 0x4.
        this.mShopSearchListener = shopSearchListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopSearchListener);
        super.requestRebind();
    }
    @Override
    public void setItemShopSearchPosition(@Nullable java.lang.Integer itemShopSearchPosition) {
        this.mItemShopSearchPosition = itemShopSearchPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemShopSearchPosition);
        super.requestRebind();
    }
    @Override
    public void setShopSearchItem(@Nullable com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend shopSearchItem) {
        this.mShopSearchItem = shopSearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shopSearchItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters and returns false for any id this layout does
        // not declare; a value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.shopSearchListener == variableId) {
            setShopSearchListener((com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ShopListener) variable);
        }
        else if (BR.itemShopSearchPosition == variableId) {
            setItemShopSearchPosition((java.lang.Integer) variable);
        }
        else if (BR.shopSearchItem == variableId) {
            setShopSearchItem((com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever asks for a rebind.
        return false;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener, position and item are read at click time, so the callback reports the values
        // current when the row is tapped, and sourceId is not consulted. With a null listener the
        // click does nothing; a null item or position is passed on as it is.
        com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ShopListener shopSearchListener = mShopSearchListener;
        // shopSearchListener != null
        boolean shopSearchListenerJavaLangObjectNull = false;
        // itemShopSearchPosition
        java.lang.Integer itemShopSearchPosition = mItemShopSearchPosition;
        // shopSearchItem
        com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend shopSearchItem = mShopSearchItem;

        shopSearchListenerJavaLangObjectNull = (shopSearchListener) != (null);
        if (shopSearchListenerJavaLangObjectNull) {

            shopSearchListener.onClickItemShop(shopSearchItem, itemShopSearchPosition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): shopSearchListener
        flag 2 (0x4L): itemShopSearchPosition
        flag 3 (0x8L): shopSearchItem
        flag 4 (0x10L): null
        flag 5 (0x20L): isLastItem false branch
        flag 6 (0x40L): isLastItem true branch
    flag mapping end*/
}
