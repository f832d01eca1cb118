/*
 * Exposes the views and bound data of the trp_flight_child_ticket_booking_flight_info layout: a
 * divider, the main ticket image and four text views, plus the outbound ticket, inbound ticket and
 * search request that the layout displays. Callers get an instance from the static inflate or bind
 * methods, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. Data then goes in through the abstract setters, which a subclass implements to mark
 * what changed and schedule a rebind. The getters only return the last value stored in the
 * matching field.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;

public abstract class TrpFlightChildTicketBookingFlightInfoBinding extends ViewDataBinding {
  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imgTicketMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitleDepart;

  @NonNull
  public final TextView tvTitleTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  public Ticket mInboundTicket;

  @Bindable
  public Ticket mOutboundTicket;

  @Bindable
  public SearchTicketRequest mSearchRequest;

  /**
   * Receives views the subclass has already located and stores them in final fields, so they stay
   * fixed for the life of the binding; _localFieldCount is passed straight to ViewDataBinding.
   */
  public TrpFlightChildTicketBookingFlightInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View devider, ImageView imgTicketMain, TextView tvDesc,
      TextView tvTitleDepart, TextView tvTitleTotalPrice, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devider = devider;
    this.imgTicketMain = imgTicketMain;
    this.tvDesc = tvDesc;
    this.tvTitleDepart = tvTitleDepart;
    this.tvTitleTotalPrice = tvTitleTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The subclass stores the value in mInboundTicket, marks it dirty and requests a rebind, so
   * getInboundTicket returns the new ticket at once, even before the views update.
   */
  public abstract void setInboundTicket(@Nullable Ticket inboundTicket);

  @Nullable
  public Ticket getInboundTicket() {
    return mInboundTicket;
  }

  public abstract void setOutboundTicket(@Nullable Ticket outboundTicket);

  @Nullable
  public Ticket getOutboundTicket() {
    return mOutboundTicket;
  }

  public abstract void setSearchRequest(@Nullable SearchTicketRequest searchRequest);

  @Nullable
  public SearchTicketRequest getSearchRequest() {
    return mSearchRequest;
  }

  @NonNull
  public static TrpFlightChildTicketBookingFlightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildTicketBookingFlightInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with a null component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  public static TrpFlightChildTicketBookingFlightInfoBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildTicketBookingFlightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildTicketBookingFlightInfoBinding>inflateInternal(inflater, R.layout.trp_flight_child_ticket_booking_flight_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildTicketBookingFlightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildTicketBookingFlightInfoBinding>inflateInternal(inflater, R.layout.trp_flight_child_ticket_booking_flight_info, null, false, component);
  }

  @Deprecated
  public static TrpFlightChildTicketBookingFlightInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildTicketBookingFlightInfoBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_child_ticket_booking_flight_info);
  }
}
