/*
 * Declares the typed binding for the ticket policy layout. It holds final references to the
 * layout's id-bearing views, including the nested binding of the included airport layout. It also
 * holds three bindable variables (flight drawable, departure flag, ticket) whose setters a
 * subclass implements. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout resource, and the bind overloads end in ViewDataBinding.bind, so callers get an instance
 * tied to that layout without constructing one.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.TicketProperties;

public abstract class TrpFlightViewTicketDetailTicketPolicyBinding extends ViewDataBinding {
  /**
   * Binding of the included airport layout; TrpFlightViewTicketDetailTicketPolicyBindingImpl
   * forwards all three variables of this class to it.
   */
  @NonNull
  public final TrpFlightViewTicketDetailAirportBinding iDepartAirport;

  @NonNull
  public final LinearLayout ivAirLineLogo;

  @NonNull
  public final LinearLayout ivFlightDuration;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvFlightCode;

  @NonNull
  public final TextView tvPlaneType;

  @NonNull
  public final View vLine;

  /**
   * The bindable fields are public, but assigning one directly sets no dirty bit and requests no
   * rebind, so the views change only through the setters.
   */
  @Bindable
  public Drawable mFlightDrawable;

  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public TicketProperties mTicket;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 1, the slot it
   * uses for the included airport binding.
   */
  public TrpFlightViewTicketDetailTicketPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrpFlightViewTicketDetailAirportBinding iDepartAirport,
      LinearLayout ivAirLineLogo, LinearLayout ivFlightDuration, LinearLayout llPolicy,
      TextView tvFlightCode, TextView tvPlaneType, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iDepartAirport = iDepartAirport;
    this.ivAirLineLogo = ivAirLineLogo;
    this.ivFlightDuration = ivFlightDuration;
    this.llPolicy = llPolicy;
    this.tvFlightCode = tvFlightCode;
    this.tvPlaneType = tvPlaneType;
    this.vLine = vLine;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getters only read
   * back the stored field.
   */
  public abstract void setFlightDrawable(@Nullable Drawable flightDrawable);

  @Nullable
  public Drawable getFlightDrawable() {
    return mFlightDrawable;
  }

  public abstract void setIsDepart(@Nullable Boolean isDepart);

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  public abstract void setTicket(@Nullable TicketProperties ticket);

  @Nullable
  public TicketProperties getTicket() {
    return mTicket;
  }

  @NonNull
  public static TrpFlightViewTicketDetailTicketPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightViewTicketDetailTicketPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, so it inflates with no parent, does not attach
    // and uses no binding component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightViewTicketDetailTicketPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewTicketDetailTicketPolicyBinding>inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_ticket_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightViewTicketDetailTicketPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewTicketDetailTicketPolicyBinding>inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_ticket_policy, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, with no binding component.
   */
  public static TrpFlightViewTicketDetailTicketPolicyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightViewTicketDetailTicketPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightViewTicketDetailTicketPolicyBinding)bind(component, view, R.layout.trp_flight_view_ticket_detail_ticket_policy);
  }
}
