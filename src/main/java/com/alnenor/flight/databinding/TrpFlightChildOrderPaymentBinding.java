/*
 * Declares the payment section binding for R.layout.trp_flight_child_order_payment. It holds
 * public references to one button and twenty text views, two bindable variables (the OrderInfo
 * model and a click listener), and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, which builds the
 * concrete subclass and fills the view fields through the constructor. Both setters are abstract,
 * so storing a variable and refreshing the views is left to the subclass, while the getters only
 * read the fields.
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

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

public abstract class TrpFlightChildOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderDetail;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPaymentBack;

  @NonNull
  public final TextView tvPaymentBackValue;

  @NonNull
  public final TextView tvPaymentBonusPoint;

  @NonNull
  public final TextView tvPaymentDiscountTitle;

  @NonNull
  public final TextView tvPaymentDiscountValue;

  @NonNull
  public final TextView tvPaymentFee;

  @NonNull
  public final TextView tvPaymentFeeTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final TextView tvPaymentPoint;

  @NonNull
  public final TextView tvPaymentPointValue;

  @NonNull
  public final TextView tvPaymentRequirePrice;

  @NonNull
  public final TextView tvPaymentRequirePriceValue;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusValue;

  @NonNull
  public final TextView tvPaymentTotal;

  @NonNull
  public final TextView tvPaymentTotalValue;

  @NonNull
  public final TextView tvPaymentTransfer;

  @NonNull
  public final TextView tvPaymentTransferValue;

  /**
   * Assigned through the subclass's setModel; getModel returns the last model passed in, or null
   * before any.
   */
  @Bindable
  public OrderInfo mModel;

  @Bindable
  public View.OnClickListener mOnHandleClicked;

  /**
   * Twenty-one views arrive in this fixed order, the button first and then the text views in
   * alphabetical order of their names; a subclass must pass its bindings array entries in exactly
   * this order.
   */
  public TrpFlightChildOrderPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderDetail, TextView tv2, TextView tvPaymentBack,
      TextView tvPaymentBackValue, TextView tvPaymentBonusPoint, TextView tvPaymentDiscountTitle,
      TextView tvPaymentDiscountValue, TextView tvPaymentFee, TextView tvPaymentFeeTitle,
      TextView tvPaymentMethod, TextView tvPaymentMethodValue, TextView tvPaymentPoint,
      TextView tvPaymentPointValue, TextView tvPaymentRequirePrice,
      TextView tvPaymentRequirePriceValue, TextView tvPaymentStatus, TextView tvPaymentStatusValue,
      TextView tvPaymentTotal, TextView tvPaymentTotalValue, TextView tvPaymentTransfer,
      TextView tvPaymentTransferValue) {
    // _localFieldCount tells the base class how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetail = btnOrderDetail;
    this.tv2 = tv2;
    this.tvPaymentBack = tvPaymentBack;
    this.tvPaymentBackValue = tvPaymentBackValue;
    this.tvPaymentBonusPoint = tvPaymentBonusPoint;
    this.tvPaymentDiscountTitle = tvPaymentDiscountTitle;
    this.tvPaymentDiscountValue = tvPaymentDiscountValue;
    this.tvPaymentFee = tvPaymentFee;
    this.tvPaymentFeeTitle = tvPaymentFeeTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvPaymentPoint = tvPaymentPoint;
    this.tvPaymentPointValue = tvPaymentPointValue;
    this.tvPaymentRequirePrice = tvPaymentRequirePrice;
    this.tvPaymentRequirePriceValue = tvPaymentRequirePriceValue;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusValue = tvPaymentStatusValue;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvPaymentTotalValue = tvPaymentTotalValue;
    this.tvPaymentTransfer = tvPaymentTransfer;
    this.tvPaymentTransferValue = tvPaymentTransferValue;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and shown; assigning
   * mModel directly bypasses that.
   */
  public abstract void setModel(@Nullable OrderInfo model);

  @Nullable
  public OrderInfo getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel, so how the listener reaches the views is decided by the concrete
   * binding.
   */
  public abstract void setOnHandleClicked(@Nullable View.OnClickListener onHandleClicked);

  @Nullable
  public View.OnClickListener getOnHandleClicked() {
    return mOnHandleClicked;
  }

  @NonNull
  public static TrpFlightChildOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildOrderPaymentBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_payment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TrpFlightChildOrderPaymentBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_payment, root, attachToRoot, component);
  }

  public static TrpFlightChildOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildOrderPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree of this layout, which the library identifies by the
    // layout id passed here.
    return (TrpFlightChildOrderPaymentBinding)ViewDataBinding.<TrpFlightChildOrderPaymentBinding>bind(component, view, R.layout.trp_flight_child_order_payment);
  }
}
