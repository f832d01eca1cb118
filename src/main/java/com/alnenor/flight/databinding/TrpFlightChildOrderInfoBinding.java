/*
 * Gives typed access to the order info layout: ten text views stored by the constructor, and one
 * bindable OrderInfo whose setter a concrete subclass supplies. The static inflate and bind
 * methods all resolve the same layout resource, and the shorter forms pass a null component on to
 * the deprecated overloads. getModel only returns the value last stored in mModel.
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

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

public abstract class TrpFlightChildOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateValue;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvOrderParentNumber;

  @NonNull
  public final TextView tvOrderParentNumberValue;

  @NonNull
  public final TextView tvSeatCode;

  @NonNull
  public final TextView tvSeatCodeInbound;

  @NonNull
  public final TextView tvSeatCodeInboundValue;

  @NonNull
  public final TextView tvSeatCodeValue;

  /**
   * Null until setModel runs; the subclass setter must write this field for getModel to return it.
   */
  @Bindable
  public OrderInfo mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already resolved from the inflated tree, so this constructor only stores them.
   */
  public TrpFlightChildOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderDate, TextView tvOrderDateValue, TextView tvOrderNumber,
      TextView tvOrderNumberValue, TextView tvOrderParentNumber, TextView tvOrderParentNumberValue,
      TextView tvSeatCode, TextView tvSeatCodeInbound, TextView tvSeatCodeInboundValue,
      TextView tvSeatCodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateValue = tvOrderDateValue;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvOrderParentNumber = tvOrderParentNumber;
    this.tvOrderParentNumberValue = tvOrderParentNumberValue;
    this.tvSeatCode = tvSeatCode;
    this.tvSeatCodeInbound = tvSeatCodeInbound;
    this.tvSeatCodeInboundValue = tvSeatCodeInboundValue;
    this.tvSeatCodeValue = tvSeatCodeValue;
  }

  public abstract void setModel(@Nullable OrderInfo model);

  @Nullable
  public OrderInfo getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightChildOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument picks the overload that takes a component, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightChildOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to the order info layout; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<TrpFlightChildOrderInfoBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildOrderInfoBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_info, null, false, component);
  }

  public static TrpFlightChildOrderInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because bind is given this
    // layout's resource id.
    return (TrpFlightChildOrderInfoBinding)bind(component, view, R.layout.trp_flight_child_order_info);
  }
}
