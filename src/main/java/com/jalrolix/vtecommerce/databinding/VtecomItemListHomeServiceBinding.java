/*
 * Declares the binding type for one home-service list row. It holds four bindable variables
 * (collection id, position, click listener and service item) with getters, and leaves the setters
 * abstract for a subclass that refreshes the views. The static inflate overloads inflate
 * R.layout.vtecom_item_list_home_service, and bind attaches to a view already inflated from that
 * layout. Both hand back the result typed as this class.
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
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public abstract class VtecomItemListHomeServiceBinding extends ViewDataBinding {
  /**
   * These protected fields are written by the subclass setters. Each getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected String mCollectionID;

  @Bindable
  protected Integer mItemServicePosition;

  @Bindable
  protected HomeListener mOnClickServiceListener;

  @Bindable
  protected ServiceObject mServiceItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * straight to ViewDataBinding.
   */
  public VtecomItemListHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getCollectionID() {
    return mCollectionID;
  }

  public abstract void setCollectionID(@Nullable String collectionID);

  @Nullable
  public Integer getItemServicePosition() {
    return mItemServicePosition;
  }

  public abstract void setItemServicePosition(@Nullable Integer itemServicePosition);

  @Nullable
  public HomeListener getOnClickServiceListener() {
    return mOnClickServiceListener;
  }

  public abstract void setOnClickServiceListener(@Nullable HomeListener onClickServiceListener);

  @Nullable
  public ServiceObject getServiceItem() {
    return mServiceItem;
  }

  public abstract void setServiceItem(@Nullable ServiceObject serviceItem);

  @NonNull
  public static VtecomItemListHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VtecomItemListHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false. The root is not added to any view group, and
    // its layout_ attributes are not resolved against a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VtecomItemListHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListHomeServiceBinding>inflateInternal(inflater, R.layout.vtecom_item_list_home_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VtecomItemListHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListHomeServiceBinding>inflateInternal(inflater, R.layout.vtecom_item_list_home_service, null, false, component);
  }

  public static VtecomItemListHomeServiceBinding bind(@NonNull View view) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemListHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of R.layout.vtecom_item_list_home_service for the cast to
    // this type to hold.
    return (VtecomItemListHomeServiceBinding)bind(component, view, R.layout.vtecom_item_list_home_service);
  }
}
