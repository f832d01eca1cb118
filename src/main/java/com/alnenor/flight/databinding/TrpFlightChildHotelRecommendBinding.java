/*
 * Declares the typed handle for the hotel-recommendation layout. It exposes the layout's single
 * recycler view and the bindable HotelSuggest that the subclass turns into list contents. Every
 * inflate overload reaches inflateInternal with the trp_flight_child_hotel_recommend layout, using
 * DataBindingUtil's default component when none is passed, and bind casts the binding for an
 * existing view.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.hotel.HotelSuggest;

public abstract class TrpFlightChildHotelRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcData;

  /**
   * Assign this field through setHotels so the subclass marks it dirty and requests a rebind.
   * getHotels only returns the field.
   */
  @Bindable
  public HotelSuggest mHotels;

  public TrpFlightChildHotelRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcData = rcData;
  }

  public abstract void setHotels(@Nullable HotelSuggest hotels);

  @Nullable
  public HotelSuggest getHotels() {
    return mHotels;
  }

  @NonNull
  public static TrpFlightChildHotelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightChildHotelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildHotelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // the layout params.
    return ViewDataBinding.<TrpFlightChildHotelRecommendBinding>inflateInternal(inflater, R.layout.trp_flight_child_hotel_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightChildHotelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildHotelRecommendBinding>inflateInternal(inflater, R.layout.trp_flight_child_hotel_recommend, null, false, component);
  }

  public static TrpFlightChildHotelRecommendBinding bind(@NonNull View view) {
    // The one-argument bind uses the default component, like the inflate overloads without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightChildHotelRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildHotelRecommendBinding)bind(component, view, R.layout.trp_flight_child_hotel_recommend);
  }
}
