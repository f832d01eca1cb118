/*
 * Gives typed access to the six views of the trp_flight_alert layout: two buttons, two divider
 * views and the title and message text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload passes an existing
 * view to ViewDataBinding.bind, so callers get the same typed object either way. Overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final View divide;

  @NonNull
  public final View divideCenter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view reference is assigned once here and never changes, so holding a field is the same as
   * calling findViewById on that view; _localFieldCount tells the superclass how many observable
   * slots to reserve.
   */
  public TrpFlightAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, View divide, View divideCenter, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.divide = divide;
    this.divideCenter = divideCenter;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrpFlightAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated root; with attachToRoot false the
   * returned binding's root is not yet added to root.
   */
  @NonNull
  public static TrpFlightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightAlertBinding>inflateInternal(inflater, R.layout.trp_flight_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view is not added to any parent.
    return ViewDataBinding.<TrpFlightAlertBinding>inflateInternal(inflater, R.layout.trp_flight_alert, null, false, component);
  }

  public static TrpFlightAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from trp_flight_alert; a view from another layout yields a
    // binding of another class.
    return (TrpFlightAlertBinding)bind(component, view, R.layout.trp_flight_alert);
  }
}
