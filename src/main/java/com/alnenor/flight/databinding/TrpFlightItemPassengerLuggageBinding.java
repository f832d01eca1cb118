/*
 * Typed handle for the passenger luggage list item. It holds the list, name and price views found
 * in that layout, plus three bindable values: a passenger package, a baggage selection listener
 * and a price. Callers get an instance from inflate or bind and then push values through the
 * abstract setters, which a concrete subclass implements; the getters only return the last stored
 * field. The non-deprecated factories hand off to the deprecated overloads, passing a null
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.PassengerPackage;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

/**
 * Abstract, so the setters' behaviour lives in a subclass; this type only fixes which views and
 * values the item exposes.
 */
public abstract class TrpFlightItemPassengerLuggageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * One value feeds two views in the subclass: its guest info supplies the name text, and its
   * baggages fill rcData.
   */
  @Bindable
  public PassengerPackage mModel;

  @Bindable
  public OnItemSelectListener<Baggages> mListener;

  @Bindable
  public Double mPrice;

  /**
   * The three views arrive already cast by the subclass from its mapped view array, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public TrpFlightItemPassengerLuggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcData, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcData = rcData;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * The setters are abstract and the getters are concrete, so reading a value never triggers work,
   * while writing one is left to the subclass.
   */
  public abstract void setModel(@Nullable PassengerPackage model);

  @Nullable
  public PassengerPackage getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnItemSelectListener<Baggages> listener);

  @Nullable
  public OnItemSelectListener<Baggages> getListener() {
    return mListener;
  }

  public abstract void setPrice(@Nullable Double price);

  @Nullable
  public Double getPrice() {
    return mPrice;
  }

  @NonNull
  public static TrpFlightItemPassengerLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPassengerLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trp_flight_item_passenger_luggage and returns the binding built for
    // that layout id.
    return ViewDataBinding.<TrpFlightItemPassengerLuggageBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger_luggage, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemPassengerLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPassengerLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPassengerLuggageBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger_luggage, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of trp_flight_item_passenger_luggage,
   * since that layout id selects the binding class.
   */
  public static TrpFlightItemPassengerLuggageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPassengerLuggageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightItemPassengerLuggageBinding)bind(component, view, R.layout.trp_flight_item_passenger_luggage);
  }
}
