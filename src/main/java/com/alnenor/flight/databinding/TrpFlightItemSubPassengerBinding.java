/*
 * Declares the binding type for the trp_flight_item_sub_passenger layout. It keeps the tvDoB,
 * tvIndex and tvName text views and the vLine view, plus a bindable FlightGuestInfo model.
 * setModel is abstract, so writing mModel and scheduling the rebind are left to a concrete
 * subclass. The factory methods inflate the layout or bind an existing view through
 * ViewDataBinding, using this layout id.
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

public abstract class TrpFlightItemSubPassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDoB;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Read by getModel. It should be written through a subclass's setModel so that a rebind is also
   * requested.
   */
  @Bindable
  public FlightGuestInfo mModel;

  /**
   * The views come from the subclass, which finds them in the inflated layout and passes them in
   * once.
   */
  public TrpFlightItemSubPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDoB, TextView tvIndex, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoB = tvDoB;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable FlightGuestInfo model);

  @Nullable
  public FlightGuestInfo getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightItemSubPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemSubPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout root is added to root.
    return ViewDataBinding.<TrpFlightItemSubPassengerBinding>inflateInternal(inflater, R.layout.trp_flight_item_sub_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemSubPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemSubPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached to one.
    return ViewDataBinding.<TrpFlightItemSubPassengerBinding>inflateInternal(inflater, R.layout.trp_flight_item_sub_passenger, null, false, component);
  }

  public static TrpFlightItemSubPassengerBinding bind(@NonNull View view) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemSubPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from trp_flight_item_sub_passenger.
    return (TrpFlightItemSubPassengerBinding)bind(component, view, R.layout.trp_flight_item_sub_passenger);
  }
}
