/*
 * Abstract data binding for the home banner layout vtecom_item_home_type_banner, giving typed
 * access to its auto-scrolling banner view and the enclosing RelativeLayout. It declares no
 * bindable variables, so it only serves as a typed view lookup. Instances come from inflate or
 * bind, which pass the layout id and a binding component to ViewDataBinding; the short overloads
 * use DataBindingUtil's default component.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.banner.BannerHomeAutoScrollView;

public abstract class VtecomItemHomeTypeBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerHomeAutoScrollView bhaScrollview;

  @NonNull
  public final RelativeLayout itemViewBanner;

  /**
   * Both fields are final and set once from the views found in the inflated layout.
   */
  public VtecomItemHomeTypeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerHomeAutoScrollView bhaScrollview, RelativeLayout itemViewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bhaScrollview = bhaScrollview;
    this.itemViewBanner = itemViewBanner;
  }

  @NonNull
  public static VtecomItemHomeTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VtecomItemHomeTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout, such as a recycled row, instead of inflating
   * a new one.
   */
  public static VtecomItemHomeTypeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomItemHomeTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemHomeTypeBannerBinding>inflateInternal(inflater, R.layout.vtecom_item_home_type_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemHomeTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, attaching the returned root is left to the caller.
    return ViewDataBinding.<VtecomItemHomeTypeBannerBinding>inflateInternal(inflater, R.layout.vtecom_item_home_type_banner, null, false, component);
  }

  @Deprecated
  public static VtecomItemHomeTypeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the banner layout.
    return (VtecomItemHomeTypeBannerBinding)bind(component, view, R.layout.vtecom_item_home_type_banner);
  }
}
