/*
 * Declares the view references and bindable variables for the product-detail hint item layout,
 * plus static helpers that inflate or bind that layout through the data binding library. The
 * subclass finds the views, passes them in through the constructor, and implements the three
 * abstract setters, which store a variable and schedule a rebind. The getters return the last
 * stored value, or null before any set. The inflate and bind overloads without a component
 * argument pass the default binding component on to the deprecated overloads that take one.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.views.SquareCardView;

public abstract class VtecomItemListProductDetailHintBinding extends ViewDataBinding {
    @NonNull
    public final SquareCardView cvBgThumbnail;
    @NonNull
    public final ImageView imageFav;
    @NonNull
    public final ImageView imgThumbnailProduct;
    @NonNull
    public final LinearLayout lnInfoSold;
    @NonNull
    public final LinearLayout lnPrice;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final RelativeLayout rlDiscount;
    @NonNull
    public final TextView tvBaseCurrentPrice;
    @NonNull
    public final TextView tvBaseSoldCount;
    @NonNull
    public final TextView tvDetailDiscount;
    @NonNull
    public final TextView tvInitialPrice;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvProductDiscount;
    @NonNull
    public final TextView tvProductName;
    /**
     * Listener that receives item clicks; it is read when the item is clicked rather than drawn
     * into a view.
     */
    @Bindable
    protected ProductDetailListener mHintItemListener;
    /**
     * Position passed back to the listener with click events.
     */
    @Bindable
    protected Integer mItemProductPosition;
    /**
     * Product whose fields fill the item's texts, image, rating and favorite icon when bindings
     * run.
     */
    @Bindable
    protected Product mProductItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * already looked up by the subclass and are only stored here.
     */
    public VtecomItemListProductDetailHintBinding(Object _bindingComponent, View _root, int _localFieldCount, SquareCardView cvBgThumbnail, ImageView imageFav, ImageView imgThumbnailProduct, LinearLayout lnInfoSold, LinearLayout lnPrice, RatingBar ratingbar, RelativeLayout rlDiscount, TextView tvBaseCurrentPrice, TextView tvBaseSoldCount, TextView tvDetailDiscount, TextView tvInitialPrice, TextView tvLocation, TextView tvProductDiscount, TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBgThumbnail = cvBgThumbnail;
        this.imageFav = imageFav;
        this.imgThumbnailProduct = imgThumbnailProduct;
        this.lnInfoSold = lnInfoSold;
        this.lnPrice = lnPrice;
        this.ratingbar = ratingbar;
        this.rlDiscount = rlDiscount;
        this.tvBaseCurrentPrice = tvBaseCurrentPrice;
        this.tvBaseSoldCount = tvBaseSoldCount;
        this.tvDetailDiscount = tvDetailDiscount;
        this.tvInitialPrice = tvInitialPrice;
        this.tvLocation = tvLocation;
        this.tvProductDiscount = tvProductDiscount;
        this.tvProductName = tvProductName;
    }

    @Deprecated
    @NonNull
    public static VtecomItemListProductDetailHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_list_product_detail_hint, root, attachToRoot, component);
    }

    @NonNull
    public static VtecomItemListProductDetailHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VtecomItemListProductDetailHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and the given component, so the returned root view is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_list_product_detail_hint, null, false, component);
    }

    @NonNull
    public static VtecomItemListProductDetailHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. root is used for layout params and, when attachToRoot
        // is true, as the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VtecomItemListProductDetailHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated vtecom_item_list_product_detail_hint layout for
        // the cast to hold.
        return (VtecomItemListProductDetailHintBinding)ViewDataBinding.bind(component, view, R.layout.vtecom_item_list_product_detail_hint);
    }

    public static VtecomItemListProductDetailHintBinding bind(@NonNull View view) {
        // Same as the overload above, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductDetailListener getHintItemListener() {
        return this.mHintItemListener;
    }

    @Nullable
    public Integer getItemProductPosition() {
        return this.mItemProductPosition;
    }

    @Nullable
    public Product getProductItem() {
        return this.mProductItem;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setHintItemListener(@Nullable ProductDetailListener hintItemListener);

    public abstract void setItemProductPosition(@Nullable Integer itemProductPosition);

    public abstract void setProductItem(@Nullable Product productItem);
}
