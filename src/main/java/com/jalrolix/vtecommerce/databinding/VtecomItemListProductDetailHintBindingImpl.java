/*
 * Fills a product-detail hint item from a Product: name, price, struck-through original price,
 * sold count, location, discount badge, rating bar and favorite icon. Clicks on the item go to a
 * ProductDetailListener. Setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, derives visibilities and the favorite drawable from the product, and
 * writes them only when the product changed or a full refresh is pending. The listener and
 * position are never shown in a view; they are read at click time.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

/**
 * Implements the callback interface so mCallback3 routes clicks to _internalCallbackOnClick.
 */
public class VtecomItemListProductDetailHintBindingImpl extends VtecomItemListProductDetailHintBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry only an id, not bound data, and are stored at slots 13 to 16 of
        // the seventeen-slot array built by mapBindings.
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
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text view shown only when the rating is zero, in place of the rating bar.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener with source id 1, attached to mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks productItem, 0x2 the hint listener, 0x4 position and 0x8 a full refresh; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public VtecomItemListProductDetailHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VtecomItemListProductDetailHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameter order so each view
        // lands in the right field; slots 0, 1 and 9 are kept locally because the superclass has
        // no field for them.
        super(bindingComponent, root, 0
            ,(com.jalrolix.vtecommerce.views.SquareCardView) bindings[13]
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.LinearLayout) bindings[16]
            ,(android.widget.LinearLayout) bindings[15]
            ,(android.widget.RatingBar) bindings[10]
            ,(android.widget.RelativeLayout) bindings[3]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[14]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for mapping.
        this.imageFav.setTag(null);
        this.imgThumbnailProduct.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which also attaches the click listener and the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit alone, which executeBindings treats as covering both the
                // product fields and the one-time setup.
                mDirtyFlags = 0x8L;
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
        // No included layouts here, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a known id with a value of another type fails at the cast.
        if (BR.productItem == variableId) {
            setProductItem((com.jalrolix.vtecommerce.ui.home.data.model.home.Product) variable);
        }
        else if (BR.hintItemListener == variableId) {
            setHintItemListener((com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener) variable);
        }
        else if (BR.itemProductPosition == variableId) {
            setItemProductPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.home.Product ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }
    @Override
    public void setHintItemListener(@Nullable com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener HintItemListener) {
        this.mHintItemListener = HintItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintItemListener);
        super.requestRebind();
    }
    @Override
    public void setItemProductPosition(@Nullable java.lang.Integer ItemProductPosition) {
        this.mItemProductPosition = ItemProductPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemProductPosition);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock the setters use means a change made during this
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        java.lang.String productItemOriginalPrice = null;
        java.lang.String getLocation = null;
        double androidxDatabindingViewDataBindingSafeUnboxProductItemRating = 0;
        java.lang.String productItemSold = null;
        java.lang.String getName = null;
        java.lang.String getDiscount = null;
        boolean getDiscountEqualsEmpty = false;
        boolean productItemIsFavorite = false;
        android.graphics.drawable.Drawable productItemFavoriteImageFavAndroidDrawableDrawableIcShopItemFavoritedImageFavAndroidDrawableDrawableIcShopItemUnfavorite = null;
        java.lang.String getImage = null;
        java.lang.String productItemPrice = null;
        java.lang.Double productItemRating = null;
        int mboundView9Visibility = 0;
        int ratingbarVisibility = 0;
        int rlDiscountVisibility = 0;
        boolean productItemRatingZero = false;

        // 0x9 means the product changed or a full refresh is pending; with a null product all
        // texts and the image are null, the rating is 0 and the favorite flag is false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (productItem != null) {
                    // read productItem.sold()
                    productItemSold = productItem.sold();
                    // read productItem.getRating()
                    productItemRating = productItem.getRating();
                    // read productItem.getName()
                    getName = productItem.getName();
                    // read productItem.getLocation()
                    getLocation = productItem.getLocation();
                    // read productItem.getDiscount()
                    getDiscount = productItem.getDiscount();
                    // read productItem.getImage()
                    getImage = productItem.getImage();
                    // read productItem.originalPrice()
                    productItemOriginalPrice = productItem.originalPrice();
                    // read productItem.price()
                    productItemPrice = productItem.price();
                    // read productItem.isFavorite()
                    productItemIsFavorite = productItem.isFavorite();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productItemIsFavorite) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(productItemRating)
                androidxDatabindingViewDataBindingSafeUnboxProductItemRating = androidx.databinding.ViewDataBinding.safeUnbox(productItemRating);

                // The drawable is resolved with imageFav's context on each pass; a null product
                // picks the unfavorite icon.
                productItemFavoriteImageFavAndroidDrawableDrawableIcShopItemFavoritedImageFavAndroidDrawableDrawableIcShopItemUnfavorite = productItemIsFavorite ? 
                                        androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFav.getContext(), R.drawable.vtecom_ic_shop_item_favorited)
                                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFav.getContext(), R.drawable.vtecom_ic_shop_item_unfavorite);
                // Only an empty string hides the badge: "" gives true and then GONE, while a null
                // discount gives false, so the badge stays visible with empty text; "20%" gives
                // false and VISIBLE.
                getDiscountEqualsEmpty = getDiscount != null ? getDiscount.equals("") : false;
                if((dirtyFlags & 0x9L) != 0) {
                    if(getDiscountEqualsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // safeUnbox turns a null rating into 0, and the test is on the float value, so a
                // missing rating and 0.0 both count as zero and show mboundView9 instead of the
                // bar; 4.5 gives false, leaving the bar visible at 4.5 and mboundView9 hidden.
                productItemRatingZero = ((float) androidxDatabindingViewDataBindingSafeUnboxProductItemRating) == (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(productItemRatingZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // rating == 0 ? View.VISIBLE : View.GONE
                mboundView9Visibility = productItemRatingZero ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // rating == 0 ? View.GONE : View.VISIBLE
                ratingbarVisibility = productItemRatingZero ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // discount is empty ? View.GONE : View.VISIBLE
                rlDiscountVisibility = getDiscountEqualsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All product-driven views are written in one branch, so the texts, visibilities and
            // rating always come from the same product snapshot.
            this.imageFav.setImageDrawable(productItemFavoriteImageFavAndroidDrawableDrawableIcShopItemFavoritedImageFavAndroidDrawableDrawableIcShopItemUnfavorite);
            // The image URL is handed to the app's image-loading adapter, which receives null when
            // there is no product.
            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrl(this.imgThumbnailProduct, getImage);
            this.mboundView9.setVisibility(mboundView9Visibility);
            // The rating is written even when the bar is hidden, so it holds 0 in that case.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, (float) androidxDatabindingViewDataBindingSafeUnboxProductItemRating);
            this.ratingbar.setVisibility(ratingbarVisibility);
            this.rlDiscount.setVisibility(rlDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseCurrentPrice, productItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseSoldCount, productItemSold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitialPrice, productItemOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, getLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscount, getDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, getName);
        }
        // The click listener and the strike-through depend on no variable, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.strikeThrough(this.tvInitialPrice, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener hintItemListener = mHintItemListener;
        // hintItemListener != null
        boolean hintItemListenerJavaLangObjectNull = false;
        // itemProductPosition
        java.lang.Integer itemProductPosition = mItemProductPosition;



        // Fields are read at click time, so the listener receives the latest product and position
        // rather than those of the last bind; with no listener the click is ignored.
        hintItemListenerJavaLangObjectNull = (hintItemListener) != (null);
        if (hintItemListenerJavaLangObjectNull) {




            hintItemListener.onClickItemProduct(productItem, itemProductPosition);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never cause a rebind.
        return false;
    }
}
