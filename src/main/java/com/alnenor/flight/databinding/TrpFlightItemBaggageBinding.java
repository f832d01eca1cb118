package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Baggages;

/**
 * Binding for a baggage option row: its choice button, bound to the Baggages it offers.
 */
public abstract class TrpFlightItemBaggageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb0;

  @Bindable
  protected Baggages mModel;

  protected TrpFlightItemBaggageBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rb0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb0 = rb0;
  }

  public abstract void setModel(@Nullable Baggages model);

  @Nullable
  public Baggages getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightItemBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_baggage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_baggage, null, false, component);
  }

  public static TrpFlightItemBaggageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemBaggageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightItemBaggageBinding)bind(component, view, R.layout.trp_flight_item_baggage);
  }
}
