/*
 * Declares the view handle for a pending passenger row on a luggage change. It has two bindable
 * slots: a nullable Boolean telling whether the departing leg is meant, and the passenger's
 * baggage change record. The layout exposes no views by id, so the class has no view fields and
 * its constructor only forwards to the base binding. inflate and bind obtain instances for the
 * trp_flight_item_pending_passenger_add_luggage layout, while the abstract setters leave storing
 * and refreshing to the concrete subclass.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.BaggageChangeInfo;

public abstract class TrpFlightItemPendingPassengerAddLuggageBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null. The subclass unboxes null as false, which selects the inbound leg.
   */
  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public BaggageChangeInfo mPassenger;

  public TrpFlightItemPendingPassengerAddLuggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsDepart(@Nullable Boolean isDepart);

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  public abstract void setPassenger(@Nullable BaggageChangeInfo passenger);

  @Nullable
  public BaggageChangeInfo getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static TrpFlightItemPendingPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemPendingPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, giving a view with
    // no parent that is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPendingPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPendingPassengerAddLuggageBinding>inflateInternal(inflater, R.layout.trp_flight_item_pending_passenger_add_luggage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPendingPassengerAddLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPendingPassengerAddLuggageBinding>inflateInternal(inflater, R.layout.trp_flight_item_pending_passenger_add_luggage, null, false, component);
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static TrpFlightItemPendingPassengerAddLuggageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPendingPassengerAddLuggageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightItemPendingPassengerAddLuggageBinding)bind(component, view, R.layout.trp_flight_item_pending_passenger_add_luggage);
  }
}
