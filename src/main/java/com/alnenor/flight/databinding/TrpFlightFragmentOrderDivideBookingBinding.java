/*
 * Declares the typed view holder for the divide-booking layout. Public final fields expose its
 * action button, policy and term views, checkbox, passenger RecyclerView, scroll view and divider
 * line, and a bindable field holds the OrderDivideTicketViewModel. The static inflate methods
 * create the layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is
 * already inflated. The overloads without a component read DataBindingUtil's default component
 * first. Setting the view model is left abstract, so a concrete subclass decides how a new model
 * triggers a rebind.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel;

public abstract class TrpFlightFragmentOrderDivideBookingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDivideAction;

  @NonNull
  public final TextView btnDividePolicy;

  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final RecyclerView rvPassengers;

  @NonNull
  public final ScrollView scr0;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final LinearLayout tvTerm;

  @NonNull
  public final View vLine;

  /**
   * Starts null and is only read in this class. The concrete subclass's setViewModel writes it,
   * and getViewModel returns it as is.
   */
  @Bindable
  public OrderDivideTicketViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its tracking of observable fields. Each view
   * argument arrives already resolved from the inflated hierarchy and is stored unchanged.
   */
  public TrpFlightFragmentOrderDivideBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDivideAction, TextView btnDividePolicy, CheckBox cb0,
      RecyclerView rvPassengers, ScrollView scr0, TextView tvPolicy, LinearLayout tvTerm, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDivideAction = btnDivideAction;
    this.btnDividePolicy = btnDividePolicy;
    this.cb0 = cb0;
    this.rvPassengers = rvPassengers;
    this.scr0 = scr0;
    this.tvPolicy = tvPolicy;
    this.tvTerm = tvTerm;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable OrderDivideTicketViewModel viewModel);

  @Nullable
  public OrderDivideTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderDivideBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderDivideBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id and adds the result to root when attachToRoot is true. The explicit
    // component replaces the default one.
    return ViewDataBinding.<TrpFlightFragmentOrderDivideBookingBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_divide_booking, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentOrderDivideBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderDivideBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<TrpFlightFragmentOrderDivideBookingBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_divide_booking, null, false, component);
  }

  public static TrpFlightFragmentOrderDivideBookingBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentOrderDivideBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists. The cast only holds if that view was inflated from this
    // same layout id.
    return (TrpFlightFragmentOrderDivideBookingBinding)bind(component, view, R.layout.trp_flight_fragment_order_divide_booking);
  }
}
