/*
 * Holds references to the date picker layout's Button and DatePicker and supplies static factories
 * that inflate the trp_flight_spinner_date_picker layout or attach to a view already inflated from
 * it. The constructor only stores the two views once the base class is set up. This class declares
 * no listeners or bindable variables of its own.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightSpinnerDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final DatePicker datePicker;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are kept as final public
   * fields and are never replaced.
   */
  public TrpFlightSpinnerDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.datePicker = datePicker;
  }

  @NonNull
  public static TrpFlightSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so the binding takes the default component just read.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrpFlightSpinnerDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_spinner_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root is inflated unattached, and layout parameters that need a
    // parent are not applied to it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrpFlightSpinnerDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_spinner_date_picker, null, false, component);
  }

  public static TrpFlightSpinnerDatePickerBinding bind(@NonNull View view) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Returns the binding for a view inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightSpinnerDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightSpinnerDatePickerBinding)bind(component, view, R.layout.trp_flight_spinner_date_picker);
  }
}
