/*
 * Gives typed access to the views of the product detail info layout and to the four values bound
 * into it: the product data, its position, a favourite listener and a SeeMoreViewModel. The
 * constructor receives views that have already been located and keeps them in final fields, so
 * callers can read them right after inflation. Setters are abstract; getters return protected
 * fields that a concrete subclass fills in. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.vtecom_product_detail_info_type, so the object returned is the
 * subclass that the data binding mapper registers for that layout.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.views.ProductPreviewPagerView;

public abstract class VtecomProductDetailInfoTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgProductFavorite;

    @NonNull
    public final ProductPreviewPagerView pagerProductPreview;

    @NonNull
    public final RatingBar rateProduct;

    @NonNull
    public final RelativeLayout rlDiscount;

    @NonNull
    public final RelativeLayout rlMoreInfoProduct;

    @NonNull
    public final TextView tvDetailDiscount;

    @NonNull
    public final TextView tvProductDiscount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductOriginalPrice;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvSold;

    /**
     * The base class owns this field so the getter can be concrete, but it is written only through
     * the subclass setter, which also marks the binding dirty.
     */
    @Bindable
    protected ProductDetailData mDataDetailProductItem;

    /**
     * Boxed and nullable; it is passed unchanged to the favourite callback rather than shown in
     * any view.
     */
    @Bindable
    protected Integer mItemPosition;

    /**
     * Read when the favourite icon is tapped; while it is null, taps do nothing.
     */
    @Bindable
    protected ProductDetailListener mFavoriteProductListener;

    @Bindable
    protected SeeMoreViewModel mSeeMoreViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
     * already resolved from the bindings array built by the subclass.
     */
    public VtecomProductDetailInfoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatImageView imgProductFavorite,
                                                 ProductPreviewPagerView pagerProductPreview, RatingBar rateProduct,
                                                 RelativeLayout rlDiscount, RelativeLayout rlMoreInfoProduct,
                                                 TextView tvDetailDiscount, TextView tvProductDiscount,
                                                 TextView tvProductName, TextView tvProductOriginalPrice,
                                                 TextView tvProductPrice, TextView tvSold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProductFavorite = imgProductFavorite;
        this.pagerProductPreview = pagerProductPreview;
        this.rateProduct = rateProduct;
        this.rlDiscount = rlDiscount;
        this.rlMoreInfoProduct = rlMoreInfoProduct;
        this.tvDetailDiscount = tvDetailDiscount;
        this.tvProductDiscount = tvProductDiscount;
        this.tvProductName = tvProductName;
        this.tvProductOriginalPrice = tvProductOriginalPrice;
        this.tvProductPrice = tvProductPrice;
        this.tvSold = tvSold;

    }

    /**
     * The implementation decides whether setting this value schedules a rebind.
     */
    public abstract void setDataDetailProductItem(@Nullable ProductDetailData dataDetailProductItem);

    @Nullable
    public ProductDetailData getDataDetailProductItem() {
        return mDataDetailProductItem;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public abstract void setFavoriteProductListener(@Nullable ProductDetailListener favoriteProductListener);

    @Nullable
    public ProductDetailListener getFavoriteProductListener() {
        return mFavoriteProductListener;
    }

    public abstract void setSeeMoreViewModel(@Nullable SeeMoreViewModel seeMoreViewModel);

    @Nullable
    public SeeMoreViewModel getSeeMoreViewModel() {
        return mSeeMoreViewModel;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate: when attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static VtecomProductDetailInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // A null component makes the inflation use the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static VtecomProductDetailInfoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which always inflates with no parent and without
        // attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VtecomProductDetailInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // The cast is needed because inflateInternal returns the general ViewDataBinding type.
        return (VtecomProductDetailInfoTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_info_type, null, false, component);
    }


    @Deprecated
    @NonNull
    public static VtecomProductDetailInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        return (VtecomProductDetailInfoTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_product_detail_info_type, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from this layout, such as a recycled list item, so its
     * existing views are wrapped instead of inflated again.
     */
    public static VtecomProductDetailInfoTypeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VtecomProductDetailInfoTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (VtecomProductDetailInfoTypeBinding)ViewDataBinding.bind(component, view, R.layout.vtecom_product_detail_info_type);
    }
}
