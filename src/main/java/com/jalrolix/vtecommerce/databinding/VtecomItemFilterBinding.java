/*
 * Declares the binding for one filter list entry. It exposes the click-animation frame and the
 * name text view, holds the bound FilterItem and click listener, and offers static inflate and
 * bind helpers that all resolve to layout vtecom_item_filter.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter.OnFilterItemClickListener;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;

/**
 * Subclasses supply the two setters. The getters only return the stored fields.
 */
public abstract class VtecomItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frClickAnimation;

  @NonNull
  public final TextView textNameFilter;

  @Bindable
  protected FilterItem mItem;

  @Bindable
  protected OnFilterItemClickListener mListener;

  public VtecomItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frClickAnimation, TextView textNameFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frClickAnimation = frClickAnimation;
    this.textNameFilter = textNameFilter;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnFilterItemClickListener listener);

  @Nullable
  public OnFilterItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VtecomItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemFilterBinding>inflateInternal(inflater, R.layout.vtecom_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static VtecomItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtecomItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<VtecomItemFilterBinding>inflateInternal(inflater, R.layout.vtecom_item_filter, null, false, component);
  }

  public static VtecomItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtecomItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vtecom_item_filter.
    return (VtecomItemFilterBinding)bind(component, view, R.layout.vtecom_item_filter);
  }
}
