/*
 * Declares the view handle for one country row. It exposes a divider and two text views for the
 * area code and country name, plus one bindable Country slot. inflate creates the
 * trp_flight_item_place layout and bind wraps an existing one. The abstract setCountry leaves
 * storing the value and refreshing the row to the concrete subclass, while getCountry only reads
 * the field.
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
import com.alnenor.flight.data.model.api.Country;

public abstract class TrpFlightItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCountryName;

  @Bindable
  public Country mCountry;

  /**
   * The views are stored as given and must belong to the layout this binding wraps.
   */
  public TrpFlightItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvAreaCode, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvAreaCode = tvAreaCode;
    this.tvCountryName = tvCountryName;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static TrpFlightItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, so the row is inflated without a parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPlaceBinding>inflateInternal(inflater, R.layout.trp_flight_item_place, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPlaceBinding>inflateInternal(inflater, R.layout.trp_flight_item_place, null, false, component);
  }

  public static TrpFlightItemPlaceBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightItemPlaceBinding)bind(component, view, R.layout.trp_flight_item_place);
  }
}
