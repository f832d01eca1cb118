/*
 * Declares the typed handles for the eighteen text views of the
 * R.layout.trp_flight_child_order_billing layout and a single bindable VATInvoiceInfo model, with
 * static factories that either inflate that layout or attach to an existing view of it. setModel
 * is abstract: the implementing subclass stores the model, marks it dirty and schedules the rebind
 * that fills the value views, while getModel only reads the field.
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
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;

public abstract class TrpFlightChildOrderBillingBinding extends ViewDataBinding {
  /**
   * Views without Value in their name are labels that the subclass never writes; the
   * Value-suffixed views receive model data.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvBillingAddressValue;

  @NonNull
  public final TextView tvBillingEmail;

  @NonNull
  public final TextView tvBillingEmailValue;

  @NonNull
  public final TextView tvBillingNoteValue;

  @NonNull
  public final TextView tvBillingPhone;

  @NonNull
  public final TextView tvBillingPhoneValue;

  @NonNull
  public final TextView tvBillingReceiver;

  @NonNull
  public final TextView tvBillingReceiverAddress;

  @NonNull
  public final TextView tvBillingReceiverAddressValue;

  @NonNull
  public final TextView tvBillingReceiverValue;

  @NonNull
  public final TextView tvBillingStatus;

  @NonNull
  public final TextView tvBillingStatusValue;

  @NonNull
  public final TextView tvBillingTaxCode;

  @NonNull
  public final TextView tvBillingTaxCodeValue;

  @NonNull
  public final TextView tvBillingUnitName;

  @NonNull
  public final TextView tvBillingUnitNameValue;

  /**
   * Holds the last model passed to setModel; it may be null, in which case the value views receive
   * null strings.
   */
  @Bindable
  public VATInvoiceInfo mModel;

  /**
   * Receives the eighteen views in the order the subclass located them; _localFieldCount is the
   * number of observable fields watched, and the subclass shown passes zero.
   */
  public TrpFlightChildOrderBillingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv2, TextView tvBillingAddress, TextView tvBillingAddressValue,
      TextView tvBillingEmail, TextView tvBillingEmailValue, TextView tvBillingNoteValue,
      TextView tvBillingPhone, TextView tvBillingPhoneValue, TextView tvBillingReceiver,
      TextView tvBillingReceiverAddress, TextView tvBillingReceiverAddressValue,
      TextView tvBillingReceiverValue, TextView tvBillingStatus, TextView tvBillingStatusValue,
      TextView tvBillingTaxCode, TextView tvBillingTaxCodeValue, TextView tvBillingUnitName,
      TextView tvBillingUnitNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv2 = tv2;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressValue = tvBillingAddressValue;
    this.tvBillingEmail = tvBillingEmail;
    this.tvBillingEmailValue = tvBillingEmailValue;
    this.tvBillingNoteValue = tvBillingNoteValue;
    this.tvBillingPhone = tvBillingPhone;
    this.tvBillingPhoneValue = tvBillingPhoneValue;
    this.tvBillingReceiver = tvBillingReceiver;
    this.tvBillingReceiverAddress = tvBillingReceiverAddress;
    this.tvBillingReceiverAddressValue = tvBillingReceiverAddressValue;
    this.tvBillingReceiverValue = tvBillingReceiverValue;
    this.tvBillingStatus = tvBillingStatus;
    this.tvBillingStatusValue = tvBillingStatusValue;
    this.tvBillingTaxCode = tvBillingTaxCode;
    this.tvBillingTaxCodeValue = tvBillingTaxCodeValue;
    this.tvBillingUnitName = tvBillingUnitName;
    this.tvBillingUnitNameValue = tvBillingUnitNameValue;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; the views change only
   * when that rebind runs.
   */
  public abstract void setModel(@Nullable VATInvoiceInfo model);

  @Nullable
  public VATInvoiceInfo getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form with a null binding component.
   */
  @NonNull
  public static TrpFlightChildOrderBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument form.
   */
  @NonNull
  public static TrpFlightChildOrderBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static TrpFlightChildOrderBillingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the billing layout and returns the binding associated with its root
    // view.
    return ViewDataBinding.<TrpFlightChildOrderBillingBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_billing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the new root is not attached anywhere.
    return ViewDataBinding.<TrpFlightChildOrderBillingBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_billing, null, false, component);
  }

  @Deprecated
  public static TrpFlightChildOrderBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout, using the given component.
    return (TrpFlightChildOrderBillingBinding)bind(component, view, R.layout.trp_flight_child_order_billing);
  }
}
