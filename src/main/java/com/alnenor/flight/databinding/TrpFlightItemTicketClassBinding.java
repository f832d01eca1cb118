/*
 * Binds one TicketClass to the trp_flight_item_ticket_class layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The plain inflate
 * and bind overloads pass a null component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The setter is left abstract so that a subclass
 * decides how a new value reaches the views.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.TicketClass;

public abstract class TrpFlightItemTicketClassBinding extends ViewDataBinding {
  @Bindable
  public TicketClass mTicketClass;

  public TrpFlightItemTicketClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TicketClass getTicketClass() {
    return mTicketClass;
  }

  /**
   * Left abstract so that the concrete binding stores the value in mTicketClass and schedules its
   * own rebind.
   */
  public abstract void setTicketClass(@Nullable TicketClass ticketClass);

  @NonNull
  public static TrpFlightItemTicketClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so only the parent and the attach choice reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemTicketClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything, and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightItemTicketClassBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemTicketClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets ViewDataBinding pick the concrete binding class that matches
    // the layout.
    return ViewDataBinding.<TrpFlightItemTicketClassBinding>inflateInternal(inflater, R.layout.trp_flight_item_ticket_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemTicketClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemTicketClassBinding>inflateInternal(inflater, R.layout.trp_flight_item_ticket_class, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemTicketClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from trp_flight_item_ticket_class.
    return (TrpFlightItemTicketClassBinding)bind(component, view, R.layout.trp_flight_item_ticket_class);
  }
}
