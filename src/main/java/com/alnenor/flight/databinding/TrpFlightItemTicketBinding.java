/*
 * Declares the binding type for the flight ticket card layout: final references to the card's
 * views and to the nested airline binding, plus three bindable model fields for airline, ticket
 * and ticket class. The concrete subclass implements the setters and writes the views. The static
 * inflate and bind methods resolve the instance through ViewDataBinding using the
 * trp_flight_item_ticket layout id. The getters return whatever the subclass setters last stored.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketClass;

/**
 * Callers work with this abstract type; ViewDataBinding supplies the concrete instance for the
 * layout id.
 */
public abstract class TrpFlightItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flightInfoContainer;

  @NonNull
  public final LinearLayout rlFlightGraph;

  @NonNull
  public final TextView tvBaggage;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvEndAirCode;

  @NonNull
  public final TextView tvFlightNumber;

  @NonNull
  public final TextView tvNumDay;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvStartAirCode;

  @NonNull
  public final TextView tvTicketClass;

  @NonNull
  public final TextView tvTicketClassCode;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeFlight;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * This is the binding of an included layout rather than a plain View; the subclass forwards the
   * airline and the lifecycle owner to it.
   */
  @NonNull
  public final TrpFlightAirlineViewBinding vAirline;

  @NonNull
  public final View vCenterLine;

  /**
   * The subclass setters write this field and the two below it; both the getters and the
   * subclass's executeBindings read them.
   */
  @Bindable
  public Airline mAirline;

  @Bindable
  public Ticket mTicket;

  @Bindable
  public TicketClass mTicketClass;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 1,
   * for the nested airline binding.
   */
  public TrpFlightItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flightInfoContainer, LinearLayout rlFlightGraph, TextView tvBaggage,
      TextView tvCombo, TextView tvEndAirCode, TextView tvFlightNumber, TextView tvNumDay,
      TextView tvPoint, TextView tvPrice, TextView tvRecommend, TextView tvStartAirCode,
      TextView tvTicketClass, TextView tvTicketClassCode, TextView tvTimeEnd, TextView tvTimeFlight,
      TextView tvTimeStart, TrpFlightAirlineViewBinding vAirline, View vCenterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightInfoContainer = flightInfoContainer;
    this.rlFlightGraph = rlFlightGraph;
    this.tvBaggage = tvBaggage;
    this.tvCombo = tvCombo;
    this.tvEndAirCode = tvEndAirCode;
    this.tvFlightNumber = tvFlightNumber;
    this.tvNumDay = tvNumDay;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvStartAirCode = tvStartAirCode;
    this.tvTicketClass = tvTicketClass;
    this.tvTicketClassCode = tvTicketClassCode;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeFlight = tvTimeFlight;
    this.tvTimeStart = tvTimeStart;
    this.vAirline = vAirline;
    this.vCenterLine = vCenterLine;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views change on
   * the next pass rather than immediately.
   */
  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  public abstract void setTicketClass(@Nullable TicketClass ticketClass);

  @Nullable
  public TicketClass getTicketClass() {
    return mTicketClass;
  }

  @NonNull
  public static TrpFlightItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with the same layout id, passing a null
    // component unless one is given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, null), which inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_ticket, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with a null component.
   */
  public static TrpFlightItemTicketBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
    return (TrpFlightItemTicketBinding)bind(component, view, R.layout.trp_flight_item_ticket);
  }
}
