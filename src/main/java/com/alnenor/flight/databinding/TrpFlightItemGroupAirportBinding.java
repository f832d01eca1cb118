/*
 * Declares the bindable fields and the inflate and bind entry points for a layout showing one
 * named group of airports. The concrete subclass implements the setters. The inflate overloads all
 * end in inflateInternal with the same layout resource and differ only in the parent, the attach
 * flag and the component. Without a component they pass null.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.GroupAirport;
import com.alnenor.flight.ui.selectAirport.AirportAdapter;

public abstract class TrpFlightItemGroupAirportBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to fill the header and the list. The getter returns it
   * as stored.
   */
  @Bindable
  public GroupAirport mGroupAirport;

  @Bindable
  public AirportAdapter.OnItemClickListener mOnItemClickListener;

  public TrpFlightItemGroupAirportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public GroupAirport getGroupAirport() {
    return mGroupAirport;
  }

  /**
   * Implementations store the group and schedule a rebind; the view is not updated here.
   */
  public abstract void setGroupAirport(@Nullable GroupAirport groupAirport);

  @Nullable
  public AirportAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemClickListener(
      @Nullable AirportAdapter.OnItemClickListener onItemClickListener);

  @NonNull
  public static TrpFlightItemGroupAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to null here.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemGroupAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemGroupAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemGroupAirportBinding>inflateInternal(inflater, R.layout.trp_flight_item_group_airport, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemGroupAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to that parent.
    return ViewDataBinding.<TrpFlightItemGroupAirportBinding>inflateInternal(inflater, R.layout.trp_flight_item_group_airport, root, attachToRoot, component);
  }

  public static TrpFlightItemGroupAirportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemGroupAirportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from this
    // layout resource.
    return (TrpFlightItemGroupAirportBinding)bind(component, view, R.layout.trp_flight_item_group_airport);
  }
}
