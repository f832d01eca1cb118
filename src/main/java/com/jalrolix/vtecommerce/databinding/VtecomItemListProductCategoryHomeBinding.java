/*
 * Declares the binding for a category product row on the home screen, holding a collection ID,
 * position, click listener and Product item whose setters a subclass provides. It keeps no view
 * references. Static inflate and bind methods produce an instance for the
 * vtecom_item_list_product_category_home layout.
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
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomItemListProductCategoryHomeBinding extends ViewDataBinding {
  /**
   * Protected so subclass setters can store values; each getter returns the last value set, or
   * null before any set.
   */
  @Bindable
  protected String mCollectionID;

  @Bindable
  protected Integer mItemProductPosition;

  @Bindable
  protected HomeListener mOnClickProductListener;

  @Bindable
  protected Product mProductItem;

  /**
   * Only passes the observed-field count to the parent; unlike the popular-search binding, no view
   * fields are filled.
   */
  public VtecomItemListProductCategoryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCollectionID(@Nullable String collectionID);

  @Nullable
  public String getCollectionID() {
    return mCollectionID;
  }

  public abstract void setItemProductPosition(@Nullable Integer itemProductPosition);

  @Nullable
  public Integer getItemProductPosition() {
    return mItemProductPosition;
  }

  public abstract void setOnClickProductListener(@Nullable HomeListener onClickProductListener);

  @Nullable
  public HomeListener getOnClickProductListener() {
    return mOnClickProductListener;
  }

  public abstract void setProductItem(@Nullable Product productItem);

  @Nullable
  public Product getProductItem() {
    return mProductItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static VtecomItemListProductCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListProductCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding.
    return ViewDataBinding.<VtecomItemListProductCategoryHomeBinding>inflateInternal(inflater, R.layout.vtecom_item_list_product_category_home, root, attachToRoot, component);
  }

  @NonNull
  public static VtecomItemListProductCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListProductCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListProductCategoryHomeBinding>inflateInternal(inflater, R.layout.vtecom_item_list_product_category_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload expects this binding
   * type.
   */
  public static VtecomItemListProductCategoryHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemListProductCategoryHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtecomItemListProductCategoryHomeBinding)bind(component, view, R.layout.vtecom_item_list_product_category_home);
  }
}
