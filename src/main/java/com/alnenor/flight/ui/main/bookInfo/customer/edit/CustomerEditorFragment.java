/*
 * Hosts the add/edit form for one customer: it hands the CustomerInfo from its navigation
 * arguments to CustomerEditorViewModel, then reacts to integer codes the ViewModel posts on
 * eventNavigation. Those codes open a date picker or the nationality bottom sheet, and the picked
 * value flows back through pickDate or pickNational into the ViewModel, which writes it into the
 * edited copy. After a successful save the ViewModel posts 200 and the fragment pops the back
 * stack. init must have run in onCreate before any date picker opens, because each date case reads
 * mCustomer.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.edit;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.databinding.TrpFlightFragmentCustomerEditorBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.bookInfo.bottomsheet.ListPlaceBottomSheet;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.view.datepicker.SpinnerDatePicker;

import java.util.Calendar;

public class CustomerEditorFragment extends BaseFragment<TrpFlightFragmentCustomerEditorBinding, CustomerEditorViewModel> implements CustomerEditorNavigator {

    /**
     * Without arguments init is skipped and mCustomer stays unset; with arguments, fromBundle
     * throws if customer or listener is missing or null.
     */
    private void initArgument(Bundle arguments) {
        if (arguments == null) return;

        CustomerEditorFragmentArgs argument = CustomerEditorFragmentArgs.fromBundle(arguments);
        this.mViewModel.init(argument.getCustomer());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_customer_editor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the navigator is set and before observing, so mCustomer
        // already holds the editable copy when event codes start arriving.
        initArgument(getArguments());
        this.mViewModel.setNavigator(this);

        //setup moving event between fragments
        this.mViewModel.eventNavigation.observe(this, event -> navigate(event));
    }

    @Override
    public void onReceiverMessage(Event message) {

    }

    /**
     * type is the event code that opened the picker (300 to 600), which updateDate uses to choose
     * the field; the millis are formatted with the same dd-MM-yyyy pattern that showDatePicker
     * parses back.
     */
    public void pickDate(int type, long date) {
        mViewModel.updateDate(type, DateUtils.getStringFromLong(date, "dd-MM-yyyy"));
    }

    public void pickNational(Country country) {
        mViewModel.updateNational(country);
    }

    private void navigate(Integer event) {
        if (event == null || getActivity() == null) return;
        // 200 is posted after a successful save, 700 opens the nationality picker
        switch (event) {
            case 200:
                ((FlightMainActivity) getActivity()).getNavController().popBackStack();
                break;

            case 700:
                showNationalPicker();
                break;

            case CustomerEditorViewModel.EVENT_OPEN_BIRTH_DATE:
                // Each date case assumes mCustomer already holds a value set by init; the event
                // code is passed along so the chosen date lands in the matching field.
                showDatePicker(mViewModel.mCustomer.getValue().getDateOfBirth(), event, false);
                break;

            case CustomerEditorViewModel.EVENT_OPEN_ID_ISSUE_DATE:
                showDatePicker(mViewModel.mCustomer.getValue().getIdentityCardIssueDate(), event, false);
                break;

            case CustomerEditorViewModel.EVENT_OPEN_PASSPORT_ISSUE_DATE:
                showDatePicker(mViewModel.mCustomer.getValue().getPassportIssueDate(), event, false);
                break;

            case CustomerEditorViewModel.EVENT_OPEN_PASSPORT_EXPIRED_DATE:
                // Only the passport expiry date opens in future mode.
                showDatePicker(mViewModel.mCustomer.getValue().getPassportExpiryDate(), event, true);
                break;
        }
    }

    private void showDatePicker(String date, Integer type, boolean isFuture) {
        Calendar maxCalendar = Calendar.getInstance();
        // In future mode the range runs from now to 100 years ahead; otherwise it runs from the
        // epoch (0) up to now.
        if (isFuture) maxCalendar.add(Calendar.YEAR, 100);

        long minDate = isFuture ? System.currentTimeMillis() : 0;
        long selectedTime = System.currentTimeMillis();
        // An empty stored date opens the picker on today; otherwise the dd-MM-yyyy string is
        // parsed back to millis.
        if (!TextUtils.isEmpty(date)) {
            selectedTime = DateUtils.getLongFromString(date, "dd-MM-yyyy");
        }
        // Only the upper bound is applied to the starting value: a stored birth date later than
        // today, for example, opens the picker on today.
        if (selectedTime > maxCalendar.getTimeInMillis()) {
            selectedTime = maxCalendar.getTimeInMillis();
        }
        SpinnerDatePicker datePicker = SpinnerDatePicker.newInstance(selectedTime, maxCalendar.getTimeInMillis(), minDate, false);
        datePicker.setOnSelectDatePickerListener(timeInMillis -> pickDate(type, timeInMillis));
        datePicker.show(getChildFragmentManager(), SpinnerDatePicker.class.getName());
    }

    private void showNationalPicker() {
        // Passes the current value of the countries LiveData, which the ViewModel constructor
        // starts filling through getAllCountries.
        ListPlaceBottomSheet nationSheet = ListPlaceBottomSheet.newInstance(mViewModel.mCountriesDataMutableLiveData.getValue());
        nationSheet.show(getChildFragmentManager(), ListPlaceBottomSheet.class.getName());
        nationSheet.setCountryCallBackListener(this::pickNational);
    }

    @Override
    public CustomerEditorViewModel getViewModel() {
        // Each call builds a new ViewModel around the SDK container's DataManager.
        return new CustomerEditorViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        // isUpdateContact is true when the customer passed in already had a non-empty first name.
        toolbar.setTitle(mViewModel.isUpdateContact() ? R.string.trp_flight_edit_contact : R.string.trp_flight_add_customer);
    }
}
