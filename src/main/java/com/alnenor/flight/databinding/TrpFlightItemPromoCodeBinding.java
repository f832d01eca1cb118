/*
 * Declares the view handles and the bound PromoCode for the promo code item layout, along with the
 * static factories that create or attach a binding for that layout. The inflate overloads inflate
 * trp_flight_item_promo_code and return its binding, and bind attaches a binding to a view that
 * already holds that layout. setModel is abstract; the subclass implements it and holds the
 * data-to-view code.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;

public abstract class TrpFlightItemPromoCodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
  public final android.widget.Button btnSelectPromo;
    @NonNull
  public final android.widget.ImageView ivPromoIcon;
    @NonNull
  public final android.view.View leftBar;
    @NonNull
  public final android.widget.TextView tvCode;
    @NonNull
  public final android.widget.TextView tvCodeCount;
    @NonNull
  public final android.widget.TextView tvCodeExpired;
    @NonNull
  public final android.widget.TextView tvCodeIssue;
    @NonNull
  public final android.widget.TextView tvTitle;
    @NonNull
  public final android.widget.ImageView vLineVertical;
  /**
   * The current promo code, written by the subclass's setModel and read by getModel; it is null
   * until a model is set.
   */
  @Bindable
  public PromoCode mModel;

  public TrpFlightItemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.Button btnSelectPromo, android.widget.ImageView ivPromoIcon, android.view.View leftBar, android.widget.TextView tvCode, android.widget.TextView tvCodeCount, android.widget.TextView tvCodeExpired, android.widget.TextView tvCodeIssue, android.widget.TextView tvTitle, android.widget.ImageView vLineVertical
) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPromo = btnSelectPromo;
    this.ivPromoIcon = ivPromoIcon;
    this.leftBar = leftBar;
    this.tvCode = tvCode;
    this.tvCodeCount = tvCodeCount;
    this.tvCodeExpired = tvCodeExpired;
    this.tvCodeIssue = tvCodeIssue;
    this.tvTitle = tvTitle;
    this.vLineVertical = vLineVertical;
  }
  public abstract void setModel(@Nullable PromoCode model);
  @Nullable
  public PromoCode getModel() {
    return mModel;
  }
  @NonNull
  public static TrpFlightItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params are applied; with attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  @Deprecated
  public static TrpFlightItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightItemPromoCodeBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_item_promo_code, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TrpFlightItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static TrpFlightItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightItemPromoCodeBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_item_promo_code, null, false, bindingComponent);
  }
  public static TrpFlightItemPromoCodeBinding bind(@NonNull View view) {
    // Passes a null binding component to the deprecated overload.
    return bind(view, null);
  }
  @Deprecated
  public static TrpFlightItemPromoCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated trp_flight_item_promo_code layout; the result is cast
    // to this type.
    return (TrpFlightItemPromoCodeBinding)bind(bindingComponent, view, com.alnenor.flight.R.layout.trp_flight_item_promo_code);
  }
}
