/*
 * Abstract binding type for the "none" home-section layout, which declares no views or variables
 * of its own. The short inflate and bind factories pass a null component to the component-taking
 * overloads, and those overloads call ViewDataBinding to inflate
 * R.layout.vtecom_item_home_type_none or bind a view of it.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;

public abstract class VtecomItemHomeTypeNoneBinding extends ViewDataBinding {
  public VtecomItemHomeTypeNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VtecomItemHomeTypeNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VtecomItemHomeTypeNoneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static VtecomItemHomeTypeNoneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemHomeTypeNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id;
    // the cast assumes that binding is this type.
    return (VtecomItemHomeTypeNoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_home_type_none, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemHomeTypeNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VtecomItemHomeTypeNoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vtecom_item_home_type_none, null, false, component);
  }

  @Deprecated
  public static VtecomItemHomeTypeNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated from this layout, instead of inflating
    // a new one.
    return (VtecomItemHomeTypeNoneBinding)bind(component, view, R.layout.vtecom_item_home_type_none);
  }
}
