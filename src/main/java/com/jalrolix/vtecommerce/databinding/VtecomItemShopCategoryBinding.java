/*
 * Declares the binding for the shop category layout. It exposes the layout's tab view and
 * RecyclerView and holds two bindable values, a ShopDetailResponse and a HomeListener. Subclasses
 * implement the two setters; the getters return the stored fields, which are null until set. Every
 * static inflate and bind overload ends in ViewDataBinding with
 * R.layout.vtecom_item_shop_category; they differ only in parent, attach flag and component.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.listproduct.views.TabCustomView;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

public abstract class VtecomItemShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvShopTypeData;

  @NonNull
  public final TabCustomView tabCategory;

  @Bindable
  protected ShopDetailResponse mDataItem;

  @Bindable
  protected HomeListener mMoreClickListener;

  /**
   * The views come in already resolved, so the public fields are final and fixed for the life of
   * the binding.
   */
  public VtecomItemShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvShopTypeData, TabCustomView tabCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvShopTypeData = rcvShopTypeData;
    this.tabCategory = tabCategory;
  }

  public abstract void setDataItem(@Nullable ShopDetailResponse dataItem);

  @Nullable
  public ShopDetailResponse getDataItem() {
    return mDataItem;
  }

  public abstract void setMoreClickListener(@Nullable HomeListener moreClickListener);

  @Nullable
  public HomeListener getMoreClickListener() {
    return mMoreClickListener;
  }

  @NonNull
  public static VtecomItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent,
    // attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result that inflateInternal returns for this layout id.
    return ViewDataBinding.<VtecomItemShopCategoryBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemShopCategoryBinding>inflateInternal(inflater, R.layout.vtecom_item_shop_category, null, false, component);
  }

  public static VtecomItemShopCategoryBinding bind(@NonNull View view) {
    // Forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.vtecom_item_shop_category producing this binding type.
    return (VtecomItemShopCategoryBinding)bind(component, view, R.layout.vtecom_item_shop_category);
  }
}
