package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

/**
 * Binding for the header bar.
 */
public abstract class TrpFlightHeaderBarBinding extends ViewDataBinding {
  protected TrpFlightHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrpFlightHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_header_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_header_bar, null, false, component);
  }

  public static TrpFlightHeaderBarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightHeaderBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightHeaderBarBinding)bind(component, view, R.layout.trp_flight_header_bar);
  }
}
