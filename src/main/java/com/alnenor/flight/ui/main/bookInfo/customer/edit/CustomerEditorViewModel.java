/*
 * Holds the state of the customer add/edit form and calls DataManager to load countries and to
 * create or update a contact. init receives the original CustomerInfo, keeps it as mPreference,
 * and exposes an editable copy through mCustomer; the date and nationality pickers write into that
 * copy via updateDate and updateNational. saveInfo validates the copy, sends the request, and on
 * success copies the returned object into mPreference and posts 200. Integer codes on
 * eventNavigation tell the fragment which picker to open or when to close; the error texts come
 * from the navigator, so setNavigator must be called before saveInfo.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.event.SingleLiveEvent;
import com.alnenor.flight.data.model.api.CountriesData;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.utils.StringUtils;
import com.alnenor.flight.utils.ValidationUtils;

import strings.StringDecoder;

public class CustomerEditorViewModel extends BaseViewModel<CustomerEditorNavigator> {

    /**
     * 200 and 700 are also written as literals in the fragment and in this class, so changing
     * either value here means changing those places too.
     */
    public static final int EVENT_CREATE_SUCCESS = 200;
    public static final int EVENT_OPEN_NATIONAL_PICKER = 700;
    /**
     * The date codes double as the type argument to updateDate, selecting which field a picked
     * date fills.
     */
    public static final int EVENT_OPEN_BIRTH_DATE = 300;
    public static final int EVENT_OPEN_ID_ISSUE_DATE = 400;
    public static final int EVENT_OPEN_PASSPORT_ISSUE_DATE = 500;
    public static final int EVENT_OPEN_PASSPORT_EXPIRED_DATE = 600;

    static {
        StringDecoder.setup(CustomerEditorViewModel.class, 40509, 40510);
    }

    /**
     * True when the incoming customer already had a first name; it chooses update over create and
     * picks the toolbar title.
     */
    private boolean isUpdateContact;
    /**
     * The object passed to init; the form never edits it, but onSuccess copies the saved result
     * into it.
     */
    private CustomerInfo mPreference;

    public SingleLiveEvent<Integer> eventNavigation = new SingleLiveEvent<>();
    public MutableLiveData<CustomerInfo> mCustomer = new MutableLiveData<>();
    public MutableLiveData<CountriesData> mCountriesDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mLastNameErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mFirstNameErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneNumberErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mEmailErrorLiveData = new MutableLiveData<>();

    public CustomerEditorViewModel(DataManager dataManager) {
        super(dataManager);
        // Countries are requested at construction, independently of init.
        getAllCountries();
    }

    public void init(CustomerInfo preference) {
        mPreference = preference;
        // The form edits a new CustomerInfo built from preference, not preference itself.
        mCustomer.setValue(new CustomerInfo(preference));

        // preference must be non-null. A whitespace-only first name counts as non-empty here
        // because it is not trimmed.
        isUpdateContact = !TextUtils.isEmpty(preference.getFirstName());
    }

    public boolean isUpdateContact() {
        return isUpdateContact;
    }

    public void getAllCountries() {
        doRequest(dataManager.getAllCountries(), mCountriesDataMutableLiveData);
    }

    public void saveInfo(CustomerInfo source) {
        // Validation reads mCustomer, not source, while source is what gets sent; a null source or
        // a failed check sends nothing.
        if (source == null || !isValidateInfo()) {
            return;
        }

        if (isUpdateContact) {
            // Both branches end in onSuccess with the object the request returns.
            doRequest(dataManager.updateContact(source.getId(), source), s -> onSuccess(s));
        } else {
            doRequest(dataManager.createContact(source), s -> onSuccess(s));
        }
    }

    public void openBirthDate() {
        eventNavigation.postValue(EVENT_OPEN_BIRTH_DATE);
    }

    public void openPassportIssueDate() {
        eventNavigation.postValue(EVENT_OPEN_PASSPORT_ISSUE_DATE);
    }

    public void openPassportExpiredDate() {
        eventNavigation.postValue(EVENT_OPEN_PASSPORT_EXPIRED_DATE);
    }

    public void openIdIssueDate() {
        eventNavigation.postValue(EVENT_OPEN_ID_ISSUE_DATE);
    }

    public void openNationalPicker() {
        eventNavigation.postValue(700);
    }

    /**
     * Static entry point that forwards a result to the private onSuccess.
     */
    public static void onResult(CustomerEditorViewModel viewModel, Object s) {
        viewModel.onSuccess(s);
    }

    private void onSuccess(Object s) {
        // The result must be a CustomerInfo; it is copied into the object passed to init, and
        // posting 200 makes the fragment pop back.
        this.mPreference.copy((CustomerInfo) s);
        eventNavigation.postValue(200);
    }

    private boolean isValidateInfo() {
        // Checks run in the order last name, first name, phone, email and stop at the first
        // failure, so the error LiveData of later fields keep their previous values. For example,
        // a last name of "  " trims to empty, sets the null-text error and returns false without
        // looking at the first name.
        CustomerInfo currentInfo = mCustomer.getValue();
        if (currentInfo == null ||
                currentInfo.getLastName() == null ||
                TextUtils.isEmpty(currentInfo.getLastName().trim())) {
            // getNavigator must be non-null here, since every error text is read through it.
            mLastNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        } else if (ValidationUtils.isSequenceHasNumber(currentInfo.getLastName())) {
            mLastNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_flight_input_without_number));
            return false;
        } else if (!ValidationUtils.isValidPersonalName(currentInfo.getLastName())) {
            mLastNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_flight_input_without_special_character));
            return false;
        } else {
            mLastNameErrorLiveData.setValue(null);
        }

        if (currentInfo.getFirstName() == null ||
                TextUtils.isEmpty(currentInfo.getFirstName().trim())) {
            mFirstNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        } else if (ValidationUtils.isSequenceHasNumber(currentInfo.getFirstName())) {
            mFirstNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_flight_input_without_number));
            return false;
        } else if (!ValidationUtils.isValidPersonalName(currentInfo.getFirstName())) {
            mFirstNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_flight_input_without_special_character));
            return false;
        } else {
            mFirstNameErrorLiveData.setValue(null);
        }

        if (currentInfo.getPhone() == null ||
                TextUtils.isEmpty(currentInfo.getPhone().trim())) {
            mPhoneNumberErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        } else if (!StringUtils.isValidPhoneNumber(currentInfo.getPhone())) {
            mPhoneNumberErrorLiveData.setValue(getNavigator().getString(R.string.trp_phone_format_error));
            return false;
        } else {
            mPhoneNumberErrorLiveData.setValue(null);
        }

        // Email is optional: a blank value is set to null and passes, while a non-blank one must
        // be a valid email.
        if (currentInfo.getEmail() != null && !TextUtils.isEmpty(currentInfo.getEmail().trim())) {
            if (!StringUtils.isValidEmail(currentInfo.getEmail())) {
                mEmailErrorLiveData.setValue(getNavigator().getString(R.string.trp_email_format_error));
                return false;
            }
        } else {
            currentInfo.setEmail(null);
        }
        // Reached only when every check has passed, so clearing the email error here also covers
        // the blank case.
        mEmailErrorLiveData.setValue(null);
        return true;
    }

    public void updateDate(int type, String date) {
        if (null == mCustomer.getValue()) return;
        // Unknown codes match no case but still reach notifyDataChange below.
        switch (type) {
            case EVENT_OPEN_BIRTH_DATE:
                mCustomer.getValue().setDateOfBirth(date);
                break;

            case EVENT_OPEN_ID_ISSUE_DATE:
                mCustomer.getValue().setIdentityCardIssueDate(date);
                break;

            case EVENT_OPEN_PASSPORT_ISSUE_DATE:
                mCustomer.getValue().setPassportIssueDate(date);
                break;

            case EVENT_OPEN_PASSPORT_EXPIRED_DATE:
                mCustomer.getValue().setPassportExpiryDate(date);
                break;
        }
        // Publishes mCustomer again so observers see a field that was changed in place.
        notifyDataChange(mCustomer);
    }

    public void updateNational(Country country) {
        // country must be non-null; it fills both the nationality object and the country name
        // string.
        if (null == mCustomer.getValue()) return;
        mCustomer.getValue().setNationality(country);
        mCustomer.getValue().setCountry(country.getName());
        notifyDataChange(mCustomer);
    }
}
