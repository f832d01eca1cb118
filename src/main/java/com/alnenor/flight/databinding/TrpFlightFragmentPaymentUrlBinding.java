/*
 * Abstract binding for the payment URL layout. It exposes the WebView and the bound
 * PaymentBankingUrlViewModel, and leaves setViewModel to the concrete binding. Its static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.payment.banking.PaymentBankingUrlViewModel;

public abstract class TrpFlightFragmentPaymentUrlBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvPayment;

  @Bindable
  public PaymentBankingUrlViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots from it.
   */
  public TrpFlightFragmentPaymentUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvPayment = wvPayment;
  }

  public abstract void setViewModel(@Nullable PaymentBankingUrlViewModel viewModel);

  @Nullable
  public PaymentBankingUrlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentPaymentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The default component is read only for initialization; a null component is what gets passed
    // on.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentPaymentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrpFlightFragmentPaymentUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_payment_url, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentPaymentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentPaymentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrpFlightFragmentPaymentUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_payment_url, null, false, component);
  }

  public static TrpFlightFragmentPaymentUrlBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Maps an already inflated view of this layout, with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentPaymentUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightFragmentPaymentUrlBinding)bind(component, view, R.layout.trp_flight_fragment_payment_url);
  }
}
