/*
 * Gives typed access to the check box, name text and trailing spacer view of the item_country
 * layout, plus static factories that inflate it or wrap an existing view. Every inflate path
 * reaches inflateInternal with R.layout.item_country, and every bind path reaches
 * ViewDataBinding.bind with the same id. DataBindingUtil's default component is used when none is
 * given. The root view has no field here.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellania.myviettel.R;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * This is a plain View, so any view type that carries this id in the layout satisfies the cast
   * in the subclass.
   */
  @NonNull
  public final View lastSpace;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View lastSpace, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.lastSpace = lastSpace;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
