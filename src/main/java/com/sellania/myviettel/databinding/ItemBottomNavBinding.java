/*
 * Holds typed references to the views of the item_bottom_nav layout and offers static ways to
 * create them. Each inflate overload ends in inflateInternal with R.layout.item_bottom_nav, and
 * each bind overload ends in ViewDataBinding.bind with the same layout id. The shorter overloads
 * fill in DataBindingUtil's default component. The concrete subclass supplies the views to the
 * constructor, which stores them once in final fields.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellania.myviettel.R;

public abstract class ItemBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctLItemNormal;

  @NonNull
  public final ImageView imgBottomNav;

  @NonNull
  public final TextView tvItem;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public ItemBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctLItemNormal, ImageView imgBottomNav, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLItemNormal = ctLItemNormal;
    this.imgBottomNav = imgBottomNav;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_bottom_nav instead of inflating a new one.
   */
  public static ItemBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomNavBinding>inflateInternal(inflater, R.layout.item_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomNavBinding>inflateInternal(inflater, R.layout.item_bottom_nav, null, false, component);
  }

  @Deprecated
  public static ItemBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomNavBinding)bind(component, view, R.layout.item_bottom_nav);
  }
}
