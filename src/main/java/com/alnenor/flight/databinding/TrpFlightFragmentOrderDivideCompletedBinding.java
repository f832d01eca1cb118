/*
 * Declares the typed view holder for the divide-completed layout. Final fields expose an
 * order-detail button, an order-list text view, a RecyclerView and a set of TextViews, and a
 * bindable field holds the OrderDivideCompletedViewModel. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a view already inflated
 * from the same layout. The overloads without a component read DataBindingUtil's default component
 * first. setViewModel is abstract, so a concrete subclass supplies how assigning a model updates
 * the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.divide.completed.OrderDivideCompletedViewModel;

public abstract class TrpFlightFragmentOrderDivideCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderDetail;

  @NonNull
  public final TextView btnOrderList;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2V;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3V;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4V;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5V;

  /**
   * Starts null and is only read in this class. getViewModel returns it as is.
   */
  @Bindable
  public OrderDivideCompletedViewModel mViewModel;

  /**
   * All thirteen views are stored unchanged. _localFieldCount goes to the base class, which uses
   * it to size its tracking of observable fields.
   */
  public TrpFlightFragmentOrderDivideCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderDetail, TextView btnOrderList, RecyclerView rcData,
      TextView tv0, TextView tv1, TextView tv2, TextView tv2V, TextView tv3, TextView tv3V,
      TextView tv4, TextView tv4V, TextView tv5, TextView tv5V) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetail = btnOrderDetail;
    this.btnOrderList = btnOrderList;
    this.rcData = rcData;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2V = tv2V;
    this.tv3 = tv3;
    this.tv3V = tv3V;
    this.tv4 = tv4;
    this.tv4V = tv4V;
    this.tv5 = tv5;
    this.tv5V = tv5V;
  }

  /**
   * Left abstract, so the layout's concrete binding class supplies the update.
   */
  public abstract void setViewModel(@Nullable OrderDivideCompletedViewModel viewModel);

  @Nullable
  public OrderDivideCompletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderDivideCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // The mapper read comes first so that binding setup exists before any inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderDivideCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated view to root when attachToRoot is true. The explicit component replaces
    // the default one.
    return ViewDataBinding.<TrpFlightFragmentOrderDivideCompletedBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_divide_completed, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentOrderDivideCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderDivideCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment returns a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<TrpFlightFragmentOrderDivideCompletedBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_divide_completed, null, false, component);
  }

  /**
   * Follows the same default-component path as inflate, but for a view that was created elsewhere.
   */
  public static TrpFlightFragmentOrderDivideCompletedBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentOrderDivideCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from this layout id.
    return (TrpFlightFragmentOrderDivideCompletedBinding)bind(component, view, R.layout.trp_flight_fragment_order_divide_completed);
  }
}
