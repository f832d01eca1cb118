/*
 * Declares the binding type for the link fragment layout. It holds the WebViewDetailViewModel set
 * on it and offers static factories that inflate or bind trp_flight_fragment_link and return its
 * binding.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel;

public abstract class TrpFlightFragmentLinkBinding extends ViewDataBinding {
  @Bindable
  public WebViewDetailViewModel mViewModel;

  public TrpFlightFragmentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WebViewDetailViewModel viewModel);

  @Nullable
  public WebViewDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so every convenience overload ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_link, null, false, component);
  }

  public static TrpFlightFragmentLinkBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // trp_flight_fragment_link.
    return (TrpFlightFragmentLinkBinding)bind(component, view, R.layout.trp_flight_fragment_link);
  }
}
