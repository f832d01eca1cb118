/*
 * Gives typed access to the views of the trp_flight_fragment_order_schedule_payment layout and to
 * the OrderPaymentSchedulerViewModel bound to it. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, and those return the
 * concrete binding. The constructor then stores each located view exactly once. Callers assign the
 * model through the abstract setViewModel and read it back through getViewModel.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.ui.main.order.toolbar.scheduler.payment.OrderPaymentSchedulerViewModel;

/**
 * Abstract, so an instance is always a concrete subclass obtained through inflate or bind. Each
 * view field is final and marked non-null, so it can be read without a null check for the life of
 * the binding.
 */
public abstract class TrpFlightFragmentOrderSchedulePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalAirport;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final CheckBox cbTermRead;

  @NonNull
  public final TextView departAirport;

  @NonNull
  public final LinearLayout llAirLine;

  @NonNull
  public final LinearLayout llNewScheduler;

  @NonNull
  public final RecyclerView rcPaymentMethod;

  @NonNull
  public final RelativeLayout rlFlightLineView;

  @NonNull
  public final NestedScrollView scr0;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvArrivalAirportName;

  @NonNull
  public final TextView tvFeeChange;

  @NonNull
  public final TextView tvFeeChangeTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodFee;

  @NonNull
  public final TextView tvPaymentMethodFeeHint;

  @NonNull
  public final TextView tvPaymentMethodFeeTitle;

  @NonNull
  public final TextView tvPaymentMethodFeeTotal;

  @NonNull
  public final TextView tvPaymentMethodFeeTotalTitle;

  @NonNull
  public final TextView tvPaymentTotalHint;

  @NonNull
  public final TextView tvPriceDifference;

  @NonNull
  public final TextView tvPriceDifferenceTitle;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPaymentTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine6;

  @Bindable
  public OrderPaymentSchedulerViewModel mViewModel;

  /**
   * Receives views already located by the caller, in this fixed parameter order. _localFieldCount
   * is the number of observable fields the subclass tracks, and it is passed straight to
   * ViewDataBinding.
   */
  public TrpFlightFragmentOrderSchedulePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalAirport, Button btnPayment, CheckBox cbTermRead,
      TextView departAirport, LinearLayout llAirLine, LinearLayout llNewScheduler,
      RecyclerView rcPaymentMethod, RelativeLayout rlFlightLineView, NestedScrollView scr0,
      TextView tvAirportName, TextView tvArrivalAirportName, TextView tvFeeChange,
      TextView tvFeeChangeTitle, TextView tvPaymentMethod, TextView tvPaymentMethodFee,
      TextView tvPaymentMethodFeeHint, TextView tvPaymentMethodFeeTitle,
      TextView tvPaymentMethodFeeTotal, TextView tvPaymentMethodFeeTotalTitle,
      TextView tvPaymentTotalHint, TextView tvPriceDifference, TextView tvPriceDifferenceTitle,
      TextView tvTerm, TextView tvTotalPayment, TextView tvTotalPaymentTitle, View vLine,
      View vLine6) {
    // The base class records the root view and sizes its field-observer storage from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalAirport = arrivalAirport;
    this.btnPayment = btnPayment;
    this.cbTermRead = cbTermRead;
    this.departAirport = departAirport;
    this.llAirLine = llAirLine;
    this.llNewScheduler = llNewScheduler;
    this.rcPaymentMethod = rcPaymentMethod;
    this.rlFlightLineView = rlFlightLineView;
    this.scr0 = scr0;
    this.tvAirportName = tvAirportName;
    this.tvArrivalAirportName = tvArrivalAirportName;
    this.tvFeeChange = tvFeeChange;
    this.tvFeeChangeTitle = tvFeeChangeTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodFee = tvPaymentMethodFee;
    this.tvPaymentMethodFeeHint = tvPaymentMethodFeeHint;
    this.tvPaymentMethodFeeTitle = tvPaymentMethodFeeTitle;
    this.tvPaymentMethodFeeTotal = tvPaymentMethodFeeTotal;
    this.tvPaymentMethodFeeTotalTitle = tvPaymentMethodFeeTotalTitle;
    this.tvPaymentTotalHint = tvPaymentTotalHint;
    this.tvPriceDifference = tvPriceDifference;
    this.tvPriceDifferenceTitle = tvPriceDifferenceTitle;
    this.tvTerm = tvTerm;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentTitle = tvTotalPaymentTitle;
    this.vLine = vLine;
    this.vLine6 = vLine6;
  }

  /**
   * The concrete subclass decides how storing the model schedules a rebind. The parameter is
   * nullable, so clearing the model is allowed.
   */
  public abstract void setViewModel(@Nullable OrderPaymentSchedulerViewModel viewModel);

  @Nullable
  public OrderPaymentSchedulerViewModel getViewModel() {
    // Returns the field directly, so the result is null before any model has been assigned.
    return mViewModel;
  }

  /**
   * Passes a null component to the four-argument overload. With attachToRoot false, root only
   * supplies layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static TrpFlightFragmentOrderSchedulePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderSchedulePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource under root and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<TrpFlightFragmentOrderSchedulePaymentBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_order_schedule_payment, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentOrderSchedulePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so null is the
    // component, not a parent view, and the result is inflated unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderSchedulePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderSchedulePaymentBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_order_schedule_payment, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of inflating a new one. The
   * null argument goes to the (View, Object) overload as the component.
   */
  public static TrpFlightFragmentOrderSchedulePaymentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentOrderSchedulePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's three-argument bind with this layout's id and casts the
    // result to this class.
    return (TrpFlightFragmentOrderSchedulePaymentBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_fragment_order_schedule_payment);
  }
}
