/*
 * Fills the passenger item views from a FlightGuestInfo and switches the item between a filled and
 * a not-filled look. setPassenger stores the model, sets bit 0x4 and requests a rebind, while
 * invalidateAll replaces the flags with 0x8. executeBindings snapshots and clears the flags under
 * the lock, reads the passenger's getters, and derives visibility, texts and colors. On either bit
 * it writes every passenger value to the views, and only on 0x8 does it set the calendar drawable.
 * Within a pass, bits from 0x10 upward record which branch was taken, so fullName or nameDefault
 * is read only when its branch needs it.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemPasengerBindingImpl extends TrpFlightItemPasengerBinding {

    /**
     * sIncludes is null because no layouts are included; sViewsWithIds lists views that are
     * reached by id rather than by binding tag, each with its slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 27 follow the 15 tag-located views in slots 0 to 14, which makes up the 28
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.vHeader, 15);
        sViewsWithIds.put(R.id.icArrow, 16);
        sViewsWithIds.put(R.id.rlGender, 17);
        sViewsWithIds.put(R.id.lnGender, 18);
        sViewsWithIds.put(R.id.tiLastName, 19);
        sViewsWithIds.put(R.id.tiFirstName, 20);
        sViewsWithIds.put(R.id.lnBirthday, 21);
        sViewsWithIds.put(R.id.tiBirthday, 22);
        sViewsWithIds.put(R.id.vNationality, 23);
        sViewsWithIds.put(R.id.textInputNationality, 24);
        sViewsWithIds.put(R.id.tiPassport, 25);
        sViewsWithIds.put(R.id.vExpiredDate, 26);
        sViewsWithIds.put(R.id.tiCountry, 27);
    }

    public TrpFlightItemPasengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index, not the argument's position, decides which view a field gets: for example
     * slot 0, the root LinearLayout, becomes rlPassenger, and slot 16 becomes icArrow.
     */
    private TrpFlightItemPasengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[24]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[22]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[27]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[20]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[19]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Only the views that mapBindings located by their binding tag are cleared here; the views
        // listed in sViewsWithIds were located by id instead.
        this.divider.setTag(null);
        this.edtBirthday.setTag(null);
        this.edtCountry.setTag(null);
        this.edtExpiredPassport.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtNationality.setTag(null);
        this.edtPassport.setTag(null);
        this.icType.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMan.setTag(null);
        this.rlInfo.setTag(null);
        this.rlPassenger.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0xc, so a full invalidation refreshes the passenger views
                // as well as the calendar drawable that only 0x8 controls.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the three listed, so the caller can tell the variable was
     * not taken here; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onRadioCheckedChangeListener == variableId) {
            setOnRadioCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.isNeedPassport == variableId) {
            setIsNeedPassport((java.lang.Boolean) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((com.alnenor.flight.data.model.api.FlightGuestInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNeedPassport(@Nullable java.lang.Boolean IsNeedPassport) {
        this.mIsNeedPassport = IsNeedPassport;
    }
    public void setOnRadioCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnRadioCheckedChangeListener) {
        this.mOnRadioCheckedChangeListener = OnRadioCheckedChangeListener;
    }
    public void setPassenger(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Passenger) {
        this.mPassenger = Passenger;
        // The bit is set under the lock executeBindings uses, so a change made during a pass keeps
        // its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }

    /**
     * This binding registers no observable fields (the base constructor got 0), so no field change
     * can trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The local copy gains extra branch bits below; those never reach mDirtyFlags, which is
        // already zero for setters to fill again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.FlightGuestInfo passenger = mPassenger;
        java.lang.String passengerNameDefault = null;
        java.lang.String passengerDob = null;
        boolean passengerAgeCategoryAdult = false;
        boolean passengerIsMale = false;
        java.lang.String tvBirthdayAndroidStringTrpFlightMessageFailInfoPassengerPassengerDob = null;
        boolean passengerIsExpanded = false;
        java.lang.String passengerPassportExpiredDate = null;
        int rlInfoAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean passengerIsFemale = false;
        java.lang.String passengerCountryName = null;
        int tvBirthdayAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.String passengerFirstName = null;
        java.lang.String passengerLastName = null;
        java.lang.String passengerFullName = null;
        java.lang.String passengerIsFilledPassengerFullNamePassengerNameDefault = null;
        boolean passengerIsFilledPassengerAgeCategoryAdultBooleanFalse = false;
        int tvNameAndroidColorTrpFlightColorTextWhiteTvNameAndroidColorTrpFlightColorTextGray = 0;
        int tvBirthdayAndroidColorTrpFlightColorTextGrayTvBirthdayAndroidColorTrpFlightColorIssues = 0;
        boolean passengerIsFilled = false;
        java.lang.String passengerAgeCategory = null;
        java.lang.String passengerPassport = null;
        java.lang.String passengerNationalName = null;

        // Mask 0xc is the passenger bit 0x4 plus the full-invalidation bit 0x8. With a null
        // passenger every string stays null and every boolean stays false, so the item shows the
        // not-filled, collapsed look.
        if ((dirtyFlags & 0xcL) != 0) {



                if (passenger != null) {
                    // read passenger.dob()
                    passengerDob = passenger.getDob();
                    // read passenger.isMale()
                    passengerIsMale = passenger.isMale();
                    // read passenger.firstName()
                    passengerFirstName = passenger.getFirstName();
                    // read passenger.isExpanded()
                    passengerIsExpanded = passenger.isExpanded();
                    // read passenger.passportExpiredDate()
                    passengerPassportExpiredDate = passenger.getPassportExpiredDate();
                    // read passenger.isFemale()
                    passengerIsFemale = passenger.isFemale();
                    // read passenger.countryName()
                    passengerCountryName = passenger.getCountryName();
                    // read passenger.lastName()
                    passengerLastName = passenger.getLastName();
                    // read passenger.isFilled()
                    passengerIsFilled = passenger.isFilled();
                    // read passenger.ageCategory()
                    passengerAgeCategory = passenger.getAgeCategory();
                    // read passenger.passport()
                    passengerPassport = passenger.getPassport();
                    // read passenger.nationalName()
                    passengerNationalName = passenger.getNationalName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(passengerIsExpanded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A filled passenger adds 0x2a220, which contains 0x200 (read fullName) and 0x20 (test
            // for adult); a passenger that is not filled adds 0x15110, which contains 0x100 (read
            // nameDefault). Example: after setPassenger with a filled passenger, 0x4 becomes
            // 0x2a224, so fullName is read and nameDefault stays null.
            if((dirtyFlags & 0xcL) != 0) {
                if(passengerIsFilled) {
                        dirtyFlags |= 0x2a220L;
                }
                else {
                        dirtyFlags |= 0x15110L;
                }
            }
                // One visibility value drives both rlInfo and divider, so the detail block and its
                // divider appear and disappear together.
                if (passengerIsExpanded) {
                        rlInfoAndroidViewVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
                } else {
                        rlInfoAndroidViewVISIBLEAndroidViewGONE = android.view.View.GONE;
                }
                // The name uses the title color when filled and gray otherwise; the birthday line
                // below is the other way round, gray when filled and the issues color when not.
                if (passengerIsFilled) {
                    // read TvNameAndroidColorTrpFlightColorTitle
                    tvNameAndroidColorTrpFlightColorTextWhiteTvNameAndroidColorTrpFlightColorTextGray = getColorFromResource(tvName, R.color.trp_flight_color_title);
                } else {
                        tvNameAndroidColorTrpFlightColorTextWhiteTvNameAndroidColorTrpFlightColorTextGray = getColorFromResource(tvName, R.color.trp_flight_color_text_gray);
                }
                if (passengerIsFilled) {
                    // read TvBirthdayAndroidColorTrpFlightColorTextGray
                    tvBirthdayAndroidColorTrpFlightColorTextGrayTvBirthdayAndroidColorTrpFlightColorIssues = getColorFromResource(tvBirthday, R.color.trp_flight_color_text_gray);
                } else {
                        tvBirthdayAndroidColorTrpFlightColorTextGrayTvBirthdayAndroidColorTrpFlightColorIssues = getColorFromResource(tvBirthday, R.color.trp_flight_color_issues);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Reached only through bit 0x100, that is, for a passenger that is not filled or
                // is null.
                if (passenger != null) {
                    // read passenger.nameDefault()
                    passengerNameDefault = passenger.getNameDefault();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (passenger != null) {
                    // read passenger.fullName()
                    passengerFullName = passenger.getFullName();
                }
        }
        // Set only for a filled passenger; putting the literal first makes the check false, not an
        // exception, when ageCategory is null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (passenger != null) {
                    // read passenger.ageCategory()
                    passengerAgeCategory = passenger.getAgeCategory();
                }


                // read "adult".equals(passenger.ageCategory())
                passengerAgeCategoryAdult = "adult".equals(passengerAgeCategory);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // For a passenger that is not filled, the adult flag is forced false, so the
                // birthday line stays visible to show the fail-info message.
                passengerIsFilledPassengerAgeCategoryAdultBooleanFalse = passengerIsFilled ? passengerAgeCategoryAdult : false;
                // Filled gives fullName and not filled gives nameDefault; with a null passenger
                // the name text is null.
                passengerIsFilledPassengerFullNamePassengerNameDefault = passengerIsFilled ? passengerFullName : passengerNameDefault;
                // A filled passenger shows its date of birth; otherwise the line shows the
                // trp_flight_message_fail_info_passenger string in the issues color chosen above.
                if(passengerIsFilled) {
                        tvBirthdayAndroidStringTrpFlightMessageFailInfoPassengerPassengerDob = passengerDob;
                } else {
                        tvBirthdayAndroidStringTrpFlightMessageFailInfoPassengerPassengerDob = this.tvBirthday.getResources().getString(R.string.trp_flight_message_fail_info_passenger);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(passengerIsFilledPassengerAgeCategoryAdultBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // a filled-in adult passenger hides the birthday line
                if(passengerIsFilledPassengerAgeCategoryAdultBooleanFalse) {
                        tvBirthdayAndroidViewVISIBLEAndroidViewGONE = android.view.View.GONE;
                } else {
                        tvBirthdayAndroidViewVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
                }
        }
        // Every passenger-derived view is written on each pass with either bit set, because no
        // finer bit exists per field; a change inside the same FlightGuestInfo shows only after
        // setPassenger or invalidateAll is called again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.divider.setVisibility(rlInfoAndroidViewVISIBLEAndroidViewGONE);
            com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.edtBirthday, passengerDob, "dd-MM-yyyy", "dd/MM/yyyy");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, passengerCountryName);
            com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.edtExpiredPassport, passengerPassportExpiredDate, "dd-MM-yyyy", "dd/MM/yyyy");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, passengerFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, passengerLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNationality, passengerNationalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassport, passengerPassport);
            // DataBindingUtils.setPassengerIcon picks the icon from the raw ageCategory string,
            // whether or not the passenger is filled.
            com.alnenor.flight.utils.DataBindingUtils.setPassengerIcon(this.icType, passengerAgeCategory);
            // Each radio button is set from its own getter, so the two checked states come from
            // isFemale and isMale separately.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, passengerIsFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, passengerIsMale);
            this.rlInfo.setVisibility(rlInfoAndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, tvBirthdayAndroidStringTrpFlightMessageFailInfoPassengerPassengerDob);
            this.tvBirthday.setTextColor(tvBirthdayAndroidColorTrpFlightColorTextGrayTvBirthdayAndroidColorTrpFlightColorIssues);
            this.tvBirthday.setVisibility(tvBirthdayAndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, passengerIsFilledPassengerFullNamePassengerNameDefault);
            this.tvName.setTextColor(tvNameAndroidColorTrpFlightColorTextWhiteTvNameAndroidColorTrpFlightColorTextGray);
        }
        // Only a full invalidation sets 0x8, so the calendar icon is applied on the first pass and
        // after invalidateAll, never on a passenger change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            // The same calendar drawable is set as both the end and the right drawable of the
            // birthday field.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.edtBirthday, AppCompatResources.getDrawable(this.edtBirthday.getContext(), R.drawable.trp_flight_ic_calendar_passenger));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtBirthday, AppCompatResources.getDrawable(this.edtBirthday.getContext(), R.drawable.trp_flight_ic_calendar_passenger));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
