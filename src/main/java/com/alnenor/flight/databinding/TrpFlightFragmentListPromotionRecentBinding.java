package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

/**
 * Binding for the list of recent promotions.
 */
public abstract class TrpFlightFragmentListPromotionRecentBinding extends ViewDataBinding {
  protected TrpFlightFragmentListPromotionRecentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrpFlightFragmentListPromotionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentListPromotionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentListPromotionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_list_promotion_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentListPromotionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_list_promotion_recent, null, false, component);
  }

  public static TrpFlightFragmentListPromotionRecentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentListPromotionRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightFragmentListPromotionRecentBinding)bind(component, view, R.layout.trp_flight_fragment_list_promotion_recent);
  }
}
