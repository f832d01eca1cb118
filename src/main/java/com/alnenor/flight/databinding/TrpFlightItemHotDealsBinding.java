/*
 * Holds a hot-deal card binding's model field, its location TextView reference and the static
 * inflate and bind entry points. Each inflate overload reaches inflateInternal with the same
 * layout resource. The two-argument and three-argument forms pass a null component.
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
import com.alnenor.flight.data.model.api.promotion.HotDeal;

public abstract class TrpFlightItemHotDealsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by the subclass, then exposed directly to
   * callers.
   */
  @NonNull
  public final TextView tvLocation;

  @Bindable
  public HotDeal mModel;

  public TrpFlightItemHotDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @Nullable
  public HotDeal getModel() {
    return mModel;
  }

  /**
   * The subclass decides what storing a model triggers; the parent only declares the hook.
   */
  public abstract void setModel(@Nullable HotDeal model);

  @NonNull
  public static TrpFlightItemHotDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemHotDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemHotDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // container.
    return ViewDataBinding.<TrpFlightItemHotDealsBinding>inflateInternal(inflater, R.layout.trp_flight_item_hot_deals, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemHotDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemHotDealsBinding>inflateInternal(inflater, R.layout.trp_flight_item_hot_deals, root, attachToRoot, component);
  }

  public static TrpFlightItemHotDealsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemHotDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast relies on that view coming from the same
    // layout resource.
    return (TrpFlightItemHotDealsBinding)bind(component, view, R.layout.trp_flight_item_hot_deals);
  }
}
