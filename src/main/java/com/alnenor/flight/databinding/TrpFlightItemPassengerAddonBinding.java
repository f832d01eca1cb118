/*
 * Declares the binding type for the passenger add-on row, exposing its three text views and one
 * bindable passenger model whose setter a subclass implements. The inflate and bind overloads
 * without a component call DataBindingUtil.getDefaultComponent but discard its result. They pass a
 * null component on to the deprecated overloads, which inflate or bind the
 * trp_flight_item_passenger_addon layout.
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
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public abstract class TrpFlightItemPassengerAddonBinding extends ViewDataBinding {

  /**
   * Filled from the mapped view array by the subclass constructor; being final, the view fields
   * never change afterwards.
   */
  @NonNull
  public final TextView tvDoB;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  /**
   * Source for all three text views; a null model leaves them all with null strings.
   */
  @Bindable
  public FlightGuestInfo mModel;

  public TrpFlightItemPassengerAddonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDoB, TextView tvIndex, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoB = tvDoB;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Nullable
  public FlightGuestInfo getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable FlightGuestInfo model);

  @NonNull
  public static TrpFlightItemPassengerAddonBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil; the binding component passed on is null
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, so the row is inflated without a parent
    // and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightItemPassengerAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemPassengerAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TrpFlightItemPassengerAddonBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger_addon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemPassengerAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPassengerAddonBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger_addon, null, false, component);
  }

  public static TrpFlightItemPassengerAddonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null goes to the component parameter of the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPassengerAddonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightItemPassengerAddonBinding)bind(component, view, R.layout.trp_flight_item_passenger_addon);
  }
}
