/*
 * Exposes the views of the trp_flight_fragment_order_pending_task_changed layout as typed fields,
 * mostly title and value text pairs, and carries a PendingChangedSchedulerViewModel as its
 * bindable variable. The overloads without a component pass DataBindingUtil's default to the
 * deprecated ones, which inflate or bind only this layout id; setViewModel is abstract, so a
 * subclass decides how the model is stored and rebound.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.pending.task.changed.PendingChangedSchedulerViewModel;

public abstract class TrpFlightFragmentOrderPendingTaskChangedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llNewScheduler;

  @NonNull
  public final TextView tvFeeChange;

  @NonNull
  public final TextView tvFeeChangeTitle;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusTitle;

  @NonNull
  public final TextView tvPriceDifference;

  @NonNull
  public final TextView tvPriceDifferenceTitle;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPaymentTitle;

  /**
   * Starts null; getViewModel returns it without checking it.
   */
  @Bindable
  public PendingChangedSchedulerViewModel mViewModel;

  /**
   * Each view parameter lands in its same-named final field; _localFieldCount sizes the base
   * class's table of observable registrations.
   */
  public TrpFlightFragmentOrderPendingTaskChangedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, LinearLayout llNewScheduler, TextView tvFeeChange,
      TextView tvFeeChangeTitle, TextView tvPaymentStatus, TextView tvPaymentStatusTitle,
      TextView tvPriceDifference, TextView tvPriceDifferenceTitle, TextView tvTotalPayment,
      TextView tvTotalPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llNewScheduler = llNewScheduler;
    this.tvFeeChange = tvFeeChange;
    this.tvFeeChangeTitle = tvFeeChangeTitle;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.tvPriceDifference = tvPriceDifference;
    this.tvPriceDifferenceTitle = tvPriceDifferenceTitle;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentTitle = tvTotalPaymentTitle;
  }

  public abstract void setViewModel(@Nullable PendingChangedSchedulerViewModel viewModel);

  @Nullable
  public PendingChangedSchedulerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the result to root only when attachToRoot is true; otherwise root is used just for
   * layout parameters.
   */
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no layout parameters from a container are
   * applied.
   */
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and casts the result to this binding through
    // the explicit type argument.
    return ViewDataBinding.<TrpFlightFragmentOrderPendingTaskChangedBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_pending_task_changed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderPendingTaskChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderPendingTaskChangedBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_pending_task_changed, null, false, component);
  }

  @Deprecated
  public static TrpFlightFragmentOrderPendingTaskChangedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last, and its result is cast
    // to this type.
    return (TrpFlightFragmentOrderPendingTaskChangedBinding)bind(component, view, R.layout.trp_flight_fragment_order_pending_task_changed);
  }
}
