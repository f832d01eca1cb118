package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.MainViewModel;

/**
 * Binding for the flight SDK's main screen: the toolbar above the navigation host, bound to a MainViewModel.
 */
public abstract class TrpFlightActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TrpFlightBaseToolbarBinding toolbar;

  @Bindable
  protected MainViewModel mViewModel;

  protected TrpFlightActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TrpFlightBaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_activity_main, null, false, component);
  }

  public static TrpFlightActivityMainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightActivityMainBinding)bind(component, view, R.layout.trp_flight_activity_main);
  }
}
