/*
 * Exposes the views and bound data of the trp_flight_child_ticket_item_order layout: five text
 * views, a nested TrpFlightAirlineViewBinding for the airline block, and the order ticket, airline
 * and ticket class they show. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Data then flows
 * in through the abstract setters, and the getters return whatever the matching field last held.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.order.OrderTicket;

public abstract class TrpFlightChildTicketItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDepartDate1;

  @NonNull
  public final TextView tvFlightNumber1;

  @NonNull
  public final TextView tvTicketClass1;

  @NonNull
  public final TextView tvTimeFlight1;

  /**
   * Holds the binding of the included airline layout rather than a plain view; the subclass
   * forwards the airline value and the lifecycle owner to it.
   */
  @NonNull
  public final TrpFlightAirlineViewBinding vAirline1;

  @Bindable
  public OrderTicket mModel;

  @Bindable
  public Airline mAirline;

  @Bindable
  public TicketClass mTicketClass;

  /**
   * Stores the views and nested binding found by the subclass in final fields; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public TrpFlightChildTicketItemOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv01, TextView tvDepartDate1, TextView tvFlightNumber1,
      TextView tvTicketClass1, TextView tvTimeFlight1, TrpFlightAirlineViewBinding vAirline1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.tvDepartDate1 = tvDepartDate1;
    this.tvFlightNumber1 = tvFlightNumber1;
    this.tvTicketClass1 = tvTicketClass1;
    this.tvTimeFlight1 = tvTimeFlight1;
    this.vAirline1 = vAirline1;
  }

  public abstract void setModel(@Nullable OrderTicket model);

  @Nullable
  public OrderTicket getModel() {
    return mModel;
  }

  /**
   * The subclass stores the airline and passes it to vAirline1 during its next binding pass, so
   * getAirline reflects the new value before the nested view updates.
   */
  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  public abstract void setTicketClass(@Nullable TicketClass ticketClass);

  @Nullable
  public TicketClass getTicketClass() {
    return mTicketClass;
  }

  @NonNull
  public static TrpFlightChildTicketItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildTicketItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the deprecated form below.
    return inflate(inflater, null);
  }

  public static TrpFlightChildTicketItemOrderBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildTicketItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildTicketItemOrderBinding>inflateInternal(inflater, R.layout.trp_flight_child_ticket_item_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildTicketItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildTicketItemOrderBinding>inflateInternal(inflater, R.layout.trp_flight_child_ticket_item_order, null, false, component);
  }

  @Deprecated
  public static TrpFlightChildTicketItemOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildTicketItemOrderBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_child_ticket_item_order);
  }
}
