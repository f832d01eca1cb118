/*
 * Serves as both a date picker callback and a country picker callback for one guest's details.
 * Each callback forwards the picked value and the stored FlightGuestInfo to the fragment.
 */
package ui.bookinfo;

import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.ui.main.bookInfo.FlightBookInfoFragment;
import com.alnenor.flight.ui.main.bookInfo.bottomsheet.ListPlaceBottomSheet;
import com.alnenor.flight.view.datepicker.SpinnerDatePicker;

public final class FlightBookInfoListener implements SpinnerDatePicker.SelectDatePickerListener, ListPlaceBottomSheet.CountryCallBackListener {
    public final int selector;

    public final FlightBookInfoFragment fragment;

    public final FlightGuestInfo info;

    public FlightBookInfoListener(FlightBookInfoFragment flightBookInfoFragment, FlightGuestInfo flightGuestInfo, int selector) {
        this.selector = selector;
        this.fragment = flightBookInfoFragment;
        this.info = flightGuestInfo;
    }

    @Override
    public void onDatePickerListener(long date) {
        switch (selector) {
            // For dates, selector 0 sets the birth date and every other value sets the passport
            // expiry.
            case 0: fragment.applyBirthDate(info, date); return;
            default: fragment.applyPassportExpiredDate(info, date); return;
        }
    }

    @Override
    public void pickCountryListener(Country country) {
        switch (selector) {
            // The country switch tests 1, not 0: selector 1 sets nationality, while 0 and any
            // other value set the passport country. So an instance built with 0 maps to birth date
            // and passport country, and one built with 1 maps to passport expiry and nationality.
            case 1: fragment.applyNationality(info, country); return;
            default: fragment.applyPassportCountry(info, country); return;
        }
    }
}
