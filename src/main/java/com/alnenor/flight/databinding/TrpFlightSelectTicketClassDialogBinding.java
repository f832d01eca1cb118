/*
 * Base binding for the ticket-class selection dialog layout. It exposes three views: a radio
 * button, a list and a button. It declares no bindable variables. Every inflate and bind overload
 * ends in a ViewDataBinding call that names R.layout.trp_flight_select_ticket_class_dialog; the
 * overloads without a component pass null.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;

public abstract class TrpFlightSelectTicketClassDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdAll;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final Button selectButton;

  /**
   * The subclass passes in the views it has already located; this class only stores them.
   */
  public TrpFlightSelectTicketClassDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rdAll, RecyclerView rvItem, Button selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdAll = rdAll;
    this.rvItem = rvItem;
    this.selectButton = selectButton;
  }

  @NonNull
  public static TrpFlightSelectTicketClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightSelectTicketClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightSelectTicketClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is typed to the concrete implementation that the framework creates for
    // this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_select_ticket_class_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightSelectTicketClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_select_ticket_class_dialog, null, false, component);
  }

  public static TrpFlightSelectTicketClassDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightSelectTicketClassDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding for the given view; it
    // fails if the view was inflated from a different layout.
    return (TrpFlightSelectTicketClassDialogBinding)ViewDataBinding.bind(component, view, R.layout.trp_flight_select_ticket_class_dialog);
  }
}
