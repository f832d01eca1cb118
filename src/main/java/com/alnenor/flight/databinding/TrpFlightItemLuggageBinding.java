/*
 * Declares the typed binding for the trp_flight_item_luggage layout. It carries a Baggages model
 * and a nullable selection flag for a concrete subclass to apply. It holds no view references. The
 * static bind and inflate factories resolve the layout through the data binding library by
 * resource id and cast the result. The non-deprecated forms touch the default component first and
 * then pass a null component.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Baggages;

public abstract class TrpFlightItemLuggageBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null as well as true or false. getIsSelected returns it unchanged.
   */
  @Bindable
  public Boolean mIsSelected;

  /**
   * Bound Baggages; stays null until setModel is called.
   */
  @Bindable
  public Baggages mModel;

  /**
   * No child views are passed in or stored, so callers can reach the views only through the root.
   */
  public TrpFlightItemLuggageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static TrpFlightItemLuggageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from trp_flight_item_luggage.
    return (TrpFlightItemLuggageBinding)bind(component, view, R.layout.trp_flight_item_luggage);
  }

  public static TrpFlightItemLuggageBinding bind(@NonNull View view) {
    // touching the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrpFlightItemLuggageBinding)inflateInternal(inflater, R.layout.trp_flight_item_luggage, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touching the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the returned
    // root to a hierarchy.
    return (TrpFlightItemLuggageBinding)inflateInternal(inflater, R.layout.trp_flight_item_luggage, null, false, component);
  }

  @NonNull
  public static TrpFlightItemLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    // touching the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Abstract; a concrete subclass stores the value and decides how it affects the views.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return this.mIsSelected;
  }

  /**
   * Abstract; a concrete subclass is responsible for writing mModel so that getModel reflects the
   * value.
   */
  public abstract void setModel(@Nullable Baggages Model);

  @Nullable
  public Baggages getModel() {
    return this.mModel;
  }
}
