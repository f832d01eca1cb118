/*
 * Declares the typed view handle for the order change-time row layout, with one final field per
 * exposed view and seven bindable values that a concrete subclass stores and turns into view
 * updates. Instances come from the static inflate or bind methods, which all resolve the same
 * layout resource and return a binding whose view fields the subclass constructor fills in. Each
 * getter returns the value last stored by the matching setter.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.order.OrderTicket;

public abstract class TrpFlightChildOrderChangeTimeWayBinding extends ViewDataBinding {
  @NonNull
  public final TrpFlightAirlineViewNormalBinding airLineView;

  @NonNull
  public final TextView arrivalAirport;

  @NonNull
  public final TextView departAirport;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlFlightLineView;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvArrivalAirportName;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  /**
   * Each bindable field holds the last value given to its setter and starts null; the subclass
   * reads a null isDepart or isSupport as false.
   */
  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public Airline mAirline;

  @Bindable
  public OrderTicket mTicket;

  @Bindable
  public View.OnClickListener mOnClickedListener;

  @Bindable
  public String mDepartDate;

  @Bindable
  public Boolean mIsSupport;

  /**
   * Read only by getHasInbound; the subclass setter stores it without marking anything dirty, and
   * its binding pass never reads it.
   */
  @Bindable
  public Boolean mHasInbound;

  /**
   * _localFieldCount is the number of observed slots, and the subclass passes 1 for the included
   * airline binding. The views arrive already resolved from the inflated tree, so this constructor
   * only stores them.
   */
  public TrpFlightChildOrderChangeTimeWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrpFlightAirlineViewNormalBinding airLineView, TextView arrivalAirport,
      TextView departAirport, LinearLayout llHeader, RelativeLayout rlFlightLineView,
      TextView tvAirportName, TextView tvArrivalAirportName, TextView tvDepartDate,
      TextView tvTitle0, View vLine0, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airLineView = airLineView;
    this.arrivalAirport = arrivalAirport;
    this.departAirport = departAirport;
    this.llHeader = llHeader;
    this.rlFlightLineView = rlFlightLineView;
    this.tvAirportName = tvAirportName;
    this.tvArrivalAirportName = tvArrivalAirportName;
    this.tvDepartDate = tvDepartDate;
    this.tvTitle0 = tvTitle0;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
  }

  /**
   * Each abstract setter must write its m-field so the getter below can return it; in the subclass
   * most setters also set a dirty bit and request a rebind.
   */
  public abstract void setIsDepart(@Nullable Boolean isDepart);

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  public abstract void setTicket(@Nullable OrderTicket ticket);

  @Nullable
  public OrderTicket getTicket() {
    return mTicket;
  }

  public abstract void setOnClickedListener(@Nullable View.OnClickListener onClickedListener);

  @Nullable
  public View.OnClickListener getOnClickedListener() {
    return mOnClickedListener;
  }

  public abstract void setDepartDate(@Nullable String departDate);

  @Nullable
  public String getDepartDate() {
    return mDepartDate;
  }

  public abstract void setIsSupport(@Nullable Boolean isSupport);

  @Nullable
  public Boolean getIsSupport() {
    return mIsSupport;
  }

  public abstract void setHasInbound(@Nullable Boolean hasInbound);

  @Nullable
  public Boolean getHasInbound() {
    return mHasInbound;
  }

  @NonNull
  public static TrpFlightChildOrderChangeTimeWayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument can only match the overload that takes a component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightChildOrderChangeTimeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildOrderChangeTimeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding made for it; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TrpFlightChildOrderChangeTimeWayBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_change_time_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildOrderChangeTimeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildOrderChangeTimeWayBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_change_time_way, null, false, component);
  }

  public static TrpFlightChildOrderChangeTimeWayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildOrderChangeTimeWayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because bind is given this
    // layout's resource id.
    return (TrpFlightChildOrderChangeTimeWayBinding)bind(component, view, R.layout.trp_flight_child_order_change_time_way);
  }
}
