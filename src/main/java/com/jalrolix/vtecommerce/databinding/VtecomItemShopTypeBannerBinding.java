/*
 * Declares the view handles for the banner item layout, a RelativeLayout container and its image,
 * and the ways to obtain a binding for it. Every inflate overload ends in inflateInternal with the
 * same layout resource, and both bind overloads end in the base bind with that resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;

public abstract class VtecomItemShopTypeBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemViewBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * The views arrive already located by the concrete class; this type declares no bindable values,
   * so the two views are all it stores.
   */
  public VtecomItemShopTypeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemViewBanner, AppCompatImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewBanner = itemViewBanner;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static VtecomItemShopTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemShopTypeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopTypeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, the
    // root only supplies layout parameters.
    return ViewDataBinding.<VtecomItemShopTypeBannerBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_type_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopTypeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemShopTypeBannerBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_type_banner, null, false, component);
  }

  public static VtecomItemShopTypeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomItemShopTypeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated vtecom_item_shop_type_banner layout for the
    // cast to hold.
    return (VtecomItemShopTypeBannerBinding)bind(component, view, R.layout.vtecom_item_shop_type_banner);
  }
}
