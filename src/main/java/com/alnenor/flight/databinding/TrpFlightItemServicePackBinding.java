/*
 * Declares the binding type for the trp_flight_item_service_pack layout. It exposes an information
 * button, a radio button and two text views, and holds two bindable variables: the ServicePack
 * model and a change listener. The concrete subclass implements both setters and decides how these
 * views are updated. The static inflate and bind factories mirror one another: the non-deprecated
 * ones force DataBindingUtil setup and pass a null component to the deprecated ones, which call
 * ViewDataBinding with the layout id.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.ServicePack;

public abstract class TrpFlightItemServicePackBinding extends ViewDataBinding {
  /**
   * These public final views are set once by the subclass constructor from the views mapBindings
   * found.
   */
  @NonNull
  public final ImageView btnInformation;

  @NonNull
  public final RadioButton cb;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @Bindable
  public ServicePack mModel;

  /**
   * Kept so the subclass can call it from both the radio button and the information button click.
   */
  @Bindable
  public ServicePack.OnServicePackNotifyChangeListener mOnCheckedChange;

  /**
   * _localFieldCount is the number of observable fields the subclass may register.
   */
  public TrpFlightItemServicePackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnInformation, RadioButton cb, TextView tv0, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInformation = btnInformation;
    this.cb = cb;
    this.tv0 = tv0;
    this.tv1 = tv1;
  }

  public abstract void setModel(@Nullable ServicePack model);

  @Nullable
  public ServicePack getModel() {
    return mModel;
  }

  /**
   * Abstract, like setModel, so storing the listener and requesting a rebind happen in the
   * subclass.
   */
  public abstract void setOnCheckedChange(@Nullable
      ServicePack.OnServicePackNotifyChangeListener onCheckedChange);

  @Nullable
  public ServicePack.OnServicePackNotifyChangeListener getOnCheckedChange() {
    return mOnCheckedChange;
  }

  @NonNull
  public static TrpFlightItemServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout. With attachToRoot true, the layout root is
    // added to root.
    return ViewDataBinding.<TrpFlightItemServicePackBinding>inflateInternal(inflater, R.layout.trp_flight_item_service_pack, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemServicePackBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached to one.
    return ViewDataBinding.<TrpFlightItemServicePackBinding>inflateInternal(inflater, R.layout.trp_flight_item_service_pack, null, false, component);
  }

  public static TrpFlightItemServicePackBinding bind(@NonNull View view) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemServicePackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from trp_flight_item_service_pack.
    return (TrpFlightItemServicePackBinding)bind(component, view, R.layout.trp_flight_item_service_pack);
  }
}
