/*
 * Declares the binding type for the basic passenger row, exposing three text views and a bindable
 * passenger model whose setter a subclass supplies. The inflate and bind overloads without a
 * component call DataBindingUtil.getDefaultComponent and ignore its result. They pass a null
 * component to the deprecated overloads, which inflate or bind the trp_flight_item_passenger
 * layout.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public abstract class TrpFlightItemPassengerBinding extends ViewDataBinding {

  /**
   * In the subclass, tv0 shows the full name, tv1 the date of birth and tv2 the age title.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Rendered by the subclass on the next pass after setModel; a null model writes null strings to
   * every view.
   */
  @Bindable
  public FlightGuestInfo mModel;

  public TrpFlightItemPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv0, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Nullable
  public FlightGuestInfo getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable FlightGuestInfo model);

  @NonNull
  public static TrpFlightItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil; the binding component passed on is null
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, giving an unattached row with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflation unchanged.
    return ViewDataBinding.<TrpFlightItemPassengerBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPassengerBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger, null, false, component);
  }

  public static TrpFlightItemPassengerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null goes to the component parameter of the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightItemPassengerBinding)bind(component, view, R.layout.trp_flight_item_passenger);
  }
}
