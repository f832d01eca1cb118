/*
 * Declares the binding type for the trp_flight_item_selectable layout. It holds a bindable
 * SelectableObject and offers factory methods that inflate the layout or bind an existing view.
 * Each non-deprecated factory forces DataBindingUtil setup, then delegates to its deprecated twin
 * with a null component. That twin calls the ViewDataBinding helpers with the layout id. setModel
 * is left to a concrete subclass, which also schedules the rebind.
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
import com.alnenor.flight.data.model.operation.SelectableObject;

public abstract class TrpFlightItemSelectableBinding extends ViewDataBinding {
  /**
   * Read by getModel. It should be written through a subclass's setModel so that a rebind is also
   * requested.
   */
  @Bindable
  public SelectableObject mModel;

  /**
   * No view references are kept here; the concrete subclass holds the views it updates.
   */
  public TrpFlightItemSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SelectableObject model);

  @Nullable
  public SelectableObject getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the freshly inflated layout. When attachToRoot is true, the
    // layout's root view is added to root.
    return ViewDataBinding.<TrpFlightItemSelectableBinding>inflateInternal(inflater, R.layout.trp_flight_item_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    // No parent is passed and nothing is attached, so the layout root's params are not resolved
    // against a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemSelectableBinding>inflateInternal(inflater, R.layout.trp_flight_item_selectable, null, false, component);
  }

  public static TrpFlightItemSelectableBinding bind(@NonNull View view) {
    // reading the field forces DataBindingUtil's static initialisation
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from trp_flight_item_selectable.
    // ViewDataBinding.bind resolves the binding from the view and this layout id.
    return (TrpFlightItemSelectableBinding)bind(component, view, R.layout.trp_flight_item_selectable);
  }
}
