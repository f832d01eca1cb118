/*
 * Declares the typed binding for the trp_flight_item_hotel_suggest layout. It holds final
 * references to eight child views and the bound Hotel. The static bind and inflate factories pass
 * the layout work to the data binding library and cast the result to this type. The concrete
 * subclass supplies setModel, which decides how the Hotel's fields reach the views. The
 * non-deprecated factories touch the default component first and then delegate to their deprecated
 * overloads with a null component.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.hotel.Hotel;

public abstract class TrpFlightItemHotelSuggestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RatingBar rtbHotelStar;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationIcon;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromoHint;

  /**
   * Holds the bound Hotel. It stays null until setModel runs, and getModel returns it unchanged;
   * the subclass's setModel writes it and schedules a rebind.
   */
  @Bindable
  public Hotel mModel;

  /**
   * The concrete subclass calls this with views already found in the inflated hierarchy. Each
   * reference is stored once and never reassigned, so it stays tied to that layout instance.
   */
  public TrpFlightItemHotelSuggestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, RatingBar rtbHotelStar, TextView tvHotelName,
      TextView tvLocation, TextView tvLocationIcon, TextView tvOriginPrice, TextView tvPrice,
      TextView tvPromoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rtbHotelStar = rtbHotelStar;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvLocationIcon = tvLocationIcon;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPromoHint = tvPromoHint;
  }

  @Deprecated
  public static TrpFlightItemHotelSuggestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the data binding
    // library picks the binding class from the layout id.
    return (TrpFlightItemHotelSuggestBinding)bind(component, view, R.layout.trp_flight_item_hotel_suggest);
  }

  public static TrpFlightItemHotelSuggestBinding bind(@NonNull View view) {
    // touching the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemHotelSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it. When attachToRoot is false, the parent only supplies layout parameters.
    return (TrpFlightItemHotelSuggestBinding)inflateInternal(inflater, R.layout.trp_flight_item_hotel_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemHotelSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touching the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightItemHotelSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached. By
    // LayoutInflater rules, the layout parameters on its XML root are not resolved against any
    // parent.
    return (TrpFlightItemHotelSuggestBinding)inflateInternal(inflater, R.layout.trp_flight_item_hotel_suggest, null, false, component);
  }

  @NonNull
  public static TrpFlightItemHotelSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // touching the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Implemented in the subclass, which stores the value in mModel and flags it for rebinding. The
   * views change only when the pending bindings execute.
   */
  public abstract void setModel(@Nullable Hotel model);

  @Nullable
  public Hotel getModel() {
    return this.mModel;
  }
}
