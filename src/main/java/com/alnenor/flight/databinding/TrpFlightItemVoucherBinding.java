/*
 * Declares the binding for the voucher list item layout. It holds final references to seven views
 * of trp_flight_item_voucher and a bindable PromoCode model, and leaves setModel and the actual
 * view updates to a subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, passing a null
 * component when none is given.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;

public abstract class TrpFlightItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final View btnSelectPromo;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivBgr;

  @NonNull
  public final ImageView ivVoucherIcon;

  @NonNull
  public final RadioButton rbChecked;

  @NonNull
  public final TextView tvTitleExpired;

  @NonNull
  public final View vCenterLine;

  /**
   * Public and returned as-is by getModel; writing it directly skips the dirty flag and rebind
   * request that the Impl's setModel performs, so views would not refresh.
   */
  @Bindable
  public PromoCode mModel;

  /**
   * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged and is 0 for the Impl.
   */
  public TrpFlightItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSelectPromo, ConstraintLayout clLayout, ImageView ivBgr, ImageView ivVoucherIcon,
      RadioButton rbChecked, TextView tvTitleExpired, View vCenterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPromo = btnSelectPromo;
    this.clLayout = clLayout;
    this.ivBgr = ivBgr;
    this.ivVoucherIcon = ivVoucherIcon;
    this.rbChecked = rbChecked;
    this.tvTitleExpired = tvTitleExpired;
    this.vCenterLine = vCenterLine;
  }

  public abstract void setModel(@Nullable PromoCode model);

  @Nullable
  public PromoCode getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, null);
  }

  public static TrpFlightItemVoucherBinding bind(@NonNull View view) {
    // The view must be the root of an inflated trp_flight_item_voucher; the component is null.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemVoucherBinding>inflateInternal(inflater, R.layout.trp_flight_item_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemVoucherBinding>inflateInternal(inflater, R.layout.trp_flight_item_voucher, null, false, component);
  }

  @Deprecated
  public static TrpFlightItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id resolves to a TrpFlightItemVoucherBinding
    // subclass.
    return (TrpFlightItemVoucherBinding)bind(component, view, R.layout.trp_flight_item_voucher);
  }
}
