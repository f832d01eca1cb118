/*
 * Declares the binding for the shop-info layout: public references to a ShopInfoView and a view
 * named viewL, a bindable preProductDetail whose setter a subclass must implement, and static
 * factories. The factories either inflate vtecom_product_detail_info_shop_type or bind a view that
 * has already been inflated.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.productdetail.views.ShopInfoView;

public abstract class VtecomProductDetailInfoShopTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShopInfoView shopInfoView;
    @NonNull
    public final android.view.View viewL;
    // variables
    @Bindable
    protected ProductDetailModel mPreProductDetail;

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setPreProductDetail(@Nullable ProductDetailModel preProductDetail);

    @Nullable
    public ProductDetailModel getPreProductDetail() {
        return mPreProductDetail;
    }  //setter and getter

    /**
     * _localFieldCount is how many observable slots the subclass tracks.
     */
    public VtecomProductDetailInfoShopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,ShopInfoView shopInfoView, android.view.View viewL) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.shopInfoView = shopInfoView;
        this.viewL = viewL;



    }

    //Static views inflate and binding methods

    @NonNull
    public static VtecomProductDetailInfoShopTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static VtecomProductDetailInfoShopTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static VtecomProductDetailInfoShopTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container itself.
        return ViewDataBinding.<VtecomProductDetailInfoShopTypeBinding>inflateInternal(inflater, R.layout.vtecom_product_detail_info_shop_type, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static VtecomProductDetailInfoShopTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VtecomProductDetailInfoShopTypeBinding>inflateInternal(inflater, R.layout.vtecom_product_detail_info_shop_type, root, attachToRoot, bindingComponent);
    }
    public static VtecomProductDetailInfoShopTypeBinding bind(@NonNull View view) {
        // Binds with a null binding component.
        return bind(view, null);
    }
    @Deprecated
    public static VtecomProductDetailInfoShopTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VtecomProductDetailInfoShopTypeBinding)bind(bindingComponent, view, R.layout.vtecom_product_detail_info_shop_type);
    }
}
