/*
 * Runs the flight search form: it gathers origin, destination, dates, cabin classes and passenger
 * counts into the SearchTicketRequest held by the view model, then passes a copy of it to the
 * ticket selection screen. Airport and date choices are made in separate activities started for a
 * result and come back through onActivityResult. Ticket class and passenger counts come back
 * through the two bottom-sheet callbacks this class implements. Each edit changes the request in
 * place and then calls notifyDataChange so the bound views refresh. Promotion and hot-deal taps go
 * through the view model and return as observed events that trigger navigation.
 */
package com.alnenor.flight.ui.main.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.data.model.api.CloneObject;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.databinding.TrpFlightFragmentSearchBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.datePicker.FlightDatePickerActivity;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.promotion.HotDealAdapter;
import com.alnenor.flight.ui.main.promotion.PromotionRecentPagerAdapter;
import com.alnenor.flight.ui.main.search.dialog.FlightSelectTicketClassBottomSheet;
import com.alnenor.flight.ui.main.search.dialog.PassengerSettingBottomSheet;
import com.alnenor.flight.ui.selectAirport.FlightSelectAirportActivity;
import com.alnenor.flight.utils.AppConstants;

import java.util.List;

import app.strings.StringDecoder;

public class FlightSearchFragment extends BaseFragment<TrpFlightFragmentSearchBinding, SearchViewModel>
        implements 
        FlightSelectTicketClassBottomSheet.OnTicketClassSelected,
        PassengerSettingBottomSheet.OnPassengerSelected {
    
    /**
     * onActivityResult uses this code to route an airport-picker result, so it must differ from
     * REQUEST_CODE_DATE or both results would land in the same branch.
     */
    private static final int REQUEST_CODE_AIRPORT = 1;

    private static final int REQUEST_CODE_DATE = 2;

    /**
     * Cast once in onCreate, so hosting this fragment in any activity other than
     * FlightMainActivity throws ClassCastException there; it is used for navigation, intents and
     * the fragment manager.
     */
    private FlightMainActivity mActivity;
    private PromotionRecentPagerAdapter mPromotionAdapter;
    private HotDealAdapter mHotDealAdapter;
    /**
     * Created on the first ticket-class tap and reused on later taps, so the same sheet instance
     * is shown each time.
     */
    private FlightSelectTicketClassBottomSheet ticketClassBottomSheet;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_search;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, such as the user backing out of a picker, are ignored and
        // leave the request untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_AIRPORT:
                    if (data != null) {
                        // Ensures a request exists before the airport is applied; setFromAirport
                        // and setToAirport repeat this check themselves.
                        if (mViewModel.mSearchTicketRequest.getValue() == null) {
                            mViewModel.mSearchTicketRequest.setValue(new SearchTicketRequest());
                        }
                        Airport airport = data.getParcelableExtra(StringDecoder.decode(12343));
                        // The flag defaults to true, so a result that lacks it is treated as a
                        // departure airport.
                        boolean isDepartAirport = data.getBooleanExtra(StringDecoder.decode(12344), true);
                        if (isDepartAirport) setFromAirport(airport);
                        else setToAirport(airport);
                    }
                    break;
                case REQUEST_CODE_DATE:
                    if (data != null) {
                        getDateResult(data);
                    }
                    break;
            }
        }
    }

    /**
     * Both dates are overwritten from the result, and getStringExtra yields null for an absent
     * extra, so a missing return date clears the stored one. With no request the dates are
     * dropped, but the view model is still notified.
     */
    private void getDateResult(Intent data) {
        if (data != null && mViewModel.mSearchTicketRequest.getValue() != null) {
            mViewModel.mSearchTicketRequest.getValue().setDepartDate(data.getStringExtra(StringDecoder.decode(12332)));
            mViewModel.mSearchTicketRequest.getValue().setReturnDate(data.getStringExtra(StringDecoder.decode(12333)));
        }
        mViewModel.notifyDataChange();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (FlightMainActivity) getActivity();
        // Both adapters forward taps to the view model instead of handling them here; the view
        // model answers through the two LiveData observed below.
        mPromotionAdapter = new PromotionRecentPagerAdapter(mViewModel::onPromotionSelected);
        mHotDealAdapter = new HotDealAdapter(mViewModel::onHotDealSelected, null);
        // These observers use the fragment itself as lifecycle owner, not the view lifecycle, so
        // they stay registered from onCreate until the fragment is destroyed.
        mViewModel.onOpenPromotionDetail.observe(this, data -> openPromotionDetail(data));
        mViewModel.navigationEvent.observe(this, data -> navigateTo(data));
    }


    /**
     * Ids other than the two cases match nothing and do nothing. Case 200 goes through
     * mActivity.navigate, while case 100 calls the activity's NavController directly.
     */
    public void navigateTo(int destinationId) {
        if (getActivity() == null) return;
        // 200 opens the hot deals, 100 the recent promotions
        switch (destinationId) {
            case 200:
                mActivity.navigate(FlightSearchFragmentDirections.actionSearchFragmentToHotDealFragment());
                break;
            case 100:
                mActivity.getNavController().navigate(FlightSearchFragmentDirections.actionSearchFragmentToPromotionRecentFragment());
                break;
        }
    }


    public void openPromotionDetail(String data) {
        if (getActivity() == null) return;
        // Null or empty strings are ignored; otherwise the string is passed to the web view screen
        // with the deal detail title.
        if (data != null && !data.isEmpty()) {
            mActivity.navigate(FlightSearchFragmentDirections.actionSearchFragmentToWebViewFragment(getString(R.string.trp_flight_deal_detail), data));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here rather than in onCreate because the binding views exist only
        // once the view is created.
        setListener();
        mViewModel.bindRecentSearch();
        hideKeyboard();
    }

    private void setListener() {
        mViewDataBinding.vDepart.setOnClickListener(this::onDepartAirportClick);
        mViewDataBinding.vReturn.setOnClickListener(this::onReturnAirportClick);
        mViewDataBinding.vDepartDate.setOnClickListener(this::onDepartDateClick);
        mViewDataBinding.vReturnDate.setOnClickListener(this::onReturnDateClick);
        mViewDataBinding.switchPoint.setOnClickListener(this::onSwitchPointClick);
        mViewDataBinding.btnOrder.setOnClickListener(this::onOrderClick);
        // An OnCheckedChangeListener also fires when the checked state is changed in code, not
        // only on a user tap.
        mViewDataBinding.switchRoundTrip.setOnCheckedChangeListener(this::onRoundTripChanged);
        mViewDataBinding.lvSelectTicket.setOnClickListener(this::onTicketClassClick);
        mViewDataBinding.vPassenger.setOnClickListener(this::onPassengerClick);
        mViewDataBinding.btnSearch.setOnClickListener(this::onSearchClick);
        mViewDataBinding.btnHome.setOnClickListener(this::onHomeClick);

    }

    private void onDepartAirportClick(View view) {
        selectAirport(true);
    }

    private void onReturnAirportClick(View view) {
        selectAirport(false);
    }

    private void onHomeClick(View view) {
        mActivity.onBackPressed();
    }

    /**
     * Departure and return date fields open the same picker, which receives both dates and the
     * trip type together.
     */
    private void onDepartDateClick(View view) {
        showDatePicker();
    }

    private void onReturnDateClick(View view) {
        showDatePicker();
    }

    private void onSwitchPointClick(View view) {
        mViewModel.switchPoint();
    }

    private void onOrderClick(View view) {
        openOrderFragment();
    }

    /**
     * Checked means round trip. For b = true, oneWay becomes false and the return date is kept.
     * For b = false, oneWay becomes true and the return date is set to null, so switching back to
     * round trip needs a new return date.
     */
    public void onRoundTripChanged(CompoundButton compoundButton, boolean b) {
        if (mViewModel.mSearchTicketRequest.getValue() != null) {
            mViewModel.mSearchTicketRequest.getValue().setOneWay(!b);
            mViewModel.mSearchTicketRequest.getValue().setReturnDate(b ? mViewModel.mSearchTicketRequest.getValue().getReturnDate() : null);
            mViewModel.notifyDataChange();
        }
    }

    private void onTicketClassClick(View view) {
        selectTicketClassCode();
    }

    private void onPassengerClick(View view) {
        if (mViewModel.mSearchTicketRequest.getValue() != null) {
            // The sheet is prefilled with the current counts, and its result arrives in
            // onPassengerSelected. With no request, tapping does nothing.
            PassengerSettingBottomSheet fragment = PassengerSettingBottomSheet.newInstance(
                    mViewModel.mSearchTicketRequest.getValue().getNumAdults(),
                    mViewModel.mSearchTicketRequest.getValue().getNumChildren(),
                    mViewModel.mSearchTicketRequest.getValue().getNumInfants()
            );
            fragment.setOnPassengerSelected(this);
            fragment.show(mActivity.getSupportFragmentManager(), PassengerSettingBottomSheet.class.getName());
        }
    }

    private void onSearchClick(View view) {
        searchFlightTicket();
    }

    private void openOrderFragment() {
        if (mActivity == null) {
            return;
        }
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(FlightSearchFragmentDirections.openOrderTransactions());
    }

    private void searchFlightTicket() {
        SearchTicketRequest request = mViewModel.mSearchTicketRequest.getValue();
        if (mActivity == null || request == null) return;
        // A non-zero value is a string resource shown in a notice dialog, and the search stops
        // before anything is saved. Zero means the request passed the check, so it is stored as a
        // recent search.
        int errorMessage = request.getInvalidMessage();
        if (errorMessage != 0) {
            showMessage(R.string.trp_flight_title_notice, errorMessage);
            return;
        }
        mViewModel.saveSearchRecent();
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(FlightSearchFragmentDirections.actionSelectTicket(CloneObject.clone(mViewModel.mSearchTicketRequest.getValue())));
    }

    @Override
    public SearchViewModel getViewModel() {
       // Built from the data manager and flight config held in the FlightSDKManager singleton's
       // container.
       return new SearchViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager,FlightSDKManager.getInstance().sdkContainer.flightConfig);
    }

    private void selectAirport(boolean isDepartAirport) {
        Intent intent = new Intent(mActivity, FlightSelectAirportActivity.class);
        intent.putExtra(StringDecoder.decode(12334), isDepartAirport);
        // The whole current request, possibly null, is sent with the side flag. The chosen airport
        // returns under REQUEST_CODE_AIRPORT.
        Parcelable request =  mViewModel.mSearchTicketRequest.getValue();
        intent.putExtra(StringDecoder.decode(12335),request);
        startActivityForResult(intent, REQUEST_CODE_AIRPORT);
    }

    private void selectTicketClassCode() {
        // The class list is filled on first use. If it is still empty after initTicketClass, no
        // sheet is shown.
        if (mViewModel.ticketClassSelected.isEmpty()){
            mViewModel.initTicketClass();
        }
        if (mViewModel.ticketClassSelected.isEmpty()) return;
        ticketClassBottomSheet = ticketClassBottomSheet == null ? FlightSelectTicketClassBottomSheet.newInstance() : ticketClassBottomSheet;
        ticketClassBottomSheet.setOnTicketClassSelected(this);
        ticketClassBottomSheet.showDialog(getChildFragmentManager(),mViewModel.ticketClassSelected);
    }

    /**
     * With a non-null airport, this stores the code, the title, the city from getLocation, and a
     * display name built as name + decoded separator + code + decoded separator. With a null
     * airport the fields stay as they were, but views are still refreshed.
     */
    private void setFromAirport(Airport airport) {
        if (mViewModel.mSearchTicketRequest.getValue() == null) {
            mViewModel.mSearchTicketRequest.setValue(new SearchTicketRequest());
        }
        if (airport != null) {
            mViewModel.mSearchTicketRequest.getValue()
                    .setFromAirport(airport.getCode());
            mViewModel.mSearchTicketRequest.getValue()
                    .setFromAirportName(airport.getName() + StringDecoder.decode(12336) + airport.getCode() + StringDecoder.decode(12337));
            mViewModel.mSearchTicketRequest.getValue().setFromAirportTitle(airport.getName());
            mViewModel.mSearchTicketRequest.getValue().setFromCityName(airport.getLocation());
        }
        mViewModel.notifyDataChange();
    }

    /**
     * Mirrors setFromAirport for the destination fields, using its own pair of decoded separators
     * around the code.
     */
    private void setToAirport(Airport airport) {
        if (mViewModel.mSearchTicketRequest.getValue() == null) {
            mViewModel.mSearchTicketRequest.setValue(new SearchTicketRequest());
        }
        if (airport != null) {
            mViewModel.mSearchTicketRequest.getValue()
                    .setToAirport(airport.getCode());
            mViewModel.mSearchTicketRequest.getValue()
                    .setToAirportName(airport.getName() + StringDecoder.decode(12338) + airport.getCode() + StringDecoder.decode(12339));
            mViewModel.mSearchTicketRequest.getValue().setToAirportTitle(airport.getName());
            mViewModel.mSearchTicketRequest.getValue().setToCityName(airport.getLocation());
        }
        mViewModel.notifyDataChange();
    }

    private void showDatePicker() {
        SearchTicketRequest ticketRequest = mViewModel.mSearchTicketRequest.getValue();
        // The defaults stay in place when no request exists: empty dates and ONE_WAY. Null dates
        // inside a request also become empty strings, so the picker never receives null dates.
        String departDate = "";
        String returnDate = "";
        int tripType = AppConstants.TripType.ONE_WAY.getType();

        Intent intent = new Intent(mActivity, FlightDatePickerActivity.class);
        if (ticketRequest != null) {
            if (ticketRequest.getDepartDate() != null) {
                departDate = ticketRequest.getDepartDate();
            }
            if (ticketRequest.getReturnDate() != null) {
                returnDate = ticketRequest.getReturnDate();
            }
            // The trip type follows isOneWay, which onRoundTripChanged keeps in step with the
            // round-trip switch.
            if (!ticketRequest.isOneWay()) {
                tripType = AppConstants.TripType.ROUND_TRIP.getType();
            } else {
                tripType = AppConstants.TripType.ONE_WAY.getType();
            }
        }
        intent.putExtra(StringDecoder.decode(12340), departDate);
        intent.putExtra(StringDecoder.decode(12341), returnDate);
        intent.putExtra(StringDecoder.decode(12342), tripType);
        startActivityForResult(intent, REQUEST_CODE_DATE);
    }

    @Override
    public void onSelected(DialogFragment dialog, List<TicketClass> classIds) {
        // The sheet is dismissed first. A null list leaves the selection as it was. Any other list
        // replaces it completely through clear then addAll, including an empty list, before the
        // view model rebuilds its class filter.
        dialog.dismiss();
        if (classIds != null) {

            mViewModel.ticketClassSelected.clear();
            mViewModel.ticketClassSelected.addAll(classIds);
            mViewModel.setTicketClassFilter();
            mViewModel.notifyDataChange();
        }
    }


    @Override
    public void onPassengerSelected(DialogFragment dialog, int id, int numAdult, int numChildren, int numInfant) {
        // Counts are copied exactly as the sheet reports them. With no request, the sheet only
        // closes.
        dialog.dismiss();
        if (mViewModel.mSearchTicketRequest.getValue() != null) {
            mViewModel.mSearchTicketRequest.getValue().setNumAdults(numAdult);
            mViewModel.mSearchTicketRequest.getValue().setNumChildren(numChildren);
            mViewModel.mSearchTicketRequest.getValue().setNumInfants(numInfant);
            mViewModel.notifyDataChange();
        }
    }


    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
       // The toolbar is hidden for this screen, yet its title is still set, so it reads correctly
       // if it is shown again.
       toolbar.hide();
       toolbar.getTvTitle().setText(R.string.trp_flight_sdk_name);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }
}
