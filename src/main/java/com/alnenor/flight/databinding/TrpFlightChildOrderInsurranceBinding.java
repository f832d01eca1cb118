/*
 * Holds the view references and the bindable OrderInfo for the insurance order layout, and
 * provides static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.trp_flight_child_order_insurrance, which produces the
 * concrete subclass whose constructor fills these fields. setModel is abstract and left to that
 * subclass, while getModel only reads the field.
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

public abstract class TrpFlightChildOrderInsurranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvInsurranceEnd;

  @NonNull
  public final TextView tvInsurranceEndValue;

  @NonNull
  public final TextView tvInsurranceMemberCount;

  @NonNull
  public final TextView tvInsurranceMemberCountValue;

  @NonNull
  public final TextView tvInsurrancePackage;

  @NonNull
  public final TextView tvInsurrancePackageValue;

  @NonNull
  public final TextView tvInsurranceStart;

  @NonNull
  public final TextView tvInsurranceStartValue;

  @NonNull
  public final TextView tvInsurranceTotalPrice;

  @NonNull
  public final TextView tvInsurranceTotalPriceValue;

  @NonNull
  public final TextView tvInsurranceUnitPrice;

  @NonNull
  public final TextView tvInsurranceUnitPriceValue;

  @Bindable
  public OrderInfo mModel;

  /**
   * The subclass passes views out of its bindings array in exactly this parameter order, so adding
   * or reordering a view parameter must be matched there, or views land in the wrong fields.
   */
  public TrpFlightChildOrderInsurranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv2, TextView tvInsurranceEnd, TextView tvInsurranceEndValue,
      TextView tvInsurranceMemberCount, TextView tvInsurranceMemberCountValue,
      TextView tvInsurrancePackage, TextView tvInsurrancePackageValue, TextView tvInsurranceStart,
      TextView tvInsurranceStartValue, TextView tvInsurranceTotalPrice,
      TextView tvInsurranceTotalPriceValue, TextView tvInsurranceUnitPrice,
      TextView tvInsurranceUnitPriceValue) {
    // _localFieldCount tells the base class how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv2 = tv2;
    this.tvInsurranceEnd = tvInsurranceEnd;
    this.tvInsurranceEndValue = tvInsurranceEndValue;
    this.tvInsurranceMemberCount = tvInsurranceMemberCount;
    this.tvInsurranceMemberCountValue = tvInsurranceMemberCountValue;
    this.tvInsurrancePackage = tvInsurrancePackage;
    this.tvInsurrancePackageValue = tvInsurrancePackageValue;
    this.tvInsurranceStart = tvInsurranceStart;
    this.tvInsurranceStartValue = tvInsurranceStartValue;
    this.tvInsurranceTotalPrice = tvInsurranceTotalPrice;
    this.tvInsurranceTotalPriceValue = tvInsurranceTotalPriceValue;
    this.tvInsurranceUnitPrice = tvInsurranceUnitPrice;
    this.tvInsurranceUnitPriceValue = tvInsurranceUnitPriceValue;
  }

  /**
   * Assigning mModel directly bypasses this setter, so the subclass's dirty bit and rebind request
   * would not happen.
   */
  public abstract void setModel(@Nullable OrderInfo model);

  @Nullable
  public OrderInfo getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightChildOrderInsurranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildOrderInsurranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderInsurranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildOrderInsurranceBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_insurrance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderInsurranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TrpFlightChildOrderInsurranceBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_insurrance, root, attachToRoot, component);
  }

  public static TrpFlightChildOrderInsurranceBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildOrderInsurranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library create the binding that matches this layout for an already
    // inflated view.
    return (TrpFlightChildOrderInsurranceBinding)ViewDataBinding.<TrpFlightChildOrderInsurranceBinding>bind(component, view, R.layout.trp_flight_child_order_insurrance);
  }
}
