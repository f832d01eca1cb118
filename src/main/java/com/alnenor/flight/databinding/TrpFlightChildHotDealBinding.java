/*
 * Declares the typed handle for the hot-deal layout. It exposes the recycler view and three text
 * views as final fields, holds the bindable SearchViewModel, and leaves setViewModel to the
 * concrete subclass. Every inflate overload ends in inflateInternal with the
 * trp_flight_child_hot_deal layout, and the overloads without a component pass DataBindingUtil's
 * default, while bind casts the binding found for an existing view.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.search.SearchViewModel;

public abstract class TrpFlightChildHotDealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcHotDeals;

  @NonNull
  public final TextView tvRecentPromotion;

  @NonNull
  public final TextView tvRecentPromotionUpTo;

  @NonNull
  public final TextView tvRecentSearchClear;

  /**
   * This field is read by getViewModel and by the subclass during binding. Assign it through
   * setViewModel, because only that call marks the dirty bit and requests a rebind.
   */
  @Bindable
  public SearchViewModel mViewModel;

  public TrpFlightChildHotDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcHotDeals, TextView tvRecentPromotion, TextView tvRecentPromotionUpTo,
      TextView tvRecentSearchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHotDeals = rcHotDeals;
    this.tvRecentPromotion = tvRecentPromotion;
    this.tvRecentPromotionUpTo = tvRecentPromotionUpTo;
    this.tvRecentSearchClear = tvRecentSearchClear;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightChildHotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightChildHotDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildHotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, and root only supplies
    // its layout params.
    return ViewDataBinding.<TrpFlightChildHotDealBinding>inflateInternal(inflater, R.layout.trp_flight_child_hot_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildHotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached view whose layout params are not resolved
    // against any parent.
    return ViewDataBinding.<TrpFlightChildHotDealBinding>inflateInternal(inflater, R.layout.trp_flight_child_hot_deal, null, false, component);
  }

  public static TrpFlightChildHotDealBinding bind(@NonNull View view) {
    // The one-argument bind uses the default component, matching the default used by the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightChildHotDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightChildHotDealBinding)bind(component, view, R.layout.trp_flight_child_hot_deal);
  }
}
