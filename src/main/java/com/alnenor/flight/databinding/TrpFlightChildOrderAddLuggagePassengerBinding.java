/*
 * Declares the typed view handles and the five bindable variables for the
 * R.layout.trp_flight_child_order_add_luggage_passenger layout, plus static factories that either
 * inflate that layout or attach to an existing view of it. The setters are abstract: the
 * implementing subclass stores the value, marks it dirty and schedules a rebind, while the getters
 * here only read the stored field. Callers get an instance through inflate or bind, then set
 * airline, isDepart, passenger, flightAirportCode and price before the views are written.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

import java.util.List;

public abstract class TrpFlightChildOrderAddLuggagePassengerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepart;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Each m-prefixed field holds the last value passed to its setter and may be null; reading it
   * through a getter does not trigger a rebind.
   */
  @Bindable
  public Airline mAirline;

  @Bindable
  public Boolean mIsDepart;

  @Bindable
  public List<FlightGuestInfo> mPassenger;

  @Bindable
  public String mFlightAirportCode;

  @Bindable
  public Double mPrice;

  /**
   * The subclass finds the five views in the inflated layout and passes them in; _localFieldCount
   * is the number of observable fields watched, and the subclass shown passes zero.
   */
  public TrpFlightChildOrderAddLuggagePassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDepart, RecyclerView rcData, TextView tv0, TextView tvTitle0,
      TextView tvTotalPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepart = ivDepart;
    this.rcData = rcData;
    this.tv0 = tv0;
    this.tvTitle0 = tvTitle0;
    this.tvTotalPayment = tvTotalPayment;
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

  public abstract void setPassenger(@Nullable List<FlightGuestInfo> passenger);

  @Nullable
  public List<FlightGuestInfo> getPassenger() {
    return mPassenger;
  }

  public abstract void setFlightAirportCode(@Nullable String flightAirportCode);

  @Nullable
  public String getFlightAirportCode() {
    return mFlightAirportCode;
  }

  public abstract void setPrice(@Nullable Double price);

  @Nullable
  public Double getPrice() {
    return mPrice;
  }

  /**
   * Delegates to the four-argument form with a null binding component.
   */
  @NonNull
  public static TrpFlightChildOrderAddLuggagePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument form.
   */
  @NonNull
  public static TrpFlightChildOrderAddLuggagePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static TrpFlightChildOrderAddLuggagePassengerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderAddLuggagePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object associated with its root
    // view.
    return ViewDataBinding.<TrpFlightChildOrderAddLuggagePassengerBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_add_luggage_passenger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightChildOrderAddLuggagePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightChildOrderAddLuggagePassengerBinding>inflateInternal(inflater, R.layout.trp_flight_child_order_add_luggage_passenger, null, false, component);
  }

  @Deprecated
  public static TrpFlightChildOrderAddLuggagePassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightChildOrderAddLuggagePassengerBinding)bind(component, view, R.layout.trp_flight_child_order_add_luggage_passenger);
  }
}
