/*
 * Holds the views and three bindable variables for the flight detail layout: an airline, a boxed
 * depart flag and an order ticket. It also provides inflate and bind factories. Every inflate
 * overload ends in inflateInternal with trp_flight_view_flight_detail, and bind casts the binding
 * found for an existing view. Subclasses implement the three setters, and the getters only return
 * the public fields that those setters fill.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.order.OrderTicket;

public abstract class TrpFlightViewFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView ivAirLineLogo;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final TextView tvAirLineName;

  @NonNull
  public final TextView tvDepartDateTitle;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvFlightLineDetails;

  @NonNull
  public final View vLine;

  @Bindable
  public Airline mAirline;

  /**
   * This is boxed, so it can be null as well as true or false, and a caller that reads it through
   * getIsDepart must check for null before unboxing.
   */
  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public OrderTicket mModel;

  /**
   * The view arguments must come from the matching layout, because the fields are final and are
   * set only once, here.
   */
  public TrpFlightViewFlightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNext, ImageView ivAirLineLogo, ImageView ivPlane,
      TextView tvAirLineName, TextView tvDepartDateTitle, TextView tvDepartTime,
      TextView tvFlightLineDetails, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivAirLineLogo = ivAirLineLogo;
    this.ivPlane = ivPlane;
    this.tvAirLineName = tvAirLineName;
    this.tvDepartDateTitle = tvDepartDateTitle;
    this.tvDepartTime = tvDepartTime;
    this.tvFlightLineDetails = tvFlightLineDetails;
    this.vLine = vLine;
  }

  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  public abstract void setIsDepart(@Nullable Boolean isDepart);

  @Nullable
  public Boolean getIsDepart() {
    return mIsDepart;
  }

  public abstract void setModel(@Nullable OrderTicket model);

  @Nullable
  public OrderTicket getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the (inflater, component) overload with no parent, and does not attach the
    // view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewFlightDetailBinding>inflateInternal(inflater, R.layout.trp_flight_view_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewFlightDetailBinding>inflateInternal(inflater, R.layout.trp_flight_view_flight_detail, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of creating a new one.
   */
  public static TrpFlightViewFlightDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightViewFlightDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightViewFlightDetailBinding)bind(component, view, R.layout.trp_flight_view_flight_detail);
  }
}
