/*
 * Declares the typed binding for the ticket-details page layout. It holds two included
 * transition-layout bindings, one for departure and one for return, and a bindable
 * TicketDetailsViewModel that a concrete subclass sets. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * trp_flight_fragment_ticket_details_page layout id. The overloads without a component parameter
 * pass null for it.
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
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

/**
 * Subclasses supply both included bindings through the constructor and must implement
 * setViewModel.
 */
public abstract class TrpFlightFragmentTicketDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final TrpFlightTransitionLayoutBinding departureLayout;

  @NonNull
  public final TrpFlightTransitionLayoutBinding returnLayout;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  public TicketDetailsViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the subclass's number of observed
   * slots.
   */
  public TrpFlightFragmentTicketDetailsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrpFlightTransitionLayoutBinding departureLayout,
      TrpFlightTransitionLayoutBinding returnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureLayout = departureLayout;
    this.returnLayout = returnLayout;
  }

  public abstract void setViewModel(@Nullable TicketDetailsViewModel viewModel);

  @Nullable
  public TicketDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentTicketDetailsPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentTicketDetailsPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with a null component.
    return inflate(inflater, null);
  }

  public static TrpFlightFragmentTicketDetailsPageBinding bind(@NonNull View view) {
    // Binds a view already inflated from this page layout, with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentTicketDetailsPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal returns. The parent and
    // attachToRoot are passed through.
    return ViewDataBinding.<TrpFlightFragmentTicketDetailsPageBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_ticket_details_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentTicketDetailsPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot set to false.
    return ViewDataBinding.<TrpFlightFragmentTicketDetailsPageBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_ticket_details_page, null, false, component);
  }

  @Deprecated
  public static TrpFlightFragmentTicketDetailsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (TrpFlightFragmentTicketDetailsPageBinding)ViewDataBinding.<TrpFlightFragmentTicketDetailsPageBinding>bind(component, view, R.layout.trp_flight_fragment_ticket_details_page);
  }
}
