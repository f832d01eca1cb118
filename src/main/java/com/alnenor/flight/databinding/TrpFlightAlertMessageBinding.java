/*
 * Gives typed access to the views of the trp_flight_alert_message layout and holds its one
 * variable, a MessageViewModel. The subclass fills the view fields from a mapped array and
 * implements setViewModel, which stores the model and schedules a rebind. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a
 * view that is already inflated, with the default component filled in when none is given.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.alert.popup.message.MessageViewModel;

public abstract class TrpFlightAlertMessageBinding extends ViewDataBinding {
  /**
   * Written only by setViewModel in the subclass; executeBindings reads it once per pass, so
   * replacing it mid-pass takes effect on the next pass.
   */
  @Bindable
  public MessageViewModel mViewModel;

  @NonNull
  public final Button btnDecide;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final View divide;

  @NonNull
  public final View divideCenter;

  @NonNull
  public final FrameLayout frContentView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view references
   * are fixed for the binding's life.
   */
  public TrpFlightAlertMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDecide, Button btnOK, View divide, View divideCenter, FrameLayout frContentView,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecide = btnDecide;
    this.btnOK = btnOK;
    this.divide = divide;
    this.divideCenter = divideCenter;
    this.frContentView = frContentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns whatever was last passed to setViewModel, and null before any call.
   */
  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model and request a rebind so the views pick up its data.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @NonNull
  public static TrpFlightAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<TrpFlightAlertMessageBinding>inflateInternal(inflater, R.layout.trp_flight_alert_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere.
    return ViewDataBinding.<TrpFlightAlertMessageBinding>inflateInternal(inflater, R.layout.trp_flight_alert_message, null, false, component);
  }

  public static TrpFlightAlertMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightAlertMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trp_flight_alert_message.
    return (TrpFlightAlertMessageBinding)bind(component, view, R.layout.trp_flight_alert_message);
  }
}
