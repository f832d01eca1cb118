package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.TicketPolicy;

/**
 * Binding for one policy row of the ticket details, bound to the TicketPolicy.
 */
public abstract class TrpFlightViewTicketDetailPolicyBinding extends ViewDataBinding {
  @Bindable
  protected TicketPolicy mPolicy;

  protected TrpFlightViewTicketDetailPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPolicy(@Nullable TicketPolicy policy);

  @Nullable
  public TicketPolicy getPolicy() {
    return mPolicy;
  }

  @NonNull
  public static TrpFlightViewTicketDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightViewTicketDetailPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTicketDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTicketDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_policy, null, false, component);
  }

  public static TrpFlightViewTicketDetailPolicyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightViewTicketDetailPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightViewTicketDetailPolicyBinding)bind(component, view, R.layout.trp_flight_view_ticket_detail_policy);
  }
}
