/*
 * Declares the binding for a VAT company row: four public TextViews fixed at construction, plus a
 * bindable VATInvoiceInfo model whose setter is left to the subclass. The static inflate and bind
 * methods use the trp_flight_item_vat_company layout and return its binding. Their shorter forms
 * fill in the default binding component.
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
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;

public abstract class TrpFlightItemVatCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvProfile;

  /**
   * Returned by getModel. The subclass setter writes it and requests a rebind.
   */
  @Bindable
  public VATInvoiceInfo mModel;

  /**
   * The subclass supplies the views from its mapped binding array. _localFieldCount is the number
   * of observed fields, which is 0 in the implementation here.
   */
  public TrpFlightItemVatCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvCode, TextView tvCompanyName, TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvProfile = tvProfile;
  }

  public abstract void setModel(@Nullable VATInvoiceInfo model);

  @Nullable
  public VATInvoiceInfo getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightItemVatCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightItemVatCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemVatCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_vat_company, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemVatCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_vat_company, null, false, component);
  }

  public static TrpFlightItemVatCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightItemVatCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the binder which binding class to create
    // for it.
    return (TrpFlightItemVatCompanyBinding)bind(component, view, R.layout.trp_flight_item_vat_company);
  }
}
