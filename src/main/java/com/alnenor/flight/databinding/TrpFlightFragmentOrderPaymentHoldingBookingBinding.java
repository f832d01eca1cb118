/*
 * Holds the views of the trp_flight_fragment_order_payment_holding_booking layout as typed fields
 * and carries an OrderPaymentHoldingTicketViewModel for binding expressions. The static overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated ones, which
 * inflate or bind this single layout id; the abstract setViewModel leaves storing the model and
 * triggering a rebind to a subclass.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.payment.OrderPaymentHoldingTicketViewModel;

public abstract class TrpFlightFragmentOrderPaymentHoldingBookingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDivideAction;

  /**
   * cb0 is the one field here whose text is set by a binding expression, so it is located through
   * its binding tag rather than through an id entry.
   */
  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final NestedScrollView scr0;

  @NonNull
  public final View vLine;

  /**
   * Null until setViewModel runs; getViewModel returns this field as is.
   */
  @Bindable
  public OrderPaymentHoldingTicketViewModel mViewModel;

  /**
   * Stores the views in parameter order; with _localFieldCount the base class sizes its table of
   * observable registrations.
   */
  public TrpFlightFragmentOrderPaymentHoldingBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDivideAction, CheckBox cb0, NestedScrollView scr0,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDivideAction = btnDivideAction;
    this.cb0 = cb0;
    this.scr0 = scr0;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable OrderPaymentHoldingTicketViewModel viewModel);

  @Nullable
  public OrderPaymentHoldingTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderPaymentHoldingBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentOrderPaymentHoldingBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentOrderPaymentHoldingBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPaymentHoldingBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id, optionally attaching to root, and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<TrpFlightFragmentOrderPaymentHoldingBookingBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_payment_holding_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPaymentHoldingBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderPaymentHoldingBookingBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_payment_holding_booking, null, false, component);
  }

  @Deprecated
  public static TrpFlightFragmentOrderPaymentHoldingBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view hierarchy rather than inflating a new one, then casts the base
    // binding to this type.
    return (TrpFlightFragmentOrderPaymentHoldingBookingBinding)bind(component, view, R.layout.trp_flight_fragment_order_payment_holding_booking);
  }
}
