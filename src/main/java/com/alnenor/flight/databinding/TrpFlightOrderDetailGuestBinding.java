/*
 * Defines the binding for the trp_flight_order_detail_guest layout, with its text views and the
 * plain View vLine as final fields, and three bindable inputs: an age-category title string, a
 * one-way flag and a FlightGuestInfo model. The getters only return the stored fields. The three
 * setters are abstract, so whether and how each input reaches the views is decided by a subclass.
 * Instances are built by the inflate and bind overloads, which pass this layout id to
 * ViewDataBinding and use a null binding component when none is supplied.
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
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public abstract class TrpFlightOrderDetailGuestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDepartBaggage;

  @NonNull
  public final TextView tvDepartBaggageTitle;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvFFNumber;

  @NonNull
  public final TextView tvFFNumberTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvInboundEticketNo;

  @NonNull
  public final TextView tvInboundEticketNoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityTitle;

  @NonNull
  public final TextView tvOutboundEticketNo;

  @NonNull
  public final TextView tvOutboundEticketNoTitle;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvPassportCountry;

  @NonNull
  public final TextView tvPassportCountryTitle;

  @NonNull
  public final TextView tvPassportExpiry;

  @NonNull
  public final TextView tvPassportExpiryTitle;

  @NonNull
  public final TextView tvPassportTitle;

  @NonNull
  public final TextView tvReturnBaggage;

  @NonNull
  public final TextView tvReturnBaggageBaggageTitle;

  @NonNull
  public final View vLine;

  /**
   * Set through setAgeCategoryTitle and null until that call; getAgeCategoryTitle returns it
   * unchanged.
   */
  @Bindable
  public String mAgeCategoryTitle;

  /**
   * Boxed Boolean, so it can be null as well as true or false; setIsOneWay is the only writer in
   * the shown code besides direct field access.
   */
  @Bindable
  public Boolean mIsOneWay;

  /**
   * The guest record bound to the layout; it holds whatever setModel last received, including
   * null.
   */
  @Bindable
  public FlightGuestInfo mModel;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to the
   * superclass unchanged.
   */
  public TrpFlightOrderDetailGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDepartBaggage, TextView tvDepartBaggageTitle,
      TextView tvDob, TextView tvDobTitle, TextView tvFFNumber, TextView tvFFNumberTitle,
      TextView tvGender, TextView tvGenderTitle, TextView tvInboundEticketNo,
      TextView tvInboundEticketNoTitle, TextView tvName, TextView tvNameTitle,
      TextView tvNationality, TextView tvNationalityTitle, TextView tvOutboundEticketNo,
      TextView tvOutboundEticketNoTitle, TextView tvPassport, TextView tvPassportCountry,
      TextView tvPassportCountryTitle, TextView tvPassportExpiry, TextView tvPassportExpiryTitle,
      TextView tvPassportTitle, TextView tvReturnBaggage, TextView tvReturnBaggageBaggageTitle,
      View vLine) {
    // The superclass must be set up before the view fields are assigned, as the language requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepartBaggage = tvDepartBaggage;
    this.tvDepartBaggageTitle = tvDepartBaggageTitle;
    this.tvDob = tvDob;
    this.tvDobTitle = tvDobTitle;
    this.tvFFNumber = tvFFNumber;
    this.tvFFNumberTitle = tvFFNumberTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvInboundEticketNo = tvInboundEticketNo;
    this.tvInboundEticketNoTitle = tvInboundEticketNoTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNationality = tvNationality;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvOutboundEticketNo = tvOutboundEticketNo;
    this.tvOutboundEticketNoTitle = tvOutboundEticketNoTitle;
    this.tvPassport = tvPassport;
    this.tvPassportCountry = tvPassportCountry;
    this.tvPassportCountryTitle = tvPassportCountryTitle;
    this.tvPassportExpiry = tvPassportExpiry;
    this.tvPassportExpiryTitle = tvPassportExpiryTitle;
    this.tvPassportTitle = tvPassportTitle;
    this.tvReturnBaggage = tvReturnBaggage;
    this.tvReturnBaggageBaggageTitle = tvReturnBaggageBaggageTitle;
    this.vLine = vLine;
  }

  /**
   * Implemented by a subclass, which decides how a new title affects the views.
   */
  public abstract void setAgeCategoryTitle(@Nullable String ageCategoryTitle);

  @Nullable
  public String getAgeCategoryTitle() {
    return mAgeCategoryTitle;
  }

  /**
   * Implemented by a subclass; the base class holds the value only after the subclass stores it in
   * mIsOneWay.
   */
  public abstract void setIsOneWay(@Nullable Boolean isOneWay);

  @Nullable
  public Boolean getIsOneWay() {
    return mIsOneWay;
  }

  /**
   * Implemented by a subclass; passing null is allowed by the annotation, and the effect on the
   * views is left to the implementation.
   */
  public abstract void setModel(@Nullable FlightGuestInfo model);

  @Nullable
  public FlightGuestInfo getModel() {
    return mModel;
  }

  @NonNull
  public static TrpFlightOrderDetailGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightOrderDetailGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to root; otherwise root, if
    // given, only affects how the layout is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_order_detail_guest, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightOrderDetailGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightOrderDetailGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate paths, with no parent and no attachment.
    return ViewDataBinding.<TrpFlightOrderDetailGuestBinding>inflateInternal(inflater, R.layout.trp_flight_order_detail_guest, null, false, component);
  }

  public static TrpFlightOrderDetailGuestBinding bind(@NonNull View view) {
    // Forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightOrderDetailGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (TrpFlightOrderDetailGuestBinding)bind(component, view, R.layout.trp_flight_order_detail_guest);
  }
}
