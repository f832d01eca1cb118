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
 * Binding for one page of the ticket details, bound to a TicketDetailsViewModel.
 */
public abstract class TrpFlightFragmentPagerTicketDetailsNewBinding extends ViewDataBinding {
  @Bindable
  protected TicketDetailsViewModel mViewModel;

  protected TrpFlightFragmentPagerTicketDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TicketDetailsViewModel viewModel);

  @Nullable
  public TicketDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentPagerTicketDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentPagerTicketDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentPagerTicketDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_pager_ticket_details_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentPagerTicketDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_pager_ticket_details_new, null, false, component);
  }

  public static TrpFlightFragmentPagerTicketDetailsNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentPagerTicketDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightFragmentPagerTicketDetailsNewBinding)bind(component, view, R.layout.trp_flight_fragment_pager_ticket_details_new);
  }
}
