/*
 * Typed handle for the passenger entry form layout. It exposes the form's text fields, their input
 * wrappers, the gender radio buttons, icons and container views as final fields. Alongside them
 * sit the bindable values the form reads: the passenger record, input filters, birth date
 * validity, the minimum passport expiry date, a passport-needed flag, and several listeners. A
 * subclass implements the abstract setters, and the getters only return the stored fields.
 * Instances come from inflate or bind, and every factory passes the default DataBindingComponent
 * along with the layout id.
 */
package com.alnenor.flight.databinding;

import android.text.InputFilter;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.ui.base.listener.OnActionListener;
import com.alnenor.flight.view.input.NoChangingBackgroundTextInput;

import java.util.Calendar;

/**
 * Abstract, so how a value change reaches the views is decided by the subclass, not here.
 */
public abstract class TrpFlightItemPassengerNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnOpenContact;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Like every view field here, it is final and assigned once in the constructor, so the reference
   * never changes for the life of the binding.
   */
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
  public final NoChangingBackgroundTextInput lnBirthday;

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
  public final NoChangingBackgroundTextInput tiCountry;

  @NonNull
  public final NoChangingBackgroundTextInput tiFirstName;

  @NonNull
  public final NoChangingBackgroundTextInput tiLastName;

  @NonNull
  public final NoChangingBackgroundTextInput tiPassport;

  @NonNull
  public final NoChangingBackgroundTextInput tlPassportExpired;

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

  /**
   * The getPassenger getter returns this reference as is, so changes made to the returned object
   * also change the stored passenger.
   */
  @Bindable
  public FlightGuestInfo mPassenger;

  @Bindable
  public OnActionListener mOnActionListener;

  /**
   * There are two separate filters here, and each has its own setter, so one can change without
   * the other.
   */
  @Bindable
  public InputFilter mInputFilter;

  @Bindable
  public InputFilter mInputFilterCharacterNumber;

  /**
   * Boxed, so it can be null as well as true or false, and getIsValidBirthDate returns null until
   * a value is set.
   */
  @Bindable
  public Boolean mIsValidBirthDate;

  /**
   * Calendar is mutable, and the getter hands back this same instance, so editing the returned
   * object changes the stored minimum date.
   */
  @Bindable
  public Calendar mMinPassportExpiredDate;

  /**
   * Boxed like mIsValidBirthDate, so a caller must treat null as its own state when reading it
   * back.
   */
  @Bindable
  public Boolean mIsNeedPassport;

  /**
   * Three listener kinds are held separately (checked change, click and focus), each with its own
   * setter and getter.
   */
  @Bindable
  public CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  public View.OnClickListener mOnClickedListener;

  @Bindable
  public View.OnFocusChangeListener mOnFocusListener;

  /**
   * Each argument is stored into the field of the same name, so a subclass must pass the views in
   * exactly this parameter order and with matching types.
   */
  public TrpFlightItemPassengerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnOpenContact, View divider, TextInputEditText edtBirthday,
      TextInputEditText edtCountry, TextInputEditText edtExpiredPassport,
      TextInputEditText edtFirstName, TextInputEditText edtLastName, TextInputEditText edtNationality,
      TextInputEditText edtPassport, ImageView icArrow, ImageView icType,
      NoChangingBackgroundTextInput lnBirthday, RadioGroup lnGender, RadioButton rbFemale,
      RadioButton rbMan, LinearLayout rlGender, RelativeLayout rlInfo, LinearLayout rlPassenger,
      NoChangingBackgroundTextInput textInputNationality, NoChangingBackgroundTextInput tiCountry,
      NoChangingBackgroundTextInput tiFirstName, NoChangingBackgroundTextInput tiLastName,
      NoChangingBackgroundTextInput tiPassport, NoChangingBackgroundTextInput tlPassportExpired,
      TextView tvBirthday, TextView tvName, LinearLayout vExpiredDate, LinearLayout vHeader,
      LinearLayout vNationality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenContact = btnOpenContact;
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
    this.tiCountry = tiCountry;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiPassport = tiPassport;
    this.tlPassportExpired = tlPassportExpired;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.vExpiredDate = vExpiredDate;
    this.vHeader = vHeader;
    this.vNationality = vNationality;
  }

  /**
   * The setters are abstract, and each getter reads only the field, so reading never triggers work
   * in this class.
   */
  public abstract void setPassenger(@Nullable FlightGuestInfo passenger);

  @Nullable
  public FlightGuestInfo getPassenger() {
    return mPassenger;
  }

  public abstract void setOnActionListener(@Nullable OnActionListener onActionListener);

  @Nullable
  public OnActionListener getOnActionListener() {
    return mOnActionListener;
  }

  public abstract void setInputFilter(@Nullable InputFilter inputFilter);

  @Nullable
  public InputFilter getInputFilter() {
    return mInputFilter;
  }

  public abstract void setInputFilterCharacterNumber(@Nullable InputFilter inputFilterCharacterNumber);

  @Nullable
  public InputFilter getInputFilterCharacterNumber() {
    return mInputFilterCharacterNumber;
  }

  public abstract void setIsValidBirthDate(@Nullable Boolean isValidBirthDate);

  @Nullable
  public Boolean getIsValidBirthDate() {
    return mIsValidBirthDate;
  }

  public abstract void setMinPassportExpiredDate(@Nullable Calendar minPassportExpiredDate);

  @Nullable
  public Calendar getMinPassportExpiredDate() {
    return mMinPassportExpiredDate;
  }

  public abstract void setIsNeedPassport(@Nullable Boolean isNeedPassport);

  @Nullable
  public Boolean getIsNeedPassport() {
    return mIsNeedPassport;
  }

  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setOnClickedListener(@Nullable View.OnClickListener onClickedListener);

  @Nullable
  public View.OnClickListener getOnClickedListener() {
    return mOnClickedListener;
  }

  public abstract void setOnFocusListener(@Nullable View.OnFocusChangeListener onFocusListener);

  @Nullable
  public View.OnFocusChangeListener getOnFocusListener() {
    return mOnFocusListener;
  }

  @NonNull
  public static TrpFlightItemPassengerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the app-wide default DataBindingComponent and passes it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPassengerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trp_flight_item_passenger_new under root, and it is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<TrpFlightItemPassengerNewBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger_new, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightItemPassengerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: the overload it calls inflates with a null root and attachToRoot false, so
    // the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightItemPassengerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightItemPassengerNewBinding>inflateInternal(inflater, R.layout.trp_flight_item_passenger_new, null, false, component);
  }

  public static TrpFlightItemPassengerNewBinding bind(@NonNull View view) {
    // For a view that is already inflated, which must be the root of
    // trp_flight_item_passenger_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightItemPassengerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding class.
    return (TrpFlightItemPassengerNewBinding)bind(component, view, R.layout.trp_flight_item_passenger_new);
  }
}
