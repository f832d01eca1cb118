/*
 * Binds a ProductDetailData to the info layout. Each setter sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings then copies and clears the flags under the lock, reads the product
 * once and pushes text, rating, the favourite icon and visibilities into the views. Bit 0x10 means
 * a full invalidation, which also installs the click listener and strike-through that do not
 * depend on data; 0x2, 0x4 and 0x8 belong to the listener, position and product. A tap on the
 * favourite icon reaches _internalCallbackOnClick, which hands the current product and position to
 * the listener.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils;

public class VtecomProductDetailInfoTypeBindingImpl extends VtecomProductDetailInfoTypeBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are located by id are put in fixed slots 10 to 12 of the bindings array, after
     * the tagged views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_product_preview, 10);
        sViewsWithIds.put(R.id.rl_more_info_product, 11);
        sViewsWithIds.put(R.id.tv_detail_discount, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view has no public field; it is shown only when the rating is zero.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public VtecomProductDetailInfoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 13 slots, enough for the highest index
        // used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VtecomProductDetailInfoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.jalrolix.vtecommerce.ui.productdetail.views.ProductPreviewPagerView) bindings[10]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers the layout used to locate these views, which
        // leaves their tags free for other use.
        this.imgProductFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rateProduct.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvProductDiscount.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductOriginalPrice.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvSold.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: 0x10 alone is enough, because
                // executeBindings treats it as covering the product views (mask 0x18) and the
                // one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts with all bits set, and the
            // constructor replaces that with 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so the caller can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.seeMoreViewModel == variableId) {
            setSeeMoreViewModel((com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel) variable);
        }
        else if (BR.favoriteProductListener == variableId) {
            setFavoriteProductListener((com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.dataDetailProductItem == variableId) {
            setDataDetailProductItem((com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeeMoreViewModel(@Nullable com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel SeeMoreViewModel) {
        this.mSeeMoreViewModel = SeeMoreViewModel;
    }
    @Override
    public void setFavoriteProductListener(@Nullable com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener FavoriteProductListener) {
        this.mFavoriteProductListener = FavoriteProductListener;
        synchronized(this) {
            // Bit 0x2 is outside the masks that executeBindings tests, so on its own it refreshes
            // no view; the listener is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favoriteProductListener);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 refreshes no view either; the position is read only in the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setDataDetailProductItem(@Nullable com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData DataDetailProductItem) {
        this.mDataDetailProductItem = DataDetailProductItem;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x18, so a new product refreshes every product-driven view
            // on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataDetailProductItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field change events
        // never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits that schedule another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataDetailProductItem
        com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData dataDetailProductItem = mDataDetailProductItem;
        // dataDetailProductItem.rating
        java.lang.Double dataDetailProductItemRating = null;
        // dataDetailProductItem.favorite
        boolean dataDetailProductItemFavorite = false;
        // dataDetailProductItem.discount
        java.lang.String dataDetailProductItemDiscount = null;
        // rating
        float rating = 0f;
        // dataDetailProductItem.discount.equals("")
        boolean dataDetailProductItemDiscountEquals = false;
        // dataDetailProductItem.favorite ? favorited icon : unfavorite icon
        android.graphics.drawable.Drawable imgProductFavoriteAndroidDrawableVtecomIcProductDetailFavoritedImgProductFavoriteAndroidDrawableVtecomIcProductDetailUnfavorite = null;
        // dataDetailProductItem.sold
        java.lang.String dataDetailProductItemSold = null;
        // dataDetailProductItem.price
        java.lang.String dataDetailProductItemPrice = null;
        // dataDetailProductItem.name
        java.lang.String dataDetailProductItemName = null;
        // dataDetailProductItem.originalPriceAll()
        java.lang.String dataDetailProductItemOriginalPriceAll = null;
        // dataDetailProductItem.originalPriceAll().equals("")
        boolean dataDetailProductItemOriginalPriceAllEquals = false;
        // visibility of the rating bar
        int ratingVisibility = 0;
        // visibility of the text shown when there is no rating
        int noRatingVisibility = 0;
        // visibility of the discount block
        int discountVisibility = 0;
        // visibility of the original price
        int originalPriceVisibility = 0;

        // The product views are rebuilt on a data change (0x8) or a full invalidation (0x10). With
        // a null product every read is skipped and the defaults stay: empty texts, the unfavourite
        // icon and rating 0, so the rating bar is hidden, the no-rating text is shown, and the
        // discount block and original price stay visible.
        if ((dirtyFlags & 0x18L) != 0) {

                if (dataDetailProductItem != null) {
                    // read dataDetailProductItem.rating
                    dataDetailProductItemRating = dataDetailProductItem.getRating();
                    // read dataDetailProductItem.price
                    dataDetailProductItemPrice = dataDetailProductItem.price();
                    // read dataDetailProductItem.discount
                    dataDetailProductItemDiscount = dataDetailProductItem.getDiscount();
                    // read dataDetailProductItem.name
                    dataDetailProductItemName = dataDetailProductItem.getName();
                    // read dataDetailProductItem.favorite
                    dataDetailProductItemFavorite = dataDetailProductItem.isFavorite();
                    // read dataDetailProductItem.sold
                    dataDetailProductItemSold = dataDetailProductItem.sold();
                    // read dataDetailProductItem.originalPriceAll()
                    dataDetailProductItemOriginalPriceAll = dataDetailProductItem.originalPriceAll();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= dataDetailProductItemFavorite ? 0x400L : 0x200L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataDetailProductItem.rating)
                double ratingValue = androidx.databinding.ViewDataBinding.safeUnbox(dataDetailProductItemRating);
                // read dataDetailProductItem.favorite ? favorited icon : unfavorite icon
                imgProductFavoriteAndroidDrawableVtecomIcProductDetailFavoritedImgProductFavoriteAndroidDrawableVtecomIcProductDetailUnfavorite = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProductFavorite.getContext(),
                        dataDetailProductItemFavorite ? R.drawable.vtecom_ic_product_detail_favorited
                        : R.drawable.vtecom_ic_product_detail_unfavorite);

                // Only an empty string hides the discount block; a null discount leaves the flag
                // false, so the block stays visible with empty text. For example, "" gives GONE
                // and "10%" gives VISIBLE.
                if (dataDetailProductItemDiscount != null) {
                    // read dataDetailProductItem.discount.equals("")
                    dataDetailProductItemDiscountEquals = dataDetailProductItemDiscount.equals("");
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= dataDetailProductItemDiscountEquals ? 0x1000L : 0x800L;
                }

                if (dataDetailProductItemOriginalPriceAll != null) {
                    // read dataDetailProductItem.originalPriceAll().equals("")
                    dataDetailProductItemOriginalPriceAllEquals = dataDetailProductItemOriginalPriceAll.equals("");
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= dataDetailProductItemOriginalPriceAllEquals ? 0x4000L : 0x2000L;
                }

                // RatingBar takes a float, so the double is narrowed; for example, 4.5 becomes
                // 4.5f, which shows the bar and hides the no-rating text.
                rating = (float) ratingValue;
                // read dataDetailProductItem.discount.equals("") ? View.GONE : View.VISIBLE
                discountVisibility = dataDetailProductItemDiscountEquals ? View.GONE : View.VISIBLE;
                // read dataDetailProductItem.originalPriceAll().equals("") ? View.GONE : View.VISIBLE
                originalPriceVisibility = dataDetailProductItemOriginalPriceAllEquals ? View.GONE : View.VISIBLE;

                // An exact comparison: only a rating of exactly zero counts as none, so 0.01 still
                // shows the bar.
                boolean ratingIsZero = rating == 0f;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= ratingIsZero ? 0x140L : 0xa0L;
                }
                // read rating == 0 ? View.GONE : View.VISIBLE
                ratingVisibility = ratingIsZero ? View.GONE : View.VISIBLE;
                // read rating == 0 ? View.VISIBLE : View.GONE
                noRatingVisibility = ratingIsZero ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
    // All product-driven views are written in one block, so the icon, the texts and the
    // visibilities always come from the same snapshot of the product.
    this.imgProductFavorite.setImageDrawable(imgProductFavoriteAndroidDrawableVtecomIcProductDetailFavoritedImgProductFavoriteAndroidDrawableVtecomIcProductDetailUnfavorite);
            this.mboundView4.setVisibility(noRatingVisibility);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rateProduct, rating);
            this.rateProduct.setVisibility(ratingVisibility);
            this.rlDiscount.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscount, dataDetailProductItemDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataDetailProductItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductOriginalPrice, dataDetailProductItemOriginalPriceAll);
            this.tvProductOriginalPrice.setVisibility(originalPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, dataDetailProductItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSold, dataDetailProductItemSold);
        }
        // Runs only on a full invalidation, because the click listener and the strike-through on
        // the original price are the same whatever product is bound.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgProductFavorite.setOnClickListener(mCallback17);
            BindingAdapterUtils.strikeThrough(this.tvProductOriginalPrice, (boolean) true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataDetailProductItem
        com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData dataDetailProductItem = mDataDetailProductItem;
        // favoriteProductListener
        com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener favoriteProductListener = mFavoriteProductListener;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;

        if (favoriteProductListener != null) {
            // The fields are read when the tap happens, so the callback sees the latest product
            // and position even before a pending rebind runs; either one can be null.
            favoriteProductListener.onFavoriteProduct(dataDetailProductItem, itemPosition);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
