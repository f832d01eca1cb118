/*
 * Wraps the item_adress_apartment layout, whose only named view is txtAddress, created by
 * inflating the layout or by binding a view tree already built from it. Every overload without a
 * component passes DataBindingUtil's default one. All paths reach ViewDataBinding, which builds
 * ItemAdressApartmentBindingImpl and hands txtAddress to the constructor.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellania.myviettel.R;

public abstract class ItemAdressApartmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAddress;

  /**
   * ItemAdressApartmentBindingImpl passes 0 for _localFieldCount and the view from slot 1 as
   * txtAddress.
   */
  public ItemAdressApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
  }

  public static ItemAdressApartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdressApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdressApartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when there is one; the cast assumes the view
    // is the root of item_adress_apartment.
    return (ItemAdressApartmentBinding)bind(component, view, R.layout.item_adress_apartment);
  }

  @Deprecated
  @NonNull
  public static ItemAdressApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAdressApartmentBinding)inflateInternal(inflater, R.layout.item_adress_apartment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdressApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdressApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return (ItemAdressApartmentBinding)inflateInternal(inflater, R.layout.item_adress_apartment, null, false, component);
  }
}
