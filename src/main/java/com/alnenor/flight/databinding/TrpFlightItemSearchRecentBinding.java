/*
 * Base binding for a recent-search row, holding handles to the departure and arrival airport text
 * views, a vertical line view, and the bound SearchTicketRequest. The static inflate overloads
 * inflate trp_flight_item_search_recent and return its binding, and bind attaches a binding to an
 * existing view of that layout. setModel is abstract, so a subclass supplies the data-to-view
 * code.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.data.model.api.SearchTicketRequest;

public abstract class TrpFlightItemSearchRecentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
  public final android.widget.TextView tvArrivalAirport;
    @NonNull
  public final android.widget.TextView tvDepartAirport;
    @NonNull
  public final android.view.View vLineVertical;
  /**
   * The last model given to setModel; null until one is set.
   */
  @Bindable
  public SearchTicketRequest mModel;

  public TrpFlightItemSearchRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.TextView tvArrivalAirport, android.widget.TextView tvDepartAirport, android.view.View vLineVertical
) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrivalAirport = tvArrivalAirport;
    this.tvDepartAirport = tvDepartAirport;
    this.vLineVertical = vLineVertical;
  }
  public abstract void setModel(@Nullable SearchTicketRequest model);
  @Nullable
  public SearchTicketRequest getModel() {
    return mModel;
  }
  @NonNull
  public static TrpFlightItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  @Deprecated
  public static TrpFlightItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightItemSearchRecentBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_item_search_recent, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TrpFlightItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the row has no parent and is
    // not attached.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static TrpFlightItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrpFlightItemSearchRecentBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_item_search_recent, null, false, bindingComponent);
  }
  public static TrpFlightItemSearchRecentBinding bind(@NonNull View view) {
    // Passes a null binding component to the deprecated overload.
    return bind(view, null);
  }
  @Deprecated
  public static TrpFlightItemSearchRecentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated trp_flight_item_search_recent layout; the result is
    // cast to this type.
    return (TrpFlightItemSearchRecentBinding)bind(bindingComponent, view, com.alnenor.flight.R.layout.trp_flight_item_search_recent);
  }
}
