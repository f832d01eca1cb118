/*
 * Declares the binding type for the selected-grid layout, which exposes no views and no variables,
 * plus the static factories that create it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the trp_flight_child_selected_grid layout id, and bind
 * casts the base-class bind result for that id. The overloads without a component pass null to the
 * deprecated ones that take it explicitly.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightChildSelectedGridBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the local field count goes to the base class.
   */
  public TrpFlightChildSelectedGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrpFlightChildSelectedGridBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil before inflating
    DataBindingUtil.getDefaultComponent();
    // A null component picks the overload taking Object, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightChildSelectedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil before inflating
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildSelectedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_selected_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildSelectedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_selected_grid, null, false, component);
  }

  public static TrpFlightChildSelectedGridBinding bind(@NonNull View view) {
    // loads DataBindingUtil before binding
    DataBindingUtil.getDefaultComponent();
    // A null component passes through to the deprecated overload, which binds the view against
    // this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildSelectedGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildSelectedGridBinding)bind(component, view, R.layout.trp_flight_child_selected_grid);
  }
}
