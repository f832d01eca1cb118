/*
 * Binds the VAT invoice confirmation layout. It holds four text views for billing address, tax
 * code, company name and email, plus two bindable variables: a visibility flag and the
 * VATInvoiceInfo request. The abstract setters are implemented by
 * TrpFlightFragmentExportBillConfirmBindingImpl, which marks dirty bits and rebinds, while the
 * getters only return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with trp_flight_fragment_export_bill_confirm, passing
 * a null component when none is given.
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

import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;

public abstract class TrpFlightFragmentExportBillConfirmBinding extends ViewDataBinding {


   @NonNull
  public final TextView tvBillingAddress;

   @NonNull
  public final TextView tvBillingTaxCode;

   @NonNull
  public final TextView tvCompanyName;

   @NonNull
  public final TextView tvEmail;

  /**
   * Stays null until setIsVisible runs; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mIsVisible;

  @Bindable
  public VATInvoiceInfo mRequest;

  /**
   * The subclass passes the views in the order it reads them from its bindings array, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public TrpFlightFragmentExportBillConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount,  TextView tvBillingAddress,  TextView tvBillingTaxCode,
       TextView tvCompanyName,  TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingTaxCode = tvBillingTaxCode;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
  }

  public abstract void setIsVisible( @Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setRequest( @Nullable VATInvoiceInfo request);

  @Nullable
  public VATInvoiceInfo getRequest() {
    return mRequest;
  }

  @NonNull
  public static TrpFlightFragmentExportBillConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload below with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightFragmentExportBillConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentExportBillConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentExportBillConfirmBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_export_bill_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentExportBillConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentExportBillConfirmBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_export_bill_confirm, null, false, component);
  }

  /**
   * The view must already be inflated from this layout, because the result is cast to this type.
   */
  public static TrpFlightFragmentExportBillConfirmBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentExportBillConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightFragmentExportBillConfirmBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_fragment_export_bill_confirm);
  }
}
