/*
 * Declares the binding for one ticket row in order history: four view references, a ticket and a
 * departure flag as bindable values, and static factories that inflate the child-ticket layout or
 * bind an existing view. The setters are abstract, so an implementation decides how the values
 * reach the views. The getters return the m-fields, which are null until an implementation stores
 * a value.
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
import com.alnenor.flight.data.model.api.order.OrderTicket;

public abstract class TrpFlightItemOrderHistoryChildTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvFlightCode;

  /**
   * A boxed Boolean with three states: true, false, or null before it is set.
   */
  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public OrderTicket mTicket;

  /**
   * The four views arrive already looked up and cast by the caller, and are stored as given;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public TrpFlightItemOrderHistoryChildTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlight, TextView tvArrival, TextView tvDepart,
      TextView tvFlightCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlight = ivFlight;
    this.tvArrival = tvArrival;
    this.tvDepart = tvDepart;
    this.tvFlightCode = tvFlightCode;
  }

  public abstract void setIsDepart(@Nullable Boolean isDepart);

  public abstract void setTicket(@Nullable OrderTicket ticket);

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  @Nullable
  public OrderTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static TrpFlightItemOrderHistoryChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemOrderHistoryChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<TrpFlightItemOrderHistoryChildTicketBinding>inflateInternal(inflater, R.layout.trp_flight_item_order_history_child_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemOrderHistoryChildTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemOrderHistoryChildTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemOrderHistoryChildTicketBinding>inflateInternal(inflater, R.layout.trp_flight_item_order_history_child_ticket, null, false, component);
  }

  public static TrpFlightItemOrderHistoryChildTicketBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemOrderHistoryChildTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the child-ticket layout.
    return (TrpFlightItemOrderHistoryChildTicketBinding)bind(component, view, R.layout.trp_flight_item_order_history_child_ticket);
  }
}
