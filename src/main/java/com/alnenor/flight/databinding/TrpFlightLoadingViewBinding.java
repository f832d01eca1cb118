/*
 * Defines the binding for the loading layout, with its title text, root LinearLayout and progress
 * bar as fields, plus one bindable Boolean, isLoading. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the trp_flight_loading_view layout id, and passes a
 * null binding component when the caller gives none. A subclass implements setIsLoading and
 * decides how the value changes the views.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Holds the value last passed to setIsLoading, and stays null until then; getIsLoading returns
   * it unchanged.
   */
  @Bindable
  public Boolean mIsLoading;

  /**
   * Receives view references the caller has already resolved from the layout; _localFieldCount
   * goes to the superclass untouched.
   */
  public TrpFlightLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingTitle, LinearLayout loadingView, ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTitle = loadingTitle;
    this.loadingView = loadingView;
    this.progressBar1 = progressBar1;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static TrpFlightLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so this and the deprecated overload inflate the same way.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightLoadingViewBinding>inflateInternal(inflater, R.layout.trp_flight_loading_view, null, false, component);
  }

  public static TrpFlightLoadingViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (TrpFlightLoadingViewBinding)bind(component, view, R.layout.trp_flight_loading_view);
  }
}
