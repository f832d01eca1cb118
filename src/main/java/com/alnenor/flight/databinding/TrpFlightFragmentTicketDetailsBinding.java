/*
 * Declares the typed binding for the ticket-details layout. It holds a tab bar, a divider view and
 * a ViewPager, plus a bindable TicketDetailsViewModel that a concrete subclass stores through
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the trp_flight_fragment_ticket_details layout id. The overloads
 * without a component parameter pass null for it.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

/**
 * Subclasses receive the already-located views in the constructor and must implement setViewModel.
 */
public abstract class TrpFlightFragmentTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  public TicketDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it is handed
   * straight to ViewDataBinding.
   */
  public TrpFlightFragmentTicketDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, View vLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TicketDetailsViewModel viewModel);

  @Nullable
  public TicketDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the component overload with a
    // null component.
    return inflate(inflater, null);
  }

  public static TrpFlightFragmentTicketDetailsBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from this layout, with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates. attachToRoot is passed
    // through with the optional parent.
    return ViewDataBinding.<TrpFlightFragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_ticket_details, null, false, component);
  }

  @Deprecated
  public static TrpFlightFragmentTicketDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (TrpFlightFragmentTicketDetailsBinding)ViewDataBinding.<TrpFlightFragmentTicketDetailsBinding>bind(component, view, R.layout.trp_flight_fragment_ticket_details);
  }
}
