/*
 * Declares the binding type for the add-luggage passenger row layout. It holds two bindable
 * variables, a departure flag and a passenger record, and a subclass implements their setters.
 * Each inflate and bind overload without a component fetches the default binding component. It
 * then hands that component to the overloads that take one. Those funnel into inflateInternal or
 * the base bind with the same layout resource, which return the concrete binding for it.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public abstract class TrpFlightItemPassengerAddLuggageBinding extends ViewDataBinding {

  /**
   * Read by the subclass when bindings run; a null value unboxes to false there, which picks the
   * inbound baggage text.
   */
  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public FlightGuestInfo mPassenger;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero.
   */
  public TrpFlightItemPassengerAddLuggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  public abstract void setIsDepart(@Nullable Boolean isDepart);

  @Nullable
  public FlightGuestInfo getPassenger() {
    return mPassenger;
  }

  public abstract void setPassenger(@Nullable FlightGuestInfo passenger);

  @NonNull
  public static TrpFlightItemPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil; the default binding component is passed on
    Object component = DataBindingUtil.getDefaultComponent();
    // The component matches the (LayoutInflater, Object) overload, so the view is inflated with
    // no parent and is not attached.
    return inflate(inflater, component);
  }

  @NonNull
  public static TrpFlightItemPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, this keeps the caller's parent and attach choice and only
    // adds the default component.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the row is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<TrpFlightItemPassengerAddLuggageBinding>inflateInternal(
        inflater, R.layout.trp_flight_item_passenger_add_luggage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPassengerAddLuggageBinding>inflateInternal(
        inflater, R.layout.trp_flight_item_passenger_add_luggage, null, false, component);
  }

  public static TrpFlightItemPassengerAddLuggageBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static TrpFlightItemPassengerAddLuggageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (TrpFlightItemPassengerAddLuggageBinding)bind(component, view, R.layout.trp_flight_item_passenger_add_luggage);
  }
}
