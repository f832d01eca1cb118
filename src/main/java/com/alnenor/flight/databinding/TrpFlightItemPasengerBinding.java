/*
 * Declares the typed holder for the passenger item layout: one final field per view, plus three
 * bindable variables whose setters a subclass implements. The static inflate and bind methods all
 * go through ViewDataBinding's inflateInternal or bind with R.layout.trp_flight_item_pasenger and
 * cast the result to this type. The getters return whatever the last setter call stored in the
 * matching m-prefixed field.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.view.input.NoChangingBackgroundTextInput;

/**
 * The setters and the binding work are left to a subclass such as
 * TrpFlightItemPasengerBindingImpl, whose constructor hands every located view to this class.
 */
public abstract class TrpFlightItemPasengerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edtBirthday;

  @NonNull
  public final TextInputEditText edtCountry;

  @NonNull
  public final TextInputEditText edtExpiredPassport;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtNationality;

  @NonNull
  public final TextInputEditText edtPassport;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icType;

  @NonNull
  public final LinearLayout lnBirthday;

  @NonNull
  public final RadioGroup lnGender;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final LinearLayout rlGender;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final LinearLayout rlPassenger;

  @NonNull
  public final NoChangingBackgroundTextInput textInputNationality;

  @NonNull
  public final NoChangingBackgroundTextInput tiBirthday;

  @NonNull
  public final NoChangingBackgroundTextInput tiCountry;

  @NonNull
  public final NoChangingBackgroundTextInput tiFirstName;

  @NonNull
  public final NoChangingBackgroundTextInput tiLastName;

  @NonNull
  public final NoChangingBackgroundTextInput tiPassport;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vExpiredDate;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final LinearLayout vNationality;

  @Bindable
  public Boolean mIsNeedPassport;

  @Bindable
  public CompoundButton.OnCheckedChangeListener mOnRadioCheckedChangeListener;

  @Bindable
  public FlightGuestInfo mPassenger;

  /**
   * Stores each view exactly as passed, matched by parameter position;
   * TrpFlightItemPasengerBindingImpl supplies them from its mapBindings array and passes 0 for
   * _localFieldCount, the number of observable fields ViewDataBinding tracks.
   */
  public TrpFlightItemPasengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextInputEditText edtBirthday, TextInputEditText edtCountry,
      TextInputEditText edtExpiredPassport, TextInputEditText edtFirstName,
      TextInputEditText edtLastName, TextInputEditText edtNationality,
      TextInputEditText edtPassport, ImageView icArrow, ImageView icType,
      LinearLayout lnBirthday, RadioGroup lnGender, RadioButton rbFemale, RadioButton rbMan,
      LinearLayout rlGender, RelativeLayout rlInfo, LinearLayout rlPassenger,
      NoChangingBackgroundTextInput textInputNationality, NoChangingBackgroundTextInput tiBirthday,
      NoChangingBackgroundTextInput tiCountry, NoChangingBackgroundTextInput tiFirstName,
      NoChangingBackgroundTextInput tiLastName, NoChangingBackgroundTextInput tiPassport,
      TextView tvBirthday, TextView tvName, LinearLayout vExpiredDate, LinearLayout vHeader,
      LinearLayout vNationality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.edtBirthday = edtBirthday;
    this.edtCountry = edtCountry;
    this.edtExpiredPassport = edtExpiredPassport;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNationality = edtNationality;
    this.edtPassport = edtPassport;
    this.icArrow = icArrow;
    this.icType = icType;
    this.lnBirthday = lnBirthday;
    this.lnGender = lnGender;
    this.rbFemale = rbFemale;
    this.rbMan = rbMan;
    this.rlGender = rlGender;
    this.rlInfo = rlInfo;
    this.rlPassenger = rlPassenger;
    this.textInputNationality = textInputNationality;
    this.tiBirthday = tiBirthday;
    this.tiCountry = tiCountry;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiPassport = tiPassport;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.vExpiredDate = vExpiredDate;
    this.vHeader = vHeader;
    this.vNationality = vNationality;
  }

  /**
   * The subclass decides what a change triggers; in TrpFlightItemPasengerBindingImpl only
   * setPassenger sets a dirty bit and requests a rebind.
   */
  public abstract void setIsNeedPassport(@Nullable Boolean isNeedPassport);

  @Nullable
  public Boolean getIsNeedPassport() {
    return mIsNeedPassport;
  }

  public abstract void setOnRadioCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onRadioCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnRadioCheckedChangeListener() {
    return mOnRadioCheckedChangeListener;
  }

  public abstract void setPassenger(@Nullable FlightGuestInfo passenger);

  @Nullable
  public FlightGuestInfo getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static TrpFlightItemPasengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightItemPasengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself, and a parent's layout params are not applied during inflation.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPasengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast holds only if inflateInternal yields a binding of this type for
    // R.layout.trp_flight_item_pasenger.
    return (TrpFlightItemPasengerBinding)inflateInternal(inflater, R.layout.trp_flight_item_pasenger, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPasengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (TrpFlightItemPasengerBinding)inflateInternal(inflater, R.layout.trp_flight_item_pasenger, root, attachToRoot, _bindingComponent);
  }

  public static TrpFlightItemPasengerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightItemPasengerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // This calls ViewDataBinding's static bind helper, which takes the component first, not this
    // class's overload.
    return (TrpFlightItemPasengerBinding)bind(_bindingComponent, view, R.layout.trp_flight_item_pasenger);
  }
}
