/*
 * Declares the typed view handle for one payment-method row. It holds seven view references fixed
 * at construction, plus three bindable slots: the payment method, the promo check result and a
 * bank-selection listener. Callers get an instance through inflate, which inflates the
 * trp_flight_item_payment_method layout, or through bind on a view that is already inflated. The
 * setters are abstract, so storing a slot and scheduling the view refresh is left to the concrete
 * subclass; the getters here only read the stored field.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

public abstract class TrpFlightItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RadioButton isChoose;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final TextView tvPaymentMethodFee;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final View vLine;

  /**
   * Read by the subclass on each rebind. Writing it through setModel also marks the row dirty,
   * while assigning the field directly does not.
   */
  @Bindable
  public PaymentMethod mModel;

  @Bindable
  public PromoCheckData mPromotion;

  @Bindable
  public OnItemSelectListener<Bank> mOnBankSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored as given and must be the matching view from the inflated layout.
   */
  public TrpFlightItemPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, RadioButton isChoose, ImageView ivMethod,
      LinearLayout ll0, TextView tvPaymentMethodFee, TextView tvPaymentMethodName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.isChoose = isChoose;
    this.ivMethod = ivMethod;
    this.ll0 = ll0;
    this.tvPaymentMethodFee = tvPaymentMethodFee;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable PaymentMethod model);

  @Nullable
  public PaymentMethod getModel() {
    return mModel;
  }

  public abstract void setPromotion(@Nullable PromoCheckData promotion);

  @Nullable
  public PromoCheckData getPromotion() {
    return mPromotion;
  }

  public abstract void setOnBankSelected(@Nullable OnItemSelectListener<Bank> OnBankSelected);

  @Nullable
  public OnItemSelectListener<Bank> getOnBankSelected() {
    return mOnBankSelected;
  }

  @NonNull
  public static TrpFlightItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component routes to the deprecated four-argument overload, which inflates
    // with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPaymentMethodBinding>inflateInternal(inflater, R.layout.trp_flight_item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPaymentMethodBinding>inflateInternal(inflater, R.layout.trp_flight_item_payment_method, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one. The cast assumes the
   * view was inflated from trp_flight_item_payment_method.
   */
  public static TrpFlightItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightItemPaymentMethodBinding)bind(component, view, R.layout.trp_flight_item_payment_method);
  }
}
