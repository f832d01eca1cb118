/*
 * Base binding for the recent-promotion item layout, holding the bound PromotionRecent and the
 * factory methods that inflate the layout or attach a binding to an existing view. It exposes no
 * view fields, so outside code reaches the item's views only through the root. setModel is
 * abstract and is supplied by the subclass.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.data.model.api.promotion.PromotionRecent;

public abstract class TrpFlightItemPromotionRecentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The current model, set by the subclass's setModel and null until then.
   */
  @Bindable
  public PromotionRecent mModel;

  public TrpFlightItemPromotionRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setModel(@Nullable PromotionRecent model);
  @Nullable
  public PromotionRecent getModel() {
    return mModel;
  }
  @NonNull
  public static TrpFlightItemPromotionRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root applies no parent layout params; with attachToRoot true, the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  @Deprecated
  public static TrpFlightItemPromotionRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightItemPromotionRecentBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_item_promotion_recent, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TrpFlightItemPromotionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with a null component: the view has no parent and is not
    // attached.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static TrpFlightItemPromotionRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightItemPromotionRecentBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_item_promotion_recent, null, false, bindingComponent);
  }
  public static TrpFlightItemPromotionRecentBinding bind(@NonNull View view) {
    return bind(view, null);
  }
  @Deprecated
  public static TrpFlightItemPromotionRecentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated trp_flight_item_promotion_recent layout.
    return (TrpFlightItemPromotionRecentBinding)bind(bindingComponent, view, com.alnenor.flight.R.layout.trp_flight_item_promotion_recent);
  }
}
