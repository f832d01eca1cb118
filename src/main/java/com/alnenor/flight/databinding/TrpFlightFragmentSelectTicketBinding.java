/*
 * Declares the binding for the ticket selection screen. It keeps the inflated layout's filter and
 * sort buttons, coordinator container, app bar filter container, ticket list and filter toolbar as
 * final fields, along with the bound SelectTicketViewModel. Each inflate and bind overload ends in
 * the trp_flight_fragment_select_ticket layout through ViewDataBinding. The overloads without a
 * component fetch the default component inline and delegate. setViewModel is abstract, leaving it
 * to the concrete binding to store the model and trigger a rebind.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;

public abstract class TrpFlightFragmentSelectTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFlightFilter;

  @NonNull
  public final TextView btnFlightSort;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout filterContainer;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final Toolbar toolbarFilter;

  /**
   * Written by the concrete setViewModel and returned by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  public SelectTicketViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable model fields the concrete binding tracks, passed
   * unchanged to ViewDataBinding. The views are stored exactly as mapped from the layout.
   */
  public TrpFlightFragmentSelectTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFlightFilter, TextView btnFlightSort,
      CoordinatorLayout container, AppBarLayout filterContainer, RecyclerView rvTickets,
      Toolbar toolbarFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlightFilter = btnFlightFilter;
    this.btnFlightSort = btnFlightSort;
    this.container = container;
    this.filterContainer = filterContainer;
    this.rvTickets = rvTickets;
    this.toolbarFilter = toolbarFilter;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable SelectTicketViewModel viewModel);

  @Nullable
  public SelectTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload using the default component, so both paths inflate the
   * same layout.
   */
  @NonNull
  public static TrpFlightFragmentSelectTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return (TrpFlightFragmentSelectTicketBinding)inflateInternal(inflater, R.layout.trp_flight_fragment_select_ticket, null, false, component);
  }

  @NonNull
  public static TrpFlightFragmentSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, otherwise root only supplies
    // layout parameters.
    return (TrpFlightFragmentSelectTicketBinding)inflateInternal(inflater, R.layout.trp_flight_fragment_select_ticket, root, attachToRoot, component);
  }

  public static TrpFlightFragmentSelectTicketBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // The view must come from trp_flight_fragment_select_ticket, because the binding is looked up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under this layout id and casts the result to this type.
   */
  @Deprecated
  public static TrpFlightFragmentSelectTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightFragmentSelectTicketBinding)bind(component, view, R.layout.trp_flight_fragment_select_ticket);
  }
}
