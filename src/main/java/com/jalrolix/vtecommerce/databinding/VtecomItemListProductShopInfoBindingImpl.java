/*
 * Fills a shop row from a ShopRecommend and routes its two clickable areas to a
 * ListProductListener. setShopDataItem and setViewShopListener store their value, raise a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, derives the texts
 * and visibilities from the shop, and sets the click listeners on a full invalidation. Derived
 * conditions are recorded as extra bits in a local copy of the flags, and those bits pick the
 * branches that build the rating text. Clicks arrive in _internalCallbackOnClick by source id,
 * which reads the current listener and shop at that moment.
 */
package com.jalrolix.vtecommerce.databinding;

import android.support.v4.media.CommonHelpers;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemListProductShopInfoBindingImpl extends VtecomItemListProductShopInfoBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Eleven slots are mapped, and only the divider R.id.line,
        // in slot 10, is found by its id rather than by a binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public VtecomItemListProductShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VtecomItemListProductShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index: 1 detail area, 2 logo, 3 name, 4 address, 6 product count,
        // 8 rating, 9 view-more area, 10 divider. Slots 0, 5 and 7 are layouts kept private below.
        super(bindingComponent, root, 0
            , (com.jalrolix.vtecommerce.views.CircleImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.cimThumbnailShop.setTag(null);
        this.llShopDetail.setTag(null);
        this.lnViewMoreShop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvShopAvailableProduct.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x4, so the first pass attaches the click listeners. Because 0x4 is
        // in mask 0x5, that pass also fills the views from a shop that is still null.
        invalidateAll();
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
            // There are no included bindings, so only this object's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown BR id changes nothing and returns false.
        if (BR.shopDataItem == variableId) {
            setShopDataItem((com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend) variable);
        }
        else if (BR.viewShopListener == variableId) {
            setViewShopListener((com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopDataItem(@Nullable com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend ShopDataItem) {
        this.mShopDataItem = ShopDataItem;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new shop refreshes every text, the logo and both
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopDataItem);
        super.requestRebind();
    }
    @Override
    public void setViewShopListener(@Nullable com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener ViewShopListener) {
        this.mViewShopListener = ViewShopListener;
        synchronized(this) {
            // Bit 0x2 selects no view work; the listener is used only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewShopListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout tracks no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits raised by a setter during
            // this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend shopDataItem = mShopDataItem;
        java.lang.String shopDataItemUrlLogo = null;
        java.lang.String shopDataItemName = null;
        boolean shopDataItemItemCountEqualsStringShouldBeZeroJavaLangInt01 = false;
        java.lang.String shopDataItemItemCount = null;
        java.lang.String shopDataItemCreateUser = null;
        int shopDataItemItemCountEqualsStringShouldBeZeroInt8Int0 = 0;
        java.lang.String shopDataItemItemCountString = null;
        boolean shopDataItemShopRatingGreaterThanZero = false;
        boolean shopDataItemShopRatingEqualsZero = false;
        int shopDataItemShopRatingEqualsZeroInt8Int0 = 0;
        java.lang.Double shopDataItemShopRating = null;

        // Mask 0x5 means a new shop or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                if (shopDataItem != null) {
                    // read shopDataItem.getShopRating()
                    shopDataItemShopRating = shopDataItem.getShopRating();
                    // read shopDataItem.getName()
                    shopDataItemName = shopDataItem.getName();
                    // read shopDataItem.getCreateUser()
                    shopDataItemCreateUser = shopDataItem.getCreateUser();
                    // read shopDataItem.getItemCount()
                    shopDataItemItemCount = shopDataItem.getItemCount();
                    // read shopDataItem.getUrlLogo()
                    shopDataItemUrlLogo = shopDataItem.getUrlLogo();
                }


                // read safeUnbox(shopDataItem.getShopRating())
                double safeUnboxShopDataItemShopRating = androidx.databinding.ViewDataBinding.safeUnbox(shopDataItemShopRating);


                // Whatever withSuffix returns for an empty suffix is the text
                // tvShopAvailableProduct shows.
                shopDataItemItemCountString = CommonHelpers.withSuffix(shopDataItemItemCount, "");
                // read shopDataItem.getItemCount().equals("0")
                shopDataItemItemCountEqualsStringShouldBeZeroJavaLangInt01 = (shopDataItemItemCount != null) ? (shopDataItemItemCount.equals("0")) : false;
            // This test is always true inside this block. The chosen bit, 0x40 for a "0" count and
            // 0x20 otherwise, changes only the local copy of the flags.
            if((dirtyFlags & 0x5L) != 0) {
                if(shopDataItemItemCountEqualsStringShouldBeZeroJavaLangInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (shopDataItem.getShopRating()) == (0)
                shopDataItemShopRatingEqualsZero = ((safeUnboxShopDataItemShopRating) == (0));
                // read (shopDataItem.getShopRating()) > (0)
                shopDataItemShopRatingGreaterThanZero = ((safeUnboxShopDataItemShopRating) > (0));
                // read shopDataItem.getItemCount().equals("0") ? View.GONE : View.VISIBLE
                shopDataItemItemCountEqualsStringShouldBeZeroInt8Int0 = ((shopDataItemItemCountEqualsStringShouldBeZeroJavaLangInt01) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(shopDataItemShopRatingEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(shopDataItemShopRatingGreaterThanZero) {
                        // Bit 0x10 marks a positive rating and gates the string concatenation
                        // further down.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (shopDataItem.getShopRating()) == (0) ? View.GONE : View.VISIBLE
                shopDataItemShopRatingEqualsZeroInt8Int0 = ((shopDataItemShopRatingEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        java.lang.String shopDataItemShopRatingString = null;
        // The string is built only for a positive rating, and a positive rating implies a non-null
        // value, so a null rating never becomes the text "null".
        if ((dirtyFlags & 0x10L) != 0) {

                // read "" + shopDataItem.getShopRating()
                shopDataItemShopRatingString = ("" + shopDataItemShopRating);
        }
        java.lang.String shopDataItemShopRatingGreaterThanZeroShopRatingStringZero = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // read (shopDataItem.getShopRating()) > (0) ? ("" + shopDataItem.getShopRating()) : "0"
                shopDataItemShopRatingGreaterThanZeroShopRatingStringZero = ((shopDataItemShopRatingGreaterThanZero) ? (shopDataItemShopRatingString) : ("0"));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The logo is loaded through the project's BindingAdapterUtils helper; a null URL from
            // a null shop is passed on as is.
            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadCircleImageUrl(this.cimThumbnailShop, shopDataItemUrlLogo);
            // GONE when the count text is exactly "0", otherwise VISIBLE.
            this.mboundView5.setVisibility(shopDataItemItemCountEqualsStringShouldBeZeroInt8Int0);
            this.mboundView7.setVisibility(shopDataItemShopRatingEqualsZeroInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, shopDataItemCreateUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAvailableProduct, shopDataItemItemCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, shopDataItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopRate, shopDataItemShopRatingGreaterThanZeroShopRatingStringZero);
        }
        // Bit 0x4 is set here only by invalidateAll, so the two listener objects are attached once
        // and reused for every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llShopDetail.setOnClickListener(mCallback22);
            this.lnViewMoreShop.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewShopListener
        com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener viewShopListener = mViewShopListener;
        // shopDataItem
        com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend shopDataItem = mShopDataItem;
        // viewShopListener != null
        boolean viewShopListenerJavaLangObjectNull = false;



        // A null listener makes either click do nothing.
        switch(sourceId) {
            case 2: {
                viewShopListenerJavaLangObjectNull = (viewShopListener) != (null);
                if (viewShopListenerJavaLangObjectNull) {


                    viewShopListener.onClickViewAllShop();
                }
                break;
            }
            case 1: {
                viewShopListenerJavaLangObjectNull = (viewShopListener) != (null);
                if (viewShopListenerJavaLangObjectNull) {


                    // The shop is read at click time and may be null if none was set.
                    viewShopListener.onClickShopRecommend(shopDataItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopDataItem
        flag 1 (0x2L): viewShopListener
        flag 2 (0x4L): null
        flag 3 (0x8L): (shopDataItem.getShopRating()) > (0) is false
        flag 4 (0x10L): (shopDataItem.getShopRating()) > (0) is true
        flag 5 (0x20L): shopDataItem.getItemCount().equals("0") is false
        flag 6 (0x40L): shopDataItem.getItemCount().equals("0") is true
        flag 7 (0x80L): (shopDataItem.getShopRating()) == (0) is false
        flag 8 (0x100L): (shopDataItem.getShopRating()) == (0) is true
    flag mapping end*/
}
