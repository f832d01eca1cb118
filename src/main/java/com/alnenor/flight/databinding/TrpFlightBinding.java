/*
 * Typed binding for the trp_flight_ layout with no view fields and no variables, so it only gives
 * a root view through the ViewDataBinding superclass. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap an existing
 * view, with DataBindingUtil.getDefaultComponent() used when no component is passed.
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

public abstract class TrpFlightBinding extends ViewDataBinding {
  /**
   * Only forwards to the superclass, since no view references are kept here.
   */
  public TrpFlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrpFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters; with attachToRoot false the inflated view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightBinding>inflateInternal(inflater, R.layout.trp_flight_, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<TrpFlightBinding>inflateInternal(inflater, R.layout.trp_flight_, null, false, component);
  }

  public static TrpFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trp_flight_.
    return (TrpFlightBinding)bind(component, view, R.layout.trp_flight_);
  }
}
