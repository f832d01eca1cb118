/*
 * Abstract view binding for the layout trp_flight_fragment_order_pending_task_voided, holding
 * final references to its image views, text views and two nested airline-view bindings, plus a
 * bindable PendingVoidedTicketViewModel. A concrete subclass passes every view into the
 * constructor and implements setViewModel. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * the base bind call. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.pending.task.voided.PendingVoidedTicketViewModel;

public abstract class TrpFlightFragmentOrderPendingTaskVoidedBinding extends ViewDataBinding {
  /**
   * Nested binding objects rather than plain views, so callers reach their inner views through
   * their own fields.
   */
  @NonNull
  public final TrpFlightAirlineViewNormalBinding iTicket0;

  @NonNull
  public final TrpFlightAirlineViewNormalBinding iTicket10;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Read back by getViewModel; holds null until something assigns it, so callers of getViewModel
   * must handle null.
   */
  @Bindable
  public PendingVoidedTicketViewModel mViewModel;

  public TrpFlightFragmentOrderPendingTaskVoidedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrpFlightAirlineViewNormalBinding iTicket0,
      TrpFlightAirlineViewNormalBinding iTicket10, ImageView iv0, ImageView iv1, ImageView iv10,
      ImageView iv11, TextView tv0, TextView tv1, TextView tv10, TextView tv11, TextView tv12,
      TextView tv13, TextView tv14, TextView tv15, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5) {
    // The base class takes the binding component, root view and local field count before the view
    // fields are set; each view field is final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.iTicket0 = iTicket0;
    this.iTicket10 = iTicket10;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * Left abstract so the subclass decides how the view model's values reach the views.
   */
  public abstract void setViewModel(@Nullable PendingVoidedTicketViewModel viewModel);

  @Nullable
  public PendingVoidedTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderPendingTaskVoidedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentOrderPendingTaskVoidedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskVoidedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the inflated root is returned unattached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<TrpFlightFragmentOrderPendingTaskVoidedBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_pending_task_voided, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskVoidedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same layout resource as the other overloads; parent and attachToParent pass straight through
    // to inflateInternal.
    return ViewDataBinding.<TrpFlightFragmentOrderPendingTaskVoidedBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_pending_task_voided, parent, attachToParent, component);
  }

  public static TrpFlightFragmentOrderPendingTaskVoidedBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentOrderPendingTaskVoidedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this abstract type using the same layout resource as the
    // inflate overloads.
    return (TrpFlightFragmentOrderPendingTaskVoidedBinding)bind(component, view, R.layout.trp_flight_fragment_order_pending_task_voided);
  }
}
