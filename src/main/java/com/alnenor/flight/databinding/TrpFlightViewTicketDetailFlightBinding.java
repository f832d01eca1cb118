package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

/**
 * Binding for the flight part of the ticket details.
 */
public abstract class TrpFlightViewTicketDetailFlightBinding extends ViewDataBinding {
  protected TrpFlightViewTicketDetailFlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrpFlightViewTicketDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightViewTicketDetailFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTicketDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_flight, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTicketDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_flight, null, false, component);
  }

  public static TrpFlightViewTicketDetailFlightBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightViewTicketDetailFlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightViewTicketDetailFlightBinding)bind(component, view, R.layout.trp_flight_view_ticket_detail_flight);
  }
}
