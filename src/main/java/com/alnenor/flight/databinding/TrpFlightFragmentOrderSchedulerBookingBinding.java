/*
 * Gives typed access to the tv0 view of the trp_flight_fragment_order_scheduler_booking layout and
 * to its OrderChangeSchedulerViewModel. Each inflate or bind overload reaches ViewDataBinding with
 * this layout's id, and the abstract setViewModel leaves rebinding to the concrete subclass.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.ui.main.order.toolbar.scheduler.OrderChangeSchedulerViewModel;

/**
 * Abstract, so callers always work with a concrete subclass returned by inflate or bind.
 */
public abstract class TrpFlightFragmentOrderSchedulerBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv0;

  @Bindable
  public OrderChangeSchedulerViewModel mViewModel;

  public TrpFlightFragmentOrderSchedulerBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv0 = tv0;
  }

  /**
   * The parameter is nullable; passing null clears the model for the subclass's next binding pass.
   */
  public abstract void setViewModel(@Nullable OrderChangeSchedulerViewModel viewModel);

  @Nullable
  public OrderChangeSchedulerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies a null component to the four-argument overload; root only lends layout parameters
   * when attachToRoot is false.
   */
  @NonNull
  public static TrpFlightFragmentOrderSchedulerBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderSchedulerBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderSchedulerBookingBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_order_scheduler_booking, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentOrderSchedulerBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null resolves to the (LayoutInflater, Object) overload, so it is the component, and the
    // layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderSchedulerBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderSchedulerBookingBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_order_scheduler_booking, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout; the null goes to the (View, Object) overload as
   * the component.
   */
  public static TrpFlightFragmentOrderSchedulerBookingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentOrderSchedulerBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightFragmentOrderSchedulerBookingBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_fragment_order_scheduler_booking);
  }
}
