/*
 * Declares the typed binding for the transit layout: final references to its id-bearing views,
 * among them the nested ticket policy binding of the included layout, and one bindable variable,
 * the ticket, whose setter a subclass implements. The factories inflate or bind through
 * ViewDataBinding with the transit layout resource.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.TicketProperties;

public abstract class TrpFlightViewTicketDetailTransitBinding extends ViewDataBinding {
  /**
   * Nested ticket policy binding; TrpFlightViewTicketDetailTransitBindingImpl sets its ticket,
   * flight drawable and departure flag.
   */
  @NonNull
  public final TrpFlightViewTicketDetailTicketPolicyBinding iTicketPolicy;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final RelativeLayout rlTransitContainer;

  @NonNull
  public final TextView tvFlightAirportName;

  @NonNull
  public final TextView tvFlightChangeTime;

  @NonNull
  public final TextView tvFlightCodeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Public, but assigning it directly skips the dirty bit, so the views update only through
   * setTicket.
   */
  @Bindable
  public TicketProperties mTicket;

  /**
   * The implementation passes _localFieldCount 1, reserving slot 0 for observing iTicketPolicy.
   */
  public TrpFlightViewTicketDetailTransitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrpFlightViewTicketDetailTicketPolicyBinding iTicketPolicy,
      ImageView ivPlane, RelativeLayout rlTransitContainer, TextView tvFlightAirportName,
      TextView tvFlightChangeTime, TextView tvFlightCodeName, TextView tvTime, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iTicketPolicy = iTicketPolicy;
    this.ivPlane = ivPlane;
    this.rlTransitContainer = rlTransitContainer;
    this.tvFlightAirportName = tvFlightAirportName;
    this.tvFlightChangeTime = tvFlightChangeTime;
    this.tvFlightCodeName = tvFlightCodeName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  /**
   * Implementations store the ticket, mark it dirty and request a rebind.
   */
  public abstract void setTicket(@Nullable TicketProperties ticket);

  @Nullable
  public TicketProperties getTicket() {
    return mTicket;
  }

  @NonNull
  public static TrpFlightViewTicketDetailTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightViewTicketDetailTransitBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the Object overload with a null component, so the view is inflated without a parent
    // and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightViewTicketDetailTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewTicketDetailTransitBinding>inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_transit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightViewTicketDetailTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewTicketDetailTransitBinding>inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_transit, null, false, component);
  }

  /**
   * Wraps an already inflated view of the transit layout with no binding component.
   */
  public static TrpFlightViewTicketDetailTransitBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightViewTicketDetailTransitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightViewTicketDetailTransitBinding)bind(component, view, R.layout.trp_flight_view_ticket_detail_transit);
  }
}
