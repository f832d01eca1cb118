/*
 * Declares the binding type for one homepage product row. It holds four bindable variables
 * (collection id, position, a HomeListener and a HomePage item) with getters and abstract setters.
 * A subclass implements the setters and the view updates. The static factories inflate or bind
 * R.layout.vtecom_item_list_homepage_product and return the result typed as this class.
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
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomItemListHomepageProductBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields. Each getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected String mCollectionID;

  @Bindable
  protected Integer mItemProductPosition;

  @Bindable
  protected HomeListener mOnClickRecommendListener;

  @Bindable
  protected HomePage mProductItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * straight to ViewDataBinding.
   */
  public VtecomItemListHomepageProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getCollectionID() {
    return mCollectionID;
  }

  public abstract void setCollectionID(@Nullable String collectionID);

  @Nullable
  public Integer getItemProductPosition() {
    return mItemProductPosition;
  }

  public abstract void setItemProductPosition(@Nullable Integer itemProductPosition);

  @Nullable
  public HomeListener getOnClickRecommendListener() {
    return mOnClickRecommendListener;
  }

  public abstract void setOnClickRecommendListener(@Nullable HomeListener onClickRecommendListener);

  @Nullable
  public HomePage getProductItem() {
    return mProductItem;
  }

  public abstract void setProductItem(@Nullable HomePage productItem);

  @NonNull
  public static VtecomItemListHomepageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VtecomItemListHomepageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false. The root is not added to any view group, and
    // its layout_ attributes are not resolved against a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemListHomepageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component and inflate the homepage product layout
    // through inflateInternal.
    return ViewDataBinding.<VtecomItemListHomepageProductBinding>inflateInternal(inflater, R.layout.vtecom_item_list_homepage_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemListHomepageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListHomepageProductBinding>inflateInternal(inflater, R.layout.vtecom_item_list_homepage_product, null, false, component);
  }

  public static VtecomItemListHomepageProductBinding bind(@NonNull View view) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemListHomepageProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of R.layout.vtecom_item_list_homepage_product for the cast
    // to this type to hold.
    return (VtecomItemListHomepageProductBinding)bind(component, view, R.layout.vtecom_item_list_homepage_product);
  }
}
