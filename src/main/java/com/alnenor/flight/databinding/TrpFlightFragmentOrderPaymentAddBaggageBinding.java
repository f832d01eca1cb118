/*
 * Exposes the views of the trp_flight_fragment_order_payment_add_baggage layout as final typed
 * fields and carries an OrderPaymentChangePackageViewModel for binding expressions. Callers get an
 * instance through the static factories: the non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind that one layout id through
 * ViewDataBinding. setViewModel is abstract, so storing the model and scheduling a rebind fall to
 * a subclass, while getViewModel only reads the stored field.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel;

public abstract class TrpFlightFragmentOrderPaymentAddBaggageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayment;

  @NonNull
  public final CheckBox cbTermRead;

  @NonNull
  public final TrpFlightChildOrderAddLuggagePassengerBinding iDepartPassengerLuggage;

  @NonNull
  public final TrpFlightChildOrderAddLuggagePassengerBinding iReturnPassengerLuggage;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final TextView tv1;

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
  public final TextView tvTerm;

  @NonNull
  public final View vFooterDivider;

  @Bindable
  public OrderPaymentChangePackageViewModel mViewModel;

  /**
   * Takes views already located in the inflated hierarchy, in parameter order, and stores each in
   * its field; _localFieldCount tells ViewDataBinding how many observable registration slots to
   * reserve, so it must match the indices the subclass registers.
   */
  public TrpFlightFragmentOrderPaymentAddBaggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayment, CheckBox cbTermRead,
      TrpFlightChildOrderAddLuggagePassengerBinding iDepartPassengerLuggage,
      TrpFlightChildOrderAddLuggagePassengerBinding iReturnPassengerLuggage, RecyclerView rcData,
      TextView tv1, TextView tvPaymentMethodFee, TextView tvPaymentMethodFeeHint,
      TextView tvPaymentMethodFeeTitle, TextView tvPaymentMethodFeeTotal,
      TextView tvPaymentMethodFeeTotalTitle, TextView tvPaymentTotalHint, TextView tvTerm,
      View vFooterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.cbTermRead = cbTermRead;
    this.iDepartPassengerLuggage = iDepartPassengerLuggage;
    this.iReturnPassengerLuggage = iReturnPassengerLuggage;
    this.rcData = rcData;
    this.tv1 = tv1;
    this.tvPaymentMethodFee = tvPaymentMethodFee;
    this.tvPaymentMethodFeeHint = tvPaymentMethodFeeHint;
    this.tvPaymentMethodFeeTitle = tvPaymentMethodFeeTitle;
    this.tvPaymentMethodFeeTotal = tvPaymentMethodFeeTotal;
    this.tvPaymentMethodFeeTotalTitle = tvPaymentMethodFeeTotalTitle;
    this.tvPaymentTotalHint = tvPaymentTotalHint;
    this.tvTerm = tvTerm;
    this.vFooterDivider = vFooterDivider;
  }

  public abstract void setViewModel(@Nullable OrderPaymentChangePackageViewModel viewModel);

  @Nullable
  public OrderPaymentChangePackageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TrpFlightFragmentOrderPaymentAddBaggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static TrpFlightFragmentOrderPaymentAddBaggageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentOrderPaymentAddBaggageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPaymentAddBaggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its id and returns the binding typed through the explicit type
    // argument; component is passed through and may be null.
    return ViewDataBinding.<TrpFlightFragmentOrderPaymentAddBaggageBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_payment_add_baggage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPaymentAddBaggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderPaymentAddBaggageBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_payment_add_baggage, null, false, component);
  }

  @Deprecated
  public static TrpFlightFragmentOrderPaymentAddBaggageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones; the view must be the root of
    // this layout, and the base binding is cast to this type.
    return (TrpFlightFragmentOrderPaymentAddBaggageBinding)bind(component, view, R.layout.trp_flight_fragment_order_payment_add_baggage);
  }
}
