/*
 * Declares the view fields and two bindable variables for a shop row: a round logo, name, address,
 * product count and rating texts, a clickable detail area and a view-more area. The concrete
 * setters live in a subclass, which marks state dirty and fills the views. The static inflate and
 * bind methods return that subclass through ViewDataBinding, using the
 * vtecom_item_list_product_shop_info layout.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.views.CircleImageView;

public abstract class VtecomItemListProductShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimThumbnailShop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShopDetail;

  @NonNull
  public final LinearLayout lnViewMoreShop;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopAvailableProduct;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopRate;

  /**
   * The shop shown by the row; the getter returns whatever the last setter call stored, possibly
   * null.
   */
  @Bindable
  protected ShopRecommend mShopDataItem;

  /**
   * Receives both kinds of click on the row. It is read when a click happens, not during binding.
   */
  @Bindable
  protected ListProductListener mViewShopListener;

  public VtecomItemListProductShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cimThumbnailShop, View line,
      LinearLayout llShopDetail, LinearLayout lnViewMoreShop, TextView tvShopAddress,
      TextView tvShopAvailableProduct, TextView tvShopName, TextView tvShopRate) {
    // The view references arrive already resolved by the subclass from the mapped binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.cimThumbnailShop = cimThumbnailShop;
    this.line = line;
    this.llShopDetail = llShopDetail;
    this.lnViewMoreShop = lnViewMoreShop;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAvailableProduct = tvShopAvailableProduct;
    this.tvShopName = tvShopName;
    this.tvShopRate = tvShopRate;
  }

  public abstract void setShopDataItem(@Nullable ShopRecommend shopDataItem);

  @Nullable
  public ShopRecommend getShopDataItem() {
    return mShopDataItem;
  }

  public abstract void setViewShopListener(@Nullable ListProductListener viewShopListener);

  @Nullable
  public ListProductListener getViewShopListener() {
    return mViewShopListener;
  }

  @NonNull
  public static VtecomItemListProductShopInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null selects the two-argument overload that takes a component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemListProductShopInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with no explicit binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListProductShopInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListProductShopInfoBinding>inflateInternal(inflater, R.layout.vtecom_item_list_product_shop_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListProductShopInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListProductShopInfoBinding>inflateInternal(inflater, R.layout.vtecom_item_list_product_shop_info, root, attachToRoot, component);
  }

  public static VtecomItemListProductShopInfoBinding bind(@NonNull View view) {
    // Binds to an already inflated view with no component. The layout id is passed along so
    // ViewDataBinding can match the view to this binding class.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemListProductShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtecomItemListProductShopInfoBinding)bind(component, view, R.layout.vtecom_item_list_product_shop_info);
  }
}
