/*
 * Collects passenger details for a flight booking and then moves to the extra services screen. On
 * creation the fragment either reuses the guests already held in BookInfoViewModel or builds blank
 * ones from the search counts. It hands them to the view model with the search request and
 * tickets, then starts loading flight information and countries. The view model calls back through
 * the BookInfoListener methods to open pickers, scroll, shake rows or navigate. Each picker writes
 * its result straight into the FlightGuestInfo it was opened for and asks PassengerAdapter to
 * redraw the expanded row.
 */
package com.alnenor.flight.ui.main.bookInfo;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.databinding.TrpFlightFragmentBookInfoBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter;
import com.alnenor.flight.ui.main.bookInfo.bottomsheet.ListPlaceBottomSheet;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.view.datepicker.SpinnerDatePicker;

import java.util.ArrayList;
import java.util.List;

public class FlightBookInfoFragment extends BaseFragment<TrpFlightFragmentBookInfoBinding, BookInfoViewModel> implements BookInfoListener {

    /**
     * Created once in onCreate and kept while the view is recreated; every apply method refreshes
     * through it, so it must exist before any picker result arrives.
     */
    private PassengerAdapter mPassengersAdapter;

    /**
     * Packs the search request and both tickets as parcelables under the keys that
     * getDataFromArgument later reads through FlightBookInfoFragmentArgs.
     */
    public static FlightBookInfoFragment newInstance(SearchTicketRequest searchTicketRequest, Ticket departTicket, Ticket returnTicket) {
        Bundle args = new Bundle();
        args.putParcelable("request", searchTicketRequest);
        args.putParcelable("departTicket", departTicket);
        args.putParcelable("returnTicket", returnTicket);

        FlightBookInfoFragment fragment = new FlightBookInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_book_info;
    }

    @Override
    public BookInfoViewModel getViewModel() {
        // Each call builds a new view model wired to the data manager of the SDK singleton.
        return new BookInfoViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter already exists here because onCreate runs before onViewCreated, so a
        // recreated view gets the same adapter and its state.
        initRecyclerViewPassengers();
        hideKeyboard();
    }

    /**
     * Guests already in the view model's booking request take priority, so a repeated call keeps
     * edited passengers; blank entries are created only when that list is null or empty.
     */
    private void getDataFromArgument() {
        if (getArguments() != null) {
            SearchTicketRequest request = FlightBookInfoFragmentArgs.fromBundle(getArguments()).getRequest();
            BookingTicketRequest bookingTicketRequest = mViewModel.mBookingTicketRequest.getValue();

            List<FlightGuestInfo> passengers = new ArrayList<>();
            if (bookingTicketRequest != null && bookingTicketRequest.getGuests() != null && !bookingTicketRequest.getGuests().isEmpty()) {
                passengers = bookingTicketRequest.getGuests();
            }

            // For 2 adults, 1 child and 1 infant this makes four guests with ids 0, 1, 2, 3 taken
            // from the running list size. Positions and default-name indexes restart per category
            // as 1, 2, 1, 1.
            if (passengers.isEmpty()) {
                int adults = request.getNumAdults();
                for (int i = 0; i < adults; i++) {
                    FlightGuestInfo passenger = new FlightGuestInfo();
                    passenger.setAgeCategory("adult");
                    passenger.setNameDefault(String.format(getResources().getString(R.string.trp_flight_adult_index), i + 1));
                    passenger.setPosition(i + 1);
                    // Each new guest starts with gender M and only a default name; every other
                    // field is filled in later through the pickers and the adapter.
                    passenger.setGender("M");
                    passenger.setId((long) passengers.size());
                    passengers.add(passenger);
                }

                int children = request.getNumChildren();
                for (int i = 0; i < children; i++) {
                    FlightGuestInfo passenger = new FlightGuestInfo();
                    passenger.setAgeCategory("children");
                    passenger.setNameDefault(String.format(getResources().getString(R.string.trp_flight_child_title_index), i + 1));
                    passenger.setPosition(i + 1);
                    passenger.setGender("M");
                    passenger.setId((long) passengers.size());
                    passengers.add(passenger);
                }

                int infants = request.getNumInfants();
                for (int i = 0; i < infants; i++) {
                    FlightGuestInfo passenger = new FlightGuestInfo();
                    passenger.setAgeCategory("infant");
                    passenger.setNameDefault(String.format(getResources().getString(R.string.trp_flight_infants_title_index), i + 1));
                    passenger.setPosition(i + 1);
                    passenger.setGender("M");
                    passenger.setId((long) passengers.size());
                    passengers.add(passenger);
                }
            }

            // The request is read again from the bundle instead of reusing the local variable.
            // passengers is either the view model's own list or the freshly built one.
            mViewModel.setDataFromArgument(FlightBookInfoFragmentArgs.fromBundle(getArguments()).getRequest(),
                                           FlightBookInfoFragmentArgs.fromBundle(getArguments()).getDepartTicket(),
                                           FlightBookInfoFragmentArgs.fromBundle(getArguments()).getReturnTicket(),
                                           passengers);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before init because init starts view-model work that may report
        // back through this listener.
        initListener();
        mActivity = (FlightMainActivity) getActivity();

        // init must run before the adapter is built, since the adapter reads the depart ticket and
        // minimum passport expiry that setDataFromArgument supplies.
        init();

        // Passport fields are required only when the outbound ticket detail says so; without a
        // depart ticket the adapter gets false.
        mPassengersAdapter = new PassengerAdapter(mViewModel.mDepartTicket.getValue() != null ? mViewModel.mDepartTicket.getValue().getOutbound().getTicketdetail().getNeedPassport() : false,
                                                  mViewModel.getMinPassportExpiredDate());
        // Birth-date checks for each passenger are delegated to the view model.
        mPassengersAdapter.setOnValidInfo(new PassengerAdapter.OnValidInfo<FlightGuestInfo>() {
            @Override
            public boolean isValidDate(FlightGuestInfo entity) {
                return mViewModel.validDoBPassenger(entity);
            }
        });
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.getTvTitle().setText(R.string.trp_flight_title_book_info);
        toolbar.hideShadow();
    }

    private void init() {
        getDataFromArgument();
        mViewModel.initContactInfo(getString(R.string.trp_flight_contact_info_title));
        // Each emitted passenger name triggers a shake, a snackbar and a scroll; the observer is
        // bound to the fragment's own lifecycle, not the view's.
        mViewModel.validationPassengers.observe(this, this::showPassengerError);

        // The country list loaded here is what openCountry and openNational later pass to the
        // bottom sheet.
        mViewModel.getFlightInformation();
        mViewModel.getAllCountries();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    private void initListener() {
        mViewModel.setNavigator(this);
    }

    private void initRecyclerViewPassengers() {
        mViewDataBinding.rvPassenger.setAdapter(mPassengersAdapter);
    }

    @Override
    public void bookingTicketFlight() {
        mViewModel.validationBookingTicket();
    }

    @Override
    public void doBookingTicket() {
        // Navigation needs the depart ticket, booking request and search request, so it quietly
        // does nothing if any is missing or the fragment is detached. The return ticket is not
        // checked and is passed as it is.
        if (getActivity() == null ||
            mViewModel.mDepartTicket.getValue() == null ||
            mViewModel.mBookingTicketRequest.getValue() == null ||
            mViewModel.mSearchTicketRequest.getValue() == null) {
            return;
        }

        FlightMainActivity activity = (FlightMainActivity) getActivity();
        activity.navigate(FlightBookInfoFragmentDirections.actionBookInfoFragmentToTrpFlightExtraServiceFragment(mViewModel.mDepartTicket.getValue(),
                mViewModel.mReturnTicket.getValue(),
                mViewModel.mBookingTicketRequest.getValue(),
                mViewModel.mSearchTicketRequest.getValue()
        ));
    }

    @Override
    public void openContactList(CustomerListener callBack) {
        if (getActivity() == null) {
            return;
        }

        FlightMainActivity activity = (FlightMainActivity) getActivity();
        activity.navigate(FlightBookInfoFragmentDirections.actionBookInfoFragmentToOrderCustomerListFragment(callBack));
    }

    @Override
    public void gotoTicketDetail(SearchTicketRequest request, BookingTicketRequest bookingTicketRequest, Ticket departTicket, Ticket returnTicket, String customerType) {
        if (getActivity() == null) {
            return;
        }
        FlightMainActivity activity = (FlightMainActivity) getActivity();
        activity.navigate(FlightBookInfoFragmentDirections.actionTicketDetails(customerType, request, departTicket, returnTicket, bookingTicketRequest));
    }

    @Override
    public void openCountry(FlightGuestInfo mFlightGuestInfo) {
        ListPlaceBottomSheet listPlaceBottomSheet = ListPlaceBottomSheet.newInstance(mViewModel.mCountriesDataMutableLiveData.getValue());
        listPlaceBottomSheet.show(getChildFragmentManager(), ListPlaceBottomSheet.class.getName());
        listPlaceBottomSheet.setCountryCallBackListener(country -> applyPassportCountry(mFlightGuestInfo, country));
    }

    @Override
    public void openNational(FlightGuestInfo mFlightGuestInfo) {
        ListPlaceBottomSheet listPlaceBottomSheet = ListPlaceBottomSheet.newInstance(mViewModel.mCountriesDataMutableLiveData.getValue());
        listPlaceBottomSheet.show(getChildFragmentManager(), ListPlaceBottomSheet.class.getName());
        listPlaceBottomSheet.setCountryCallBackListener(country -> applyNationality(mFlightGuestInfo, country));
    }

    @Override
    public void scrollToPassenger(Integer integers) {
        try {
            // Posting delays the lookup until the RecyclerView has processed pending layout, so
            // getChildAt can find the row. Any exception from scheduling the post is ignored.
            mViewDataBinding.rvPassenger.post(() -> scrollToPassengerItem(integers));
        } catch (Exception e) {
        }
    }

    public void scrollToView(View editText) {
        // The 100 ms delay lets pending layout settle before the view's Y is read.
        mViewDataBinding.scrollView.postDelayed(() -> scrollToViewTop(editText), 100);
    }

    @Override
    public void shakeErrorItems(int index) {
        // index counts the RecyclerView's currently attached child views, not adapter positions.
        View view = mViewDataBinding.rvPassenger.getChildAt(index);
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.trp_flight_item_animation_shake));
    }

    @Override
    public void showBirthDate(FlightGuestInfo guestInfos, long currentDate, long minDate, long maxDate) {
        SpinnerDatePicker baseBottomSheetDateBirth = SpinnerDatePicker.newInstance(currentDate, maxDate, minDate, false);
        // The chosen time goes back into the same guest object through applyBirthDate.
        baseBottomSheetDateBirth.setOnSelectDatePickerListener(time -> applyBirthDate(guestInfos, time));
        baseBottomSheetDateBirth.show(getChildFragmentManager(), SpinnerDatePicker.class.getName());
    }

    @Override
    public void showExpiredDate(FlightGuestInfo guestInfos, long currentDate, long minDate) {
        SpinnerDatePicker basePassengerDateExpiry = SpinnerDatePicker.newInstance(currentDate, minDate, 0, true);
        basePassengerDateExpiry.setOnSelectDatePickerListener(time -> applyPassportExpiredDate(guestInfos, time));
        basePassengerDateExpiry.show(getChildFragmentManager(), SpinnerDatePicker.class.getName());
    }

    //<editor-fold desc="Update UI">
    private void showPassengerError(String name) {
        // Shakes the whole list, shows the name inside the error text, then scrolls the list into
        // view.
        mViewDataBinding.rvPassenger.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.trp_flight_shake_animation));
        View rootView = mViewDataBinding.rvPassenger;
        Snackbar snackbar = Snackbar.make(rootView, String.format(getString(R.string.trp_passenger_info_error), name), Snackbar.LENGTH_SHORT);
        snackbar.show();
        scrollToView(mViewDataBinding.rvPassenger);
    }

    private void scrollToPassengerItem(Integer pos) {
        float y = mViewDataBinding.rvPassenger.getY();
        // The child's Y is relative to the RecyclerView and the RecyclerView's Y to its parent, so
        // the sum is the target offset; a list at 400 px with the row at 250 px scrolls to 650.
        y += mViewDataBinding.rvPassenger.getChildAt(pos).getY();

        mViewDataBinding.scrollView.smoothScrollTo(0, (int) y);

    }

    private void scrollToViewTop(View child) {
        // Uses only the child's Y inside its own parent and jumps without animation.
        mViewDataBinding.scrollView.scrollTo(0, (int) child.getY());
    }

    public void applyPassportCountry(FlightGuestInfo selectedData, Country country) {
        // The country name is stored in both countryName and passportCountry; the adapter then
        // redraws only the currently expanded passenger.
        selectedData.setPassportCountryId(country.getId());
        selectedData.setCountryName(country.getName());
        selectedData.setPassportCountry(country.getName());
        mPassengersAdapter.updateChangeCurrentExpanded();
    }

    public void applyBirthDate(FlightGuestInfo guestInfo, long startTime) {
        // Dates are stored as day-month-year strings with dashes, the same pattern used for
        // passport expiry.
        guestInfo.setDob(DateUtils.getStringFromLong(startTime, "dd-MM-yyyy"));
        mPassengersAdapter.updateChangeCurrentExpanded();
    }

    public void applyPassportExpiredDate(FlightGuestInfo guestInfo, long startTime) {
        guestInfo.setPassportExpiredDate(DateUtils.getStringFromLong(startTime, "dd-MM-yyyy"));
        // Expiry is written to two fields with identical values.
        guestInfo.setPassportExpiry(DateUtils.getStringFromLong(startTime, "dd-MM-yyyy"));
        mPassengersAdapter.updateChangeCurrentExpanded();
    }

    public void applyNationality(FlightGuestInfo passengerData, Country country) {
        // Nationality mirrors the passport country: the id and the name go into two name fields,
        // then the expanded row is redrawn.
        passengerData.setNationalityCountryId(country.getId());
        passengerData.setNationalName(country.getName());
        passengerData.setNationality(country.getName());
        mPassengersAdapter.updateChangeCurrentExpanded();
    }

    @Override
    public void onReceiverMessage(Event event) {

    }
    //</editor-fold>
}
