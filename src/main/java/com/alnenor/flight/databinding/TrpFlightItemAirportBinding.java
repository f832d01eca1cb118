package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

/**
 * Binding for an airport row: its name, code and city.
 */
public abstract class TrpFlightItemAirportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  protected TrpFlightItemAirportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode, TextView tvLocation, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @NonNull
  public static TrpFlightItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_airport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_airport, null, false, component);
  }

  public static TrpFlightItemAirportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemAirportBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightItemAirportBinding)bind(component, view, R.layout.trp_flight_item_airport);
  }
}
