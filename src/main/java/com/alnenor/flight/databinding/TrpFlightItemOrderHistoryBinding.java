/*
 * Declares the binding contract for an order-history item: two public text views for price and
 * status, five bindable values (the order plus outbound and inbound airline and ticket class) read
 * back through plain getters, and static factories. Callers get an instance by inflating the item
 * layout or binding an existing view, then push data through the abstract setters, which
 * TrpFlightItemOrderHistoryBindingImpl applies to the views.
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
import com.alnenor.flight.data.model.api.order.OrderInfo;

public abstract class TrpFlightItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketAmount;

  @NonNull
  public final TextView tvTicketStatus;

  /**
   * The m-fields stay null until the matching setter stores a value, and each getter returns its
   * field unchanged.
   */
  @Bindable
  public Airline mAirline;

  @Bindable
  public Airline mAirlineInbound;

  @Bindable
  public OrderInfo mModel;

  @Bindable
  public TicketClass mTicketClass;

  @Bindable
  public TicketClass mTicketClassInbound;

  /**
   * The two text views arrive already looked up and cast by the caller, and are stored as given;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public TrpFlightItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTicketAmount, TextView tvTicketStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketAmount = tvTicketAmount;
    this.tvTicketStatus = tvTicketStatus;
  }

  /**
   * TrpFlightItemOrderHistoryBindingImpl implements each setter by storing the value in its
   * m-field, marking a dirty bit and requesting a rebind.
   */
  public abstract void setAirline(@Nullable Airline airline);

  public abstract void setAirlineInbound(@Nullable Airline airlineInbound);

  public abstract void setModel(@Nullable OrderInfo model);

  public abstract void setTicketClass(@Nullable TicketClass ticketClass);

  public abstract void setTicketClassInbound(@Nullable TicketClass ticketClassInbound);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  @Nullable
  public Airline getAirlineInbound() {
    return mAirlineInbound;
  }

  @Nullable
  public OrderInfo getModel() {
    return mModel;
  }

  @Nullable
  public TicketClass getTicketClass() {
    return mTicketClass;
  }

  @Nullable
  public TicketClass getTicketClassInbound() {
    return mTicketClassInbound;
  }

  @NonNull
  public static TrpFlightItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<TrpFlightItemOrderHistoryBinding>inflateInternal(inflater, R.layout.trp_flight_item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is detached and gets no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemOrderHistoryBinding>inflateInternal(inflater, R.layout.trp_flight_item_order_history, null, false, component);
  }

  public static TrpFlightItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the order-history item layout.
    return (TrpFlightItemOrderHistoryBinding)bind(component, view, R.layout.trp_flight_item_order_history);
  }
}
