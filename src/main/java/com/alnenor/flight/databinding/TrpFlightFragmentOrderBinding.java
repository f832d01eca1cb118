package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.OrderViewModel;

/**
 * Binding for the order list screen: the filter button and the order list, bound to an OrderViewModel.
 */
public abstract class TrpFlightFragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFlightFilter;

  @NonNull
  public final RecyclerView rcData;

  @Bindable
  protected OrderViewModel mViewModel;

  protected TrpFlightFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFlightFilter, RecyclerView rcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlightFilter = btnFlightFilter;
    this.rcData = rcData;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_order, null, false, component);
  }

  public static TrpFlightFragmentOrderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightFragmentOrderBinding)bind(component, view, R.layout.trp_flight_fragment_order);
  }
}
