/*
 * Defines the typed binding for the change-flight-time screen: final references to the seven views
 * the layout exposes, plus the bindable view-model field. Subclasses supply setViewModel and the
 * update logic. Each static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * bind with the same fixed layout resource. The non-deprecated overloads pass a null component.
 * The views are handed in once by the subclass constructor and are never reassigned.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.scheduler.time.OrderChangeFlightTimeViewModel;

public abstract class TrpFlightFragmentOrderChangeFlightTimeBinding extends ViewDataBinding {
  @NonNull public final TextView btnChangeDate;

  @NonNull public final TextView btnFlightFilter;

  @NonNull public final TextView btnFlightSort;

  @NonNull public final CoordinatorLayout container;

  @NonNull public final AppBarLayout filterContainer;

  @NonNull public final RecyclerView rvTickets;

  @NonNull public final Toolbar toolbarFilter;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public OrderChangeFlightTimeViewModel mViewModel;

  public TrpFlightFragmentOrderChangeFlightTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChangeDate, TextView btnFlightFilter,
      TextView btnFlightSort, CoordinatorLayout container, AppBarLayout filterContainer,
      RecyclerView rvTickets, Toolbar toolbarFilter) {
    // _localFieldCount sizes the base class's table of observed fields, which subclasses register
    // by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDate = btnChangeDate;
    this.btnFlightFilter = btnFlightFilter;
    this.btnFlightSort = btnFlightSort;
    this.container = container;
    this.filterContainer = filterContainer;
    this.rvTickets = rvTickets;
    this.toolbarFilter = toolbarFilter;
  }

  public abstract void setViewModel(@Nullable OrderChangeFlightTimeViewModel viewModel);

  @Nullable
  public OrderChangeFlightTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderChangeFlightTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component; attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentOrderChangeFlightTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightFragmentOrderChangeFlightTimeBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderChangeFlightTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_order_change_flight_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderChangeFlightTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<TrpFlightFragmentOrderChangeFlightTimeBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_change_flight_time, null, false, component);
  }

  @Deprecated
  public static TrpFlightFragmentOrderChangeFlightTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout resource.
    return (TrpFlightFragmentOrderChangeFlightTimeBinding)bind(component, view, R.layout.trp_flight_fragment_order_change_flight_time);
  }
}
