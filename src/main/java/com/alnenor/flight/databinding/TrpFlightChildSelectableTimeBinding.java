/*
 * Declares the view fields and the model property for the selectable-time layout, which holds four
 * TextViews bound to one SelectableObject, plus the static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * trp_flight_child_selectable_time layout id, and bind casts the base-class bind result for the
 * same id. The concrete subclass supplies setModel.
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
import com.alnenor.flight.data.model.operation.SelectableObject;

public abstract class TrpFlightChildSelectableTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue0;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Written by the subclass's setModel and returned as is by getModel, so it is null until a model
   * is set.
   */
  @Bindable
  public SelectableObject mModel;

  public TrpFlightChildSelectableTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvValue0, TextView tvValue1, TextView tvValue2,
      TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  public abstract void setModel(@Nullable SelectableObject model);

  @Nullable
  public SelectableObject getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightChildSelectableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil before inflating
    DataBindingUtil.getDefaultComponent();
    // A null component picks the overload taking Object, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightChildSelectableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil before inflating
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildSelectableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_selectable_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildSelectableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_selectable_time, null, false, component);
  }

  public static TrpFlightChildSelectableTimeBinding bind(@NonNull View view) {
    // loads DataBindingUtil before binding
    DataBindingUtil.getDefaultComponent();
    // A null component passes through to the deprecated overload, which binds the view against
    // this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildSelectableTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildSelectableTimeBinding)bind(component, view, R.layout.trp_flight_child_selectable_time);
  }
}
