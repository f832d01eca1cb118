/*
 * Gives typed access to the order-detail toolbar layout: five button TextViews and a bindable
 * FlightOrderDetailToolbarViewModel. A subclass supplies setViewModel, and getViewModel only reads
 * mViewModel. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.trp_flight_order_detail_toolbar. The short overloads call
 * DataBindingUtil.getDefaultComponent() and then delegate with a null component. Only the
 * two-argument deprecated overloads take a caller's component.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel;

public abstract class TrpFlightOrderDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToolAddBag;

  @NonNull
  public final TextView btnToolChangeTimeFlight;

  @NonNull
  public final TextView btnToolDivideBooking;

  @NonNull
  public final TextView btnToolPayment;

  @NonNull
  public final TextView btnToolVoidTicket;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  public FlightOrderDetailToolbarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 5, one per visibility LiveData.
   */
  public TrpFlightOrderDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToolAddBag, TextView btnToolChangeTimeFlight, TextView btnToolDivideBooking,
      TextView btnToolPayment, TextView btnToolVoidTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolAddBag = btnToolAddBag;
    this.btnToolChangeTimeFlight = btnToolChangeTimeFlight;
    this.btnToolDivideBooking = btnToolDivideBooking;
    this.btnToolPayment = btnToolPayment;
    this.btnToolVoidTicket = btnToolVoidTicket;
  }

  public abstract void setViewModel(@Nullable FlightOrderDetailToolbarViewModel viewModel);

  @Nullable
  public FlightOrderDetailToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightOrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so that it is initialised
    DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent above is discarded, and null goes on as the binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightOrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with the toolbar layout id; attachToRoot true adds the
    // inflated view to root, which may be null.
    return ViewDataBinding.<TrpFlightOrderDetailToolbarBinding>inflateInternal(inflater, R.layout.trp_flight_order_detail_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrpFlightOrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so that it is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightOrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightOrderDetailToolbarBinding>inflateInternal(inflater, R.layout.trp_flight_order_detail_toolbar, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static TrpFlightOrderDetailToolbarBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so that it is initialised
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightOrderDetailToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TrpFlightOrderDetailToolbarBinding)ViewDataBinding.<TrpFlightOrderDetailToolbarBinding>bind(bindingComponent, view, R.layout.trp_flight_order_detail_toolbar);
  }
}
