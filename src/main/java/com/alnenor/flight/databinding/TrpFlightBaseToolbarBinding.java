/*
 * Gives typed access to the trp_flight_base_toolbar layout: the Toolbar itself, a right-hand image
 * button and the title and subtitle text views. All inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * given.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view field is set once; _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  public TrpFlightBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRight, Toolbar toolbar, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrpFlightBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout parameters when attachToRoot is false.
   */
  @NonNull
  public static TrpFlightBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightBaseToolbarBinding>inflateInternal(inflater, R.layout.trp_flight_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the toolbar is returned unattached.
    return ViewDataBinding.<TrpFlightBaseToolbarBinding>inflateInternal(inflater, R.layout.trp_flight_base_toolbar, null, false, component);
  }

  public static TrpFlightBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of trp_flight_base_toolbar.
    return (TrpFlightBaseToolbarBinding)bind(component, view, R.layout.trp_flight_base_toolbar);
  }
}
