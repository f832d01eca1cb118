/*
 * Holds every view of the trp_flight_item_ticket_new layout: a nested airline binding, image
 * views, text views for departure, arrival, amounts, class and luggage, and divider views. It also
 * holds four bindable variables: airline, click listener, ticket and ticket class. The constructor
 * only stores the views it is handed. The getters return whatever value was last stored, and the
 * abstract setters leave storing and pushing values to a subclass. The static factories route
 * through a null component into ViewDataBinding's inflateInternal or bind, passing this layout's
 * id.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class TrpFlightItemTicketNewBinding extends ViewDataBinding {
  @NonNull
  public final TrpFlightAirlineViewBinding airLineView;

  @NonNull
  public final ImageView ivFlightLine;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final TextView tvArrivalAirport;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvDepartAirport;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvTicketAmount;

  @NonNull
  public final TextView tvTicketAmountFare;

  @NonNull
  public final TextView tvTicketClass;

  @NonNull
  public final ConstraintLayout tvTicketClassCode;

  @NonNull
  public final TextView tvTicketLuggage;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView vLine1;

  @NonNull
  public final ImageView vLine2;

  @Bindable
  public Airline mAirline;

  @Bindable
  public View.OnClickListener mOnClick;

  @Bindable
  public Ticket mTicket;

  @Bindable
  public TicketClass mTicketClass;

  /**
   * The subclass maps the views from the layout first and passes them in here, together with how
   * many observable fields it watches.
   */
  public TrpFlightItemTicketNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrpFlightAirlineViewBinding airLineView, ImageView ivFlightLine, ImageView ivRecommended,
      TextView tvArrivalAirport, TextView tvArrivalDate, TextView tvArrivalTime, TextView tvCombo,
      TextView tvDepartAirport, TextView tvDepartDate, TextView tvDepartTime,
      TextView tvTicketAmount, TextView tvTicketAmountFare, TextView tvTicketClass,
      ConstraintLayout tvTicketClassCode, TextView tvTicketLuggage, View vLine, ImageView vLine1,
      ImageView vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airLineView = airLineView;
    this.ivFlightLine = ivFlightLine;
    this.ivRecommended = ivRecommended;
    this.tvArrivalAirport = tvArrivalAirport;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCombo = tvCombo;
    this.tvDepartAirport = tvDepartAirport;
    this.tvDepartDate = tvDepartDate;
    this.tvDepartTime = tvDepartTime;
    this.tvTicketAmount = tvTicketAmount;
    this.tvTicketAmountFare = tvTicketAmountFare;
    this.tvTicketClass = tvTicketClass;
    this.tvTicketClassCode = tvTicketClassCode;
    this.tvTicketLuggage = tvTicketLuggage;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind, as the ticket-class
   * binding does.
   */
  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public TicketClass getTicketClass() {
    return mTicketClass;
  }

  public abstract void setTicketClass(@Nullable TicketClass ticketClass);

  @NonNull
  public static TrpFlightItemTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, leaving only the parent and the attach flag to vary.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemTicketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightItemTicketNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from trp_flight_item_ticket_new instead of inflating a new
    // one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to construct for the inflated
    // views.
    return ViewDataBinding.<TrpFlightItemTicketNewBinding>inflateInternal(inflater, R.layout.trp_flight_item_ticket_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemTicketNewBinding>inflateInternal(inflater, R.layout.trp_flight_item_ticket_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemTicketNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from trp_flight_item_ticket_new.
    return (TrpFlightItemTicketNewBinding)bind(component, view, R.layout.trp_flight_item_ticket_new);
  }
}
