package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

/**
 * Binding for the email input of the resend-email dialog.
 */
public abstract class TrpFlightChildAlertEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edEmail;

  protected TrpFlightChildAlertEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edEmail = edEmail;
  }

  @NonNull
  public static TrpFlightChildAlertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightChildAlertEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildAlertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_alert_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildAlertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_alert_email, null, false, component);
  }

  public static TrpFlightChildAlertEmailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightChildAlertEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightChildAlertEmailBinding)bind(component, view, R.layout.trp_flight_child_alert_email);
  }
}
