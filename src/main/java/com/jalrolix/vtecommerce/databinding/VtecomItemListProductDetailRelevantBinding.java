/*
 * Declares the bindable variables of the relevant-product item layout, namely a position, a click
 * listener and a product, with getters and with abstract setters that a subclass implements. It
 * also offers static helpers that inflate or bind the layout. The class keeps no view references
 * of its own.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;

public abstract class VtecomItemListProductDetailRelevantBinding extends ViewDataBinding {
    /**
     * Set through the abstract setters; the getters return these fields directly and give null
     * before any set.
     */
    @Bindable
    protected Integer mItemProductPosition;
    @Bindable
    protected ProductDetailListener mOnClickProductListener;
    @Bindable
    protected Product mProductItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public VtecomItemListProductDetailRelevantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static VtecomItemListProductDetailRelevantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_list_product_detail_relevant, root, attachToRoot, component);
    }

    @NonNull
    public static VtecomItemListProductDetailRelevantBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and a null binding component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VtecomItemListProductDetailRelevantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_list_product_detail_relevant, null, false, component);
    }

    @NonNull
    public static VtecomItemListProductDetailRelevantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Inflates under root, attached if attachToRoot is true, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VtecomItemListProductDetailRelevantBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated vtecom_item_list_product_detail_relevant layout
        // for the cast to hold.
        return (VtecomItemListProductDetailRelevantBinding)ViewDataBinding.bind(component, view, R.layout.vtecom_item_list_product_detail_relevant);
    }

    public static VtecomItemListProductDetailRelevantBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with a null component.
        return bind(view, null);
    }

    @Nullable
    public Integer getItemProductPosition() {
        return this.mItemProductPosition;
    }

    @Nullable
    public ProductDetailListener getOnClickProductListener() {
        return this.mOnClickProductListener;
    }

    @Nullable
    public Product getProductItem() {
        return this.mProductItem;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setItemProductPosition(@Nullable Integer itemProductPosition);

    public abstract void setOnClickProductListener(@Nullable ProductDetailListener onClickProductListener);

    public abstract void setProductItem(@Nullable Product productItem);
}
