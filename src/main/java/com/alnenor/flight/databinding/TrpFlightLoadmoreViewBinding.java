/*
 * Defines the binding for the load-more layout, with the tvLoadMore text view as a field and one
 * bindable Boolean, isLoadMore, which a subclass applies through setIsLoadMore. Every inflate and
 * bind overload passes the trp_flight_loadmore_view layout id to ViewDataBinding and uses a null
 * binding component when none is given.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightLoadmoreViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoadMore;

  /**
   * Keeps whatever setIsLoadMore last received, null before the first call; getIsLoadMore returns
   * it as is.
   */
  @Bindable
  public Boolean mIsLoadMore;

  public TrpFlightLoadmoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadMore = tvLoadMore;
  }

  /**
   * The subclass records the value, marks it dirty and requests a rebind.
   */
  public abstract void setIsLoadMore(@Nullable Boolean isLoadMore);

  @Nullable
  public Boolean getIsLoadMore() {
    return mIsLoadMore;
  }

  @NonNull
  public static TrpFlightLoadmoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightLoadmoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_loadmore_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightLoadmoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so attaching the view is left to the caller.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightLoadmoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightLoadmoreViewBinding>inflateInternal(inflater, R.layout.trp_flight_loadmore_view, null, false, component);
  }

  public static TrpFlightLoadmoreViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightLoadmoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (TrpFlightLoadmoreViewBinding)bind(component, view, R.layout.trp_flight_loadmore_view);
  }
}
