/*
 * Declares the typed base binding for the order filter layout. It holds final references to the
 * layout's views, including three included selectable-item bindings, plus the bound
 * OrderFilterViewModel. Static inflate and bind methods create an instance from a LayoutInflater
 * or from an existing view, all resolving through R.layout.trp_flight_fragment_order_filter. A
 * subclass supplies setViewModel and the binding logic.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel;

public abstract class TrpFlightFragmentOrderFilterBinding extends ViewDataBinding {
  /**
   * btnAll, btnHolding and btnSuccess are bindings of included layouts rather than plain views, so
   * their own views are reached through them.
   */
  @NonNull
  public final TrpFlightItemOrderSelectableBinding btnAll;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView btnClearDate;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final ImageView btnCustomerOptions;

  @NonNull
  public final TrpFlightItemOrderSelectableBinding btnHolding;

  @NonNull
  public final TrpFlightItemOrderSelectableBinding btnSuccess;

  @NonNull
  public final TextView btnTimeDepart;

  @NonNull
  public final TextInputEditText edOrderCode;

  @NonNull
  public final TextInputLayout tiOrderCode;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * getViewModel returns this field as is, which gives null until a view model has been set.
   */
  @Bindable
  public OrderFilterViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  public TrpFlightFragmentOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrpFlightItemOrderSelectableBinding btnAll, Button btnApply,
      ImageView btnClearDate, TextView btnCustomer, ImageView btnCustomerOptions,
      TrpFlightItemOrderSelectableBinding btnHolding, TrpFlightItemOrderSelectableBinding btnSuccess,
      TextView btnTimeDepart, TextInputEditText edOrderCode, TextInputLayout tiOrderCode,
      TextView tvArrivalDate, TextView tvStatus, TextView tvTime, View vLine0, View vLine1,
      View vLine2, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnApply = btnApply;
    this.btnClearDate = btnClearDate;
    this.btnCustomer = btnCustomer;
    this.btnCustomerOptions = btnCustomerOptions;
    this.btnHolding = btnHolding;
    this.btnSuccess = btnSuccess;
    this.btnTimeDepart = btnTimeDepart;
    this.edOrderCode = edOrderCode;
    this.tiOrderCode = tiOrderCode;
    this.tvArrivalDate = tvArrivalDate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  public abstract void setViewModel(@Nullable OrderFilterViewModel viewModel);

  @Nullable
  public OrderFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use the default DataBindingComponent from DataBindingUtil
   * and forward to the deprecated variants.
   */
  @NonNull
  public static TrpFlightFragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderFilterBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentOrderFilterBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_filter, root, attachToRoot, component);
  }

  public static TrpFlightFragmentOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentOrderFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the filter layout id passed alongside
    // it.
    return (TrpFlightFragmentOrderFilterBinding)bind(component, view, R.layout.trp_flight_fragment_order_filter);
  }
}
