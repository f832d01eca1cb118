/*
 * Binds one passenger entry of a flight booking form to its views. A FlightGuestInfo, several
 * listeners, two input filters and two flags arrive through setters or setVariable. Each setter
 * records one bit in mDirtyFlags and asks for a rebind, and executeBindings later reads and clears
 * those bits so it updates only the views whose inputs changed. Conditions worked out along the
 * way, such as whether a passport is needed or the passenger is filled, are folded into higher
 * bits of a local copy of the flags, and those bits choose between branches. Edits flow back the
 * other way: the first-name, last-name and passport watchers write typed text into the current
 * passenger. invalidateAll must run before the first pass so every view is set, and the
 * constructor calls it.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Serves as the SearchTextWatcher listener for the passport field, so its callback method can
 * write passport edits straight into the bound passenger.
 */
public class TrpFlightItemPassengerNewBindingImpl extends TrpFlightItemPassengerNewBinding implements com.alnenor.flight.generated.callback.SearchTextWatcher.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression, mapped to array slots 23 to 29 so
        // mapBindings can still find them; slots 0 to 22 hold the views that take part in
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icArrow, 23);
        sViewsWithIds.put(R.id.rlGender, 24);
        sViewsWithIds.put(R.id.lnGender, 25);
        sViewsWithIds.put(R.id.tiLastName, 26);
        sViewsWithIds.put(R.id.tiFirstName, 27);
        sViewsWithIds.put(R.id.textInputNationality, 28);
        sViewsWithIds.put(R.id.tiPassport, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created once in the constructor with source id 1 and attached to the passport field only in
     * the block that runs on a full rebind.
     */
    @Nullable
    private final com.alnenor.flight.utils.text.watcher.SearchTextWatcher mSearchTextWatcher;
    /**
     * Cached across passes: setValue points the same instance at the current passenger instead of
     * allocating a new watcher on every rebind.
     */
    private TextWatcherImpl mFirstNameWatcher;
    private TextWatcherImpl1 mLastNameWatcher;
    /**
     * Holds one bit per variable, from 0x1 for onFocusListener up to 0x200 for
     * inputFilterCharacterNumber, plus 0x400 for rebind everything. It starts at -1, so every bit
     * reads as set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public TrpFlightItemPassengerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the view array that mapBindings fills, covering slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemPassengerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange returning false. The slot casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[13]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[28]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[19]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[27]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[26]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[29]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each bound view's tag is cleared once the view is held in a field, because the tags only
        // served to locate the views during mapBindings.
        this.btnOpenContact.setTag(null);
        this.divider.setTag(null);
        this.edtBirthday.setTag(null);
        this.edtCountry.setTag(null);
        this.edtExpiredPassport.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtNationality.setTag(null);
        this.edtPassport.setTag(null);
        this.icType.setTag(null);
        this.lnBirthday.setTag(null);
        // Slot 7 is the gender title text. It has no field in the parent type, so it is kept here
        // and filled once from an HTML string.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMan.setTag(null);
        this.rlInfo.setTag(null);
        this.rlPassenger.setTag(null);
        this.tiCountry.setTag(null);
        this.tlPassportExpired.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvName.setTag(null);
        this.vExpiredDate.setTag(null);
        this.vHeader.setTag(null);
        this.vNationality.setTag(null);
        setRootTag(root);
        // listeners
        mSearchTextWatcher = new com.alnenor.flight.generated.callback.SearchTextWatcher(this, 1);
        // Marks everything dirty, so the first executeBindings runs every block, including the one
        // that only a full rebind reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x400 is part of every block mask in executeBindings,
                // so this bit alone forces a full rebind, and it is the only bit that runs the
                // block for the calendar drawables, the passport watcher and the gender title.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a setter that ran after the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onFocusListener == variableId) {
            setOnFocusListener((android.view.View.OnFocusChangeListener) variable);
        }
        else if (BR.onActionListener == variableId) {
            setOnActionListener((com.alnenor.flight.ui.base.listener.OnActionListener) variable);
        }
        else if (BR.onCheckedChangeListener == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.isNeedPassport == variableId) {
            setIsNeedPassport((java.lang.Boolean) variable);
        }
        else if (BR.inputFilter == variableId) {
            setInputFilter((android.text.InputFilter) variable);
        }
        else if (BR.isValidBirthDate == variableId) {
            setIsValidBirthDate((java.lang.Boolean) variable);
        }
        else if (BR.minPassportExpiredDate == variableId) {
            setMinPassportExpiredDate((java.util.Calendar) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((com.alnenor.flight.data.model.api.FlightGuestInfo) variable);
        }
        else if (BR.onClickedListener == variableId) {
            setOnClickedListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.inputFilterCharacterNumber == variableId) {
            setInputFilterCharacterNumber((android.text.InputFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify property observers, then request a rebind. The views themselves change only later, in
     * executeBindings.
     */
    @Override
    public void setOnFocusListener(@Nullable android.view.View.OnFocusChangeListener OnFocusListener) {
        this.mOnFocusListener = OnFocusListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onFocusListener);
        super.requestRebind();
    }
    @Override
    public void setOnActionListener(@Nullable com.alnenor.flight.ui.base.listener.OnActionListener OnActionListener) {
        this.mOnActionListener = OnActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onActionListener);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCheckedChangeListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls the birthday, expiry-date and nationality sections, which depend on whether
     * a passport is required.
     */
    @Override
    public void setIsNeedPassport(@Nullable java.lang.Boolean IsNeedPassport) {
        this.mIsNeedPassport = IsNeedPassport;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isNeedPassport);
        super.requestRebind();
    }
    @Override
    public void setInputFilter(@Nullable android.text.InputFilter InputFilter) {
        this.mInputFilter = InputFilter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inputFilter);
        super.requestRebind();
    }
    @Override
    public void setIsValidBirthDate(@Nullable java.lang.Boolean IsValidBirthDate) {
        this.mIsValidBirthDate = IsValidBirthDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isValidBirthDate);
        super.requestRebind();
    }
    @Override
    public void setMinPassportExpiredDate(@Nullable java.util.Calendar MinPassportExpiredDate) {
        this.mMinPassportExpiredDate = MinPassportExpiredDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.minPassportExpiredDate);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches most views, because almost every text, check state and colour in
     * executeBindings is read from the passenger.
     */
    @Override
    public void setPassenger(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    @Override
    public void setOnClickedListener(@Nullable android.view.View.OnClickListener OnClickedListener) {
        this.mOnClickedListener = OnClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickedListener);
        super.requestRebind();
    }
    @Override
    public void setInputFilterCharacterNumber(@Nullable android.text.InputFilter InputFilterCharacterNumber) {
        this.mInputFilterCharacterNumber = InputFilterCharacterNumber;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.inputFilterCharacterNumber);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered, so no field change can trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three phases: take and clear the flags, compute values for the dirty groups, then
     * push them to the views in blocks. Each block is gated by a mask of the bits it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped for zero under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so the whole pass works on one set of values, even
        // if a setter replaces a field midway.
        android.view.View.OnFocusChangeListener onFocusListener = mOnFocusListener;
        com.alnenor.flight.ui.base.listener.OnActionListener onActionListener = mOnActionListener;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        java.lang.Boolean isNeedPassport = mIsNeedPassport;
        android.text.InputFilter inputFilter = mInputFilter;
        java.lang.Boolean isValidBirthDate = mIsValidBirthDate;
        java.util.Calendar minPassportExpiredDate = mMinPassportExpiredDate;
        com.alnenor.flight.data.model.api.FlightGuestInfo passenger = mPassenger;
        android.view.View.OnClickListener onClickedListener = mOnClickedListener;
        android.text.InputFilter inputFilterCharacterNumber = mInputFilterCharacterNumber;
        boolean needPassport = false;
        java.lang.String birthDateErrorText = null;
        boolean passengerIsExpanded = false;
        boolean passengerIsMale = false;
        boolean passengerIsFemale = false;
        boolean passengerIsFilled = false;
        TextWatcherImpl firstNameTextWatcher = null;
        TextWatcherImpl1 lastNameTextWatcher = null;
        java.lang.String passengerDob = null;
        java.lang.String passengerFirstName = null;
        java.lang.String passengerLastName = null;
        java.lang.String passengerFullNameTitle = null;
        java.lang.String passengerCountryName = null;
        java.lang.String passengerNationalName = null;
        java.lang.String passengerPassport = null;
        java.lang.String passengerAgeCategory = null;
        java.lang.String passengerPassportExpiredDate = null;
        java.lang.String passengerDobStr = null;
        int tvNameTextColor = 0;
        int tvBirthdayTextColor = 0;
        boolean dobStrIsEmpty = false;
        boolean showBirthday = false;
        java.lang.String tvBirthdayText = null;
        int tvBirthdayVisibility = 0;

        // 0x488 covers a full rebind, the passenger and isNeedPassport. safeUnbox turns a null
        // Boolean into false, and the result is recorded as 0x400000 (passport needed) or 0x200000
        // (not needed) for later branches.
        if ((dirtyFlags & 0x488L) != 0) {
            needPassport = ViewDataBinding.safeUnbox(isNeedPassport);
            if ((dirtyFlags & 0x488L) != 0) {
                if (needPassport) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // A null isValidBirthDate also unboxes to false, so it counts as invalid and the error
            // string is loaded. 0x1000 or 0x800 records which case applied.
            boolean validBirthDate = ViewDataBinding.safeUnbox(isValidBirthDate);
            if ((dirtyFlags & 0x420L) != 0) {
                dirtyFlags |= validBirthDate ? 0x1000L : 0x800L;
            }
            // the error text is only shown while the birth date is invalid
            if (!validBirthDate) {
                birthDateErrorText = lnBirthday.getResources().getString(R.string.trp_flight_error_birth_date);
            }
        }

        // 0x4c0 adds minPassportExpiredDate to the passenger triggers, because the expiry date is
        // read below for validation even when only the minimum date changed.
        if ((dirtyFlags & 0x4c0L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                if(passenger != null) {
                    // With a null passenger both watcher locals stay null, so the name fields get
                    // no watcher for that pass.
                    firstNameTextWatcher = ((mFirstNameWatcher == null) ? (mFirstNameWatcher = new TextWatcherImpl()) : mFirstNameWatcher).setValue(passenger);
                    // read passenger.getDob()
                    passengerDob = passenger.getDob();
                    // read passenger.isMale()
                    passengerIsMale = passenger.isMale();
                    // read passenger.getFirstName()
                    passengerFirstName = passenger.getFirstName();
                    // read passenger.getFullNameTitle()
                    passengerFullNameTitle = passenger.getFullNameTitle();
                    lastNameTextWatcher = ((mLastNameWatcher == null) ? (mLastNameWatcher = new TextWatcherImpl1()) : mLastNameWatcher).setValue(passenger);
                    // read passenger.isExpanded()
                    passengerIsExpanded = passenger.isExpanded();
                    // read passenger.isFemale()
                    passengerIsFemale = passenger.isFemale();
                    // read passenger.getCountryName()
                    passengerCountryName = passenger.getCountryName();
                    // read passenger.getLastName()
                    passengerLastName = passenger.getLastName();
                    // read passenger.isFilled()
                    passengerIsFilled = passenger.isFilled();
                    // read passenger.getAgeCategory()
                    passengerAgeCategory = passenger.getAgeCategory();
                    // read passenger.getPassport()
                    passengerPassport = passenger.getPassport();
                    // read passenger.getNationalName()
                    passengerNationalName = passenger.getNationalName();
                }

                if ((dirtyFlags & 0x480L) != 0) {
                    // A filled passenger adds 0x1114000, which includes 0x1000000 and 0x4000, and
                    // an unfilled one adds 0x88A000. The filled bits let the date-of-birth string
                    // be read only when it will actually be shown.
                    dirtyFlags |= passengerIsFilled ? 0x1114000L : 0x88A000L;
                }

                // A filled passenger gets a gray birthday line and a name in the title colour. An
                // unfilled one gets the price colour on the birthday line and a gray name. A null
                // passenger leaves isFilled false, so the unfilled colours apply.
                tvBirthdayTextColor = getColorFromResource(tvBirthday, passengerIsFilled ? R.color.trp_flight_color_text_gray : R.color.trp_flight_color_price);
                if (passengerIsFilled) {
                    tvNameTextColor = getColorFromResource(tvName, R.color.trp_flight_color_title);
                }
                else {
                    tvNameTextColor = getColorFromResource(tvName, R.color.trp_flight_color_text_gray);
                }
            }
            // This read sits outside the 0x480 check, so a change to the minimum expiry date alone
            // still validates against the passenger's current expiry value.
            if (passenger != null) {
                // read passenger.getPassportExpiredDate()
                passengerPassportExpiredDate = passenger.getPassportExpiredDate();
            }
        }
        // Entered when a passport is not needed (0x200000) or the passenger is filled (0x1000000
        // or 0x4000).
        if ((dirtyFlags & 0x1204000L) != 0) {
            // without a passport the birthday is shown for passengers that are not adults
            showBirthday = (dirtyFlags & 0x200000L) != 0 ? !(passenger != null ? passenger.isAdult() : false) : false;
            if ((dirtyFlags & 0x1004000L) != 0) {
                // read passenger.getDobStr()
                passengerDobStr = passenger != null ? passenger.getDobStr() : null;
                // Emptiness is checked only for a filled passenger whose string is not null; a
                // null string leaves dobStrIsEmpty false, so the label stays visible with no text.
                if ((dirtyFlags & 0x1000000L) != 0 && passengerDobStr != null) {
                    dobStrIsEmpty = passengerDobStr.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Example: a filled passenger with an empty date-of-birth string gets empty text, and
            // the label is hidden with GONE. An unfilled passenger gets the fail message, and the
            // label stays visible whatever the string holds.
            tvBirthdayText = passengerIsFilled ? passengerDobStr : tvBirthday.getResources().getString(R.string.trp_flight_message_fail_info_passenger);
            if (!passengerIsFilled) {
                dobStrIsEmpty = false;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= dobStrIsEmpty ? 0x40000L : 0x20000L;
            }
            tvBirthdayVisibility = dobStrIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // A required passport turns the birthday row on, overriding the adult check above. The
            // else branch runs only when 0x488 is clean, and then the value goes unused, because
            // the view block that reads it has the same mask.
            if (needPassport) {
                showBirthday = true;
            }
        }
        else {
            showBirthday = false;
        }

        // --- fire bindings ---
        if ((dirtyFlags & 0x500L) != 0) {
                // One shared click handler is applied to every tappable field, including the date
                // and country pickers, so the handler must tell them apart by the view it
                // receives.
                this.btnOpenContact.setOnClickListener(onClickedListener);
                this.edtBirthday.setOnClickListener(onClickedListener);
                this.edtCountry.setOnClickListener(onClickedListener);
                this.edtExpiredPassport.setOnClickListener(onClickedListener);
                this.edtNationality.setOnClickListener(onClickedListener);
                this.tiCountry.setOnClickListener(onClickedListener);
                this.tlPassportExpired.setOnClickListener(onClickedListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // The divider and the info section are shown only while the passenger is expanded.
                com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.divider, passengerIsExpanded);
                // Date strings are converted between the two given patterns, day-month-year with
                // dashes and with slashes, in both date fields.
                com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.edtBirthday, passengerDob, "dd-MM-yyyy", "dd/MM/yyyy");
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, passengerCountryName);
                com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.edtExpiredPassport, passengerPassportExpiredDate, "dd-MM-yyyy", "dd/MM/yyyy");
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, passengerFirstName);
                // Each name field is passed together with the name label, its input layout, the
                // passenger and its own watcher, so typed names flow back through TextWatcherImpl
                // or TextWatcherImpl1.
                com.alnenor.flight.utils.DataBindingUtils.preferenceEditTextInputLayout(this.edtFirstName, this.tvName, this.tiFirstName, passenger, firstNameTextWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, passengerLastName);
                com.alnenor.flight.utils.DataBindingUtils.preferenceEditTextInputLayout(this.edtLastName, this.tvName, this.tiLastName, passenger, lastNameTextWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNationality, passengerNationalName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassport, passengerPassport);
                com.alnenor.flight.utils.DataBindingUtils.setPassengerIcon(this.icType, passengerAgeCategory);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, passengerIsFemale);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, passengerIsMale);
                com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rlInfo, passengerIsExpanded);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, tvBirthdayText);
                this.tvBirthday.setTextColor(tvBirthdayTextColor);
                this.tvBirthday.setVisibility(tvBirthdayVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, passengerFullNameTitle);
                this.tvName.setTextColor(tvNameTextColor);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Reached only on a full rebind. These inputs never vary, so the calendar icon,
                // the passport watcher and the HTML gender title are set once per invalidateAll.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.edtBirthday, AppCompatResources.getDrawable(this.edtBirthday.getContext(), R.drawable.trp_flight_ic_calendar_passenger));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtBirthday, AppCompatResources.getDrawable(this.edtBirthday.getContext(), R.drawable.trp_flight_ic_calendar_passenger));
                // Attached once. The callback reads mPassenger at call time, so a later passenger
                // change needs no reattachment.
                com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edtPassport, mSearchTextWatcher);
                com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.mboundView7, this.mboundView7.getResources().getString(R.string.trp_flight_gender_title_required_html));
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
                // Rerun when either the passenger or the minimum expiry date changes, since the
                // check compares the two.
                com.alnenor.flight.utils.DataBindingUtils.validatePassportDate(this.edtExpiredPassport, minPassportExpiredDate, passengerPassportExpiredDate, this.tlPassportExpired);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                // The same filter goes to both name fields; the passport field gets
                // inputFilterCharacterNumber instead.
                com.alnenor.flight.utils.DataBindingUtils.setEditTextInputFilter(this.edtFirstName, inputFilter);
                com.alnenor.flight.utils.DataBindingUtils.setEditTextInputFilter(this.edtLastName, inputFilter);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                com.alnenor.flight.utils.DataBindingUtils.setEditTextFocus(this.edtFirstName, onFocusListener);
                com.alnenor.flight.utils.DataBindingUtils.setEditTextFocus(this.edtLastName, onFocusListener);
                com.alnenor.flight.utils.DataBindingUtils.setEditTextFocus(this.edtPassport, onFocusListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                com.alnenor.flight.utils.DataBindingUtils.setEditTextInputFilter(this.edtPassport, inputFilterCharacterNumber);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                // Receives null while the birth date is valid and the loaded error string while it
                // is not.
                com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.lnBirthday, birthDateErrorText);
        }
        if ((dirtyFlags & 0x488L) != 0) {
                // Shares the 0x488 mask with the code that computes showBirthday, so it runs only
                // when that value was actually computed.
                com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.lnBirthday, showBirthday);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbFemale, onCheckedChangeListener);
                com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbMan, onCheckedChangeListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                // The expiry-date and nationality sections follow the passport flag directly, with
                // no adult or filled check.
                com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.vExpiredDate, needPassport);
                com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.vNationality, needPassport);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                // Hands the header, the info section and the action listener to the adapter's
                // expandable helper whenever the listener changes or on a full rebind.
                com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter.expandable(this.vHeader, this.rlInfo, onActionListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackTextWasChanged(int sourceId , java.lang.String callbackArg_0) {

        // Reads the field at call time instead of using a snapshot, so edits always go to the most
        // recently bound passenger. sourceId is not checked, since 1 is the only source, and with
        // no passenger the text is dropped.
        com.alnenor.flight.data.model.api.FlightGuestInfo passenger = mPassenger;
        // localize variables for thread safety
        // passenger != null
        boolean passengerJavaLangObjectNull = false;

        passengerJavaLangObjectNull = (passenger) != (null);
        if (passengerJavaLangObjectNull) {

            passenger.setPassport(callbackArg_0);
        }
    }
    /**
     * Writes typed text into the passenger's first name. One instance is cached on the binding and
     * pointed at the current passenger on each rebind.
     */
    public static class TextWatcherImpl extends com.alnenor.flight.utils.text.watcher.TextWatcher {
        private com.alnenor.flight.data.model.api.FlightGuestInfo value;
        public TextWatcherImpl setValue(com.alnenor.flight.data.model.api.FlightGuestInfo value) {
            this.value = value;
            // Returns null for a null passenger, so that no watcher is bound, rather than one
            // whose callback would have no passenger to write to.
            return this.value == null ? null : this;
        }

        @Override
        public void textWasChanged(String param) {
            value.setFirstName(param);
        }
    }
    /**
     * Last-name counterpart of TextWatcherImpl, cached and repointed in the same way.
     */
    public static class TextWatcherImpl1 extends com.alnenor.flight.utils.text.watcher.TextWatcher {
        private com.alnenor.flight.data.model.api.FlightGuestInfo value;
        public TextWatcherImpl1 setValue(com.alnenor.flight.data.model.api.FlightGuestInfo value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void textWasChanged(String param) {
            value.setLastName(param);
        }
    }
}
