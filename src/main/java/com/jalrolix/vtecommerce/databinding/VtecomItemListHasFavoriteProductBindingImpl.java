/*
 * Binds one product row of a list. It copies a Product's name, prices, sold count, location,
 * discount, image, rating and favourite state into the row's views, and it sends taps on
 * vteRlFavoriteProduct to a ListProductListener. Each setter stores its value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The listener and position are never
 * written into views: the tap callback reads them from the fields when the tap happens, so a
 * change to them takes effect without a view refresh.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils;

/**
 * Implementing OnClickListener.Listener lets mCallback21, created with source id 1, call back into
 * _internalCallbackOnClick. Only one callback exists, so the source id is never checked there.
 */
public class VtecomItemListHasFavoriteProductBindingImpl extends VtecomItemListHasFavoriteProductBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are still found by id and placed in slots 13 to 16 of
        // the bindings array, after the tagged views in slots 0 to 12. The super constructor
        // receives them among its typed view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bg_thumbnail, 13);
        sViewsWithIds.put(R.id.tv_detail_discount, 14);
        sViewsWithIds.put(R.id.ln_price, 15);
        sViewsWithIds.put(R.id.ln_info_sold, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public VtecomItemListHasFavoriteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 17 views indexed by
        // binding slot. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VtecomItemListHasFavoriteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.jalrolix.vtecommerce.views.SquareCardView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each tagged view has its tag cleared after mapping, so the tags used to locate the views
        // are not left on them. setRootTag then links the root view to this binding.
        this.imageFav.setTag(null);
        this.imgThumbnailProduct.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingbar.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvBaseCurrentPrice.setTag(null);
        this.tvBaseSoldCount.setTag(null);
        this.tvInitialPrice.setTag(null);
        this.tvLocation.setTag(null);
        this.tvProductDiscount.setTag(null);
        this.tvProductName.setTag(null);
        this.vteRlFavoriteProduct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // This starts the first bind. Flag 0x8 makes the first executeBindings fill every view and
        // also apply the click listener and the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it, replaces any pending bits. 0x8 alone is
                // enough, because masks 0xa and 0x8 both contain it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a setter whose value feeds no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.shopProductListener == variableId) {
            setShopProductListener((com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener) variable);
        }
        else if (BR.productItem == variableId) {
            setProductItem((com.jalrolix.vtecommerce.ui.home.data.model.home.Product) variable);
        }
        else if (BR.itemProductPosition == variableId) {
            setItemProductPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopProductListener(@Nullable com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener ShopProductListener) {
        this.mShopProductListener = ShopProductListener;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings only acts on masks 0xa and 0x8. A new
            // listener is therefore picked up when a tap happens, not by a view refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopProductListener);
        super.requestRebind();
    }
    @Override
    public void setProductItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.home.Product ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next executeBindings re-reads every Product
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }
    @Override
    public void setItemProductPosition(@Nullable Integer ItemProductPosition) {
        this.mItemProductPosition = ItemProductPosition;
        synchronized(this) {
            // Like 0x1, bit 0x4 drives no view. The position is read from the field when a tap
            // occurs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemProductPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore raises its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        java.lang.Double productItemRating = null;
        android.graphics.drawable.Drawable imageFavImageDrawableFAndroidxAppcompatAppCompatResourcesGetDrawable = null;
        boolean productItemIsFavorite = false;
        java.lang.String productItemSold = null;
        java.lang.String productItemName = null;
        java.lang.String productItemLocation = null;
        java.lang.String productItemDiscount = null;
        java.lang.String productItemImage = null;
        float productItemRatingJavaLangDoubleDoubleValueDouble = 0f;
        java.lang.String productItemOriginalPrice = null;
        boolean productItemDiscountEmpty = false;
        java.lang.String productItemPrice = null;
        boolean productItemRatingEqualsZero = false;
        int productItemRatingZeroVisibleGone = 0;
        int productItemRatingZeroGoneVisible = 0;
        int productItemDiscountEmptyGoneVISIBLE = 0;

        // Mask 0xa means productItem changed (0x2) or everything was invalidated (0x8). If
        // productItem is null, every local keeps its default: no strings, not favourite, rating 0
        // and discount not empty.
        if ((dirtyFlags & 0xaL) != 0) {



                if (productItem != null) {
                    // read productItem.sold()
                    productItemSold = productItem.sold();
                    // read productItem.rating
                    productItemRating = productItem.getRating();
                    // read productItem.name
                    productItemName = productItem.getName();
                    // read productItem.location
                    productItemLocation = productItem.getLocation();
                    // read productItem.discount
                    productItemDiscount = productItem.getDiscount();
                    // read productItem.image
                    productItemImage = productItem.getImage();
                    // read productItem.originalPrice()
                    productItemOriginalPrice = productItem.originalPrice();
                    // read productItem.price()
                    productItemPrice = productItem.price();
                    // read productItem.isFavorite
                    productItemIsFavorite = productItem.isFavorite();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(productItemIsFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // safeUnbox turns a null rating into 0, so a missing rating is treated as zero.
                // Example: rating 4.5 gives 4.5f, and null gives 0f.
                productItemRatingJavaLangDoubleDoubleValueDouble = (float) androidx.databinding.ViewDataBinding.safeUnbox(productItemRating);

                // The favourite icon is chosen from isFavorite on every pass through this block.
                // The drawable is fetched again even when only other Product fields changed.
                if(productItemIsFavorite) {
                    imageFavImageDrawableFAndroidxAppcompatAppCompatResourcesGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFav.getContext(), R.drawable.vtecom_ic_shop_item_favorited);
                } else {
                    imageFavImageDrawableFAndroidxAppcompatAppCompatResourcesGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFav.getContext(), R.drawable.vtecom_ic_shop_item_unfavorite);
                }

                // read productItem.discount.equals("")
                productItemDiscountEmpty = productItemDiscount != null ? productItemDiscount.equals("") : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if(productItemDiscountEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Only an empty discount hides rlDiscount. A null discount makes
                // productItemDiscountEmpty false, so the block stays visible with no text.
                // Example: "" gives GONE, and "10%" gives VISIBLE.
                productItemDiscountEmptyGoneVISIBLE = productItemDiscountEmpty ? View.GONE : View.VISIBLE;

                // read productItem.rating == 0
                productItemRatingEqualsZero = productItemRatingJavaLangDoubleDoubleValueDouble == 0f;
            if ((dirtyFlags & 0xaL) != 0) {
                if(productItemRatingEqualsZero) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
                // A zero rating swaps the two views. Rating 0 or null shows mboundView9 and hides
                // ratingbar. Rating 3.0 hides mboundView9 and shows ratingbar set to 3.
                productItemRatingZeroVisibleGone = productItemRatingEqualsZero ? View.VISIBLE : View.GONE;
                productItemRatingZeroGoneVisible = productItemRatingEqualsZero ? View.GONE : View.VISIBLE;
        }
        if((dirtyFlags & 0xaL) != 0) {

            // All Product-driven views are written together, so any productItem change rewrites
            // every one of them, even those whose values are unchanged.
            imageFav.setImageDrawable(imageFavImageDrawableFAndroidxAppcompatAppCompatResourcesGetDrawable);
            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrl(this.imgThumbnailProduct, productItemImage);
            ratingbar.setVisibility(productItemRatingZeroGoneVisible);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingbar, productItemRatingJavaLangDoubleDoubleValueDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBaseCurrentPrice, productItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBaseSoldCount, productItemSold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvInitialPrice, productItemOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLocation, productItemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvProductDiscount, productItemDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvProductName, productItemName);
            mboundView9.setVisibility(productItemRatingZeroVisibleGone);
            rlDiscount.setVisibility(productItemDiscountEmptyGoneVISIBLE);
        }
        // This runs only on a full invalidate. The strike-through on the initial price and the
        // click listener depend on no variable, so they are applied after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapterUtils.strikeThrough(this.tvInitialPrice, true);
            this.vteRlFavoriteProduct.setOnClickListener(mCallback21);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // shopProductListener
        com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener shopProductListener = mShopProductListener;
        // productItem
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        // itemProductPosition
        Integer itemProductPosition = mItemProductPosition;

            // A tap with no listener set does nothing. productItem and itemProductPosition are
            // passed exactly as currently held, and either may be null.
            if(shopProductListener != null) {
                shopProductListener.onClickProduct(productItem, itemProductPosition);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopProductListener
        flag 1 (0x2L): productItem
        flag 2 (0x4L): itemProductPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): productItem.isFavorite false
        flag 5 (0x20L): productItem.isFavorite true
        flag 6 (0x40L): productItem.rating != 0
        flag 7 (0x80L): productItem.rating == 0
        flag 8 (0x100L): productItem.rating != 0
        flag 9 (0x200L): productItem.rating == 0
        flag 10 (0x400L): productItem.discount not empty
        flag 11 (0x800L): productItem.discount empty
    flag mapping end*/
}
