/*
 * Gives typed access to the two views of the trp_flight_fragment_order_voided_completed layout and
 * to the OrderBookingVoidTicketCompletedViewModel bound to it. Every inflate or bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's resource id and returns the
 * concrete binding. The model is assigned through the abstract setViewModel and read through
 * getViewModel.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.ui.main.order.toolbar.void_booking.completed.OrderBookingVoidTicketCompletedViewModel;

/**
 * Abstract, so instances are always concrete subclasses obtained through inflate or bind; the view
 * fields are final and non-null once constructed.
 */
public abstract class TrpFlightFragmentOrderVoidedCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderDetail;

  /**
   * Typed as TextView, not Button, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView btnOrderList;

  @Bindable
  public OrderBookingVoidTicketCompletedViewModel mViewModel;

  public TrpFlightFragmentOrderVoidedCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderDetail, TextView btnOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetail = btnOrderDetail;
    this.btnOrderList = btnOrderList;
  }

  /**
   * Nullable parameter: passing null clears the model, and how that triggers rebinding is left to
   * the concrete subclass.
   */
  public abstract void setViewModel(@Nullable OrderBookingVoidTicketCompletedViewModel viewModel);

  @Nullable
  public OrderBookingVoidTicketCompletedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with a null component; with attachToRoot false, root only provides layout parameters
   * and the caller attaches the result.
   */
  @NonNull
  public static TrpFlightFragmentOrderVoidedCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderVoidedCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderVoidedCompletedBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_completed, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentOrderVoidedCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null resolves to the (LayoutInflater, Object) overload, so it is the component and the
    // layout is inflated without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderVoidedCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderVoidedCompletedBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_completed, null, false, component);
  }

  public static TrpFlightFragmentOrderVoidedCompletedBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout; the null goes to the (View, Object)
    // overload as the component.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentOrderVoidedCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's three-argument bind with this layout's id and casts the
    // result to this class.
    return (TrpFlightFragmentOrderVoidedCompletedBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_completed);
  }
}
