/*
 * Declares the binding type for the hot-deal list layout. It exposes the layout's RecyclerView and
 * the HotDealViewModel set on it, plus static factories that inflate or bind
 * trp_flight_fragment_list_hot_deal. Subclasses provide setViewModel, and every factory routes
 * through ViewDataBinding with that layout id.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.promotion.hotDeal.HotDealViewModel;

public abstract class TrpFlightFragmentListHotDealBinding extends ViewDataBinding {
  @Bindable
  public HotDealViewModel mViewModel;

  @NonNull
  public final RecyclerView rcData;

  public TrpFlightFragmentListHotDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcData) {
    // The local field count tells the base class how many observable sources a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcData = rcData;
  }

  public abstract void setViewModel(@Nullable HotDealViewModel viewModel);

  @Nullable
  public HotDealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentListHotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so every convenience overload reaches
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightFragmentListHotDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentListHotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_list_hot_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentListHotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_list_hot_deal, null, false, component);
  }

  public static TrpFlightFragmentListHotDealBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentListHotDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from trp_flight_fragment_list_hot_deal.
    return (TrpFlightFragmentListHotDealBinding)bind(component, view, R.layout.trp_flight_fragment_list_hot_deal);
  }
}
