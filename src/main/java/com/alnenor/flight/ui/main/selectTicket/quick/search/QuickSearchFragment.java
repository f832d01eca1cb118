/*
 * Full-screen dialog for editing a flight search and handing the finished request to a caller. The
 * request lives in the view model's mSearchTicketRequest and is edited in place. Airport and date
 * pickers run as activities whose results arrive in onActivityResult, while ticket class and
 * passenger counts come back from bottom sheets through the callback interfaces this class
 * implements. Each edit ends with notifyDataChange, because changing the object held by LiveData
 * does not by itself notify observers. On search, the request is checked, saved as a recent search
 * and passed as a copy to the OnItemSelectListener, and then the dialog closes.
 */
package com.alnenor.flight.ui.main.selectTicket.quick.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.databinding.TrpFlightDialogQuickSearchBinding;
import com.alnenor.flight.ui.base.BaseDaggerDialogFragment;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.datePicker.FlightDatePickerActivity;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.search.dialog.FlightSelectTicketClassBottomSheet;
import com.alnenor.flight.ui.main.search.dialog.PassengerSettingBottomSheet;
import com.alnenor.flight.ui.selectAirport.FlightSelectAirportActivity;
import com.alnenor.flight.utils.AppConstants;

import java.util.List;

public class QuickSearchFragment extends BaseDaggerDialogFragment<TrpFlightDialogQuickSearchBinding, QuickSearchViewModel> implements QuickSearchListener,
        FlightSelectTicketClassBottomSheet.OnTicketClassSelected,
        PassengerSettingBottomSheet.OnPassengerSelected{

    /**
     * Airport picks for either endpoint share this code, and the direction comes back in the
     * result's INTENT_KEY_DEPART extra.
     */
    private final static int REQUEST_CODE_AIRPORT = 1;
    private final static int REQUEST_CODE_DATE = 2;

    /**
     * Set in onCreate by casting the host activity, so this dialog must be hosted by
     * FlightMainActivity.
     */
    private FlightMainActivity mActivity;
    private OnItemSelectListener<SearchTicketRequest> onItemSelectListener;

    /**
     * Created on first use and then reused, so repeated opens show the same sheet instance.
     */
    private FlightSelectTicketClassBottomSheet ticketClassBottomSheet;

    public static QuickSearchFragment newInstance() {
        Bundle args = new Bundle();
        QuickSearchFragment fragment = new QuickSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public QuickSearchFragment setOnItemSelectListener(OnItemSelectListener<SearchTicketRequest> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onSelected(DialogFragment dialog, List<TicketClass> list) {
        // The sheet is closed first, and a null list keeps the previous class selection and
        // filter.
        dialog.dismiss();
        if (list == null) return;

        // Replaces the selection rather than merging into it, then rebuilds the class filter from
        // the new list.
        mViewModel.ticketClassSelected.clear();
        mViewModel.ticketClassSelected.addAll(list);
        mViewModel.setTicketClassFilter();

        mViewModel.notifyDataChange();
    }

    @Override
    public void onPassengerSelected(DialogFragment dialog, int total, int adult, int children, int baby) {
        dialog.dismiss();

        // Without a request there is nothing to update, so the new counts are dropped.
        if (mViewModel.mSearchTicketRequest.getValue() == null) return;
        mViewModel.mSearchTicketRequest.getValue().setNumAdults(adult);
        mViewModel.mSearchTicketRequest.getValue().setNumChildren(children);
        mViewModel.mSearchTicketRequest.getValue().setNumInfants(baby);
        mViewModel.notifyDataChange();
    }

    /**
     * Both endpoints use one request code, and isDepart and the current request travel in the
     * intent extras.
     */
    public void selectAirport(boolean isDepart) {
        Intent intent = new Intent(mActivity, FlightSelectAirportActivity.class);
        intent.putExtra("INTENT_KEY_DEPART", isDepart);
        intent.putExtra("INTENT_KEY_SEARCH_REQUEST", mViewModel.mSearchTicketRequest.getValue());
        startActivityForResult(intent, REQUEST_CODE_AIRPORT);
    }

    private void setFromAirport(Airport airport) {
        // Creates an empty request if none exists, so the writes below have a target.
        if (mViewModel.mSearchTicketRequest.getValue() == null) {
            mViewModel.mSearchTicketRequest.setValue(new SearchTicketRequest());
        }
        // A null airport leaves the fields unchanged but still triggers a refresh. For example,
        // name "Central" and code "CEN" give the display name "Central (CEN)" and the title
        // "Central".
        if (airport != null) {
            mViewModel.mSearchTicketRequest.getValue().setFromAirport(airport.getCode());
            mViewModel.mSearchTicketRequest.getValue().setFromAirportName(airport.getName() + " (" + airport.getCode() + ")");
            mViewModel.mSearchTicketRequest.getValue().setFromAirportTitle(airport.getName());
            mViewModel.mSearchTicketRequest.getValue().setFromCityName(airport.getLocation());
        }
        mViewModel.notifyDataChange();
    }

    private void setToAirport(Airport airport) {
        // Mirrors setFromAirport for the arrival fields, with the same null handling and name
        // format.
        if (mViewModel.mSearchTicketRequest.getValue() == null) {
            mViewModel.mSearchTicketRequest.setValue(new SearchTicketRequest());
        }
        if (airport != null) {
            mViewModel.mSearchTicketRequest.getValue().setToAirport(airport.getCode());
            mViewModel.mSearchTicketRequest.getValue().setToAirportName(airport.getName() + " (" + airport.getCode() + ")");
            mViewModel.mSearchTicketRequest.getValue().setToAirportTitle(airport.getName());
            mViewModel.mSearchTicketRequest.getValue().setToCityName(airport.getLocation());
        }
        mViewModel.notifyDataChange();
    }

    public void showDatePicker() {
        SearchTicketRequest searchTicketRequest = mViewModel.mSearchTicketRequest.getValue();

        Intent intent = new Intent(mActivity, FlightDatePickerActivity.class);
        // Missing dates are sent as empty strings. The trip type is ROUND_TRIP only when a request
        // exists and is not one-way, and ONE_WAY otherwise.
        intent.putExtra("INTENT_KEY_DEPART_DATE", searchTicketRequest != null && searchTicketRequest.getDepartDate() != null ? searchTicketRequest.getDepartDate() : "");
        intent.putExtra("INTENT_KEY_RETURN_DATE", searchTicketRequest != null && searchTicketRequest.getReturnDate() != null ? searchTicketRequest.getReturnDate() : "");
        intent.putExtra("INTENT_KEY_TRIP_TYPE", searchTicketRequest != null ? !searchTicketRequest.isOneWay() ? AppConstants.TripType.ROUND_TRIP.getType() : AppConstants.TripType.ONE_WAY.getType() : AppConstants.TripType.ONE_WAY.getType());
        startActivityForResult(intent, REQUEST_CODE_DATE);
    }

    private void getDateResult(Intent data) {
        // Both dates are overwritten from the result, so an absent extra sets that date to null.
        // With no request the result is dropped, but the view is still refreshed.
        if (data != null && mViewModel.mSearchTicketRequest.getValue() != null) {
            mViewModel.mSearchTicketRequest.getValue().setDepartDate(data.getStringExtra("INTENT_KEY_DEPART_DATE"));
            mViewModel.mSearchTicketRequest.getValue().setReturnDate(data.getStringExtra("INTENT_KEY_RETURN_DATE"));
        }
        mViewModel.notifyDataChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_dialog_quick_search;
    }

    @Override
    public QuickSearchViewModel getViewModel() {
        // Builds a new view model on each call from the SDK container's data manager and flight
        // config.
        return new QuickSearchViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager, FlightSDKManager.getInstance().sdkContainer.flightConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the request untouched, and unknown request codes fall
        // through the switch.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CODE_AIRPORT:
                if (data != null) {
                    if (mViewModel.mSearchTicketRequest.getValue() == null) {
                        mViewModel.mSearchTicketRequest.setValue(new SearchTicketRequest());
                    }
                    Airport airport = data.getParcelableExtra("INTENT_KEY_AIRPORT");
                    // A result without the direction flag is treated as a departure pick.
                    boolean isDepart = data.getBooleanExtra("INTENT_KEY_DEPART", true);
                    if (isDepart) {
                        setFromAirport(airport);
                    } else {
                        setToAirport(airport);
                    }
                }
                break;
            case REQUEST_CODE_DATE:
                if (data != null) {
                    getDateResult(data);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if applied before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TrpDialogTopFullScreenTheme);
        mActivity = (FlightMainActivity) getActivity();
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.bindRecentSearch();
        setListener();
    }

    private void setListener() {
        mViewDataBinding.vDepart.setOnClickListener(v -> selectAirport(true));
        mViewDataBinding.vReturn.setOnClickListener(v -> selectAirport(false));
        mViewDataBinding.vDepartDate.setOnClickListener(v -> showDatePicker());
        // Both date fields open the same picker, whose result carries the depart and return dates
        // together.
        mViewDataBinding.vReturnDate.setOnClickListener(v -> showDatePicker());
        mViewDataBinding.switchPoint.setOnClickListener(v -> mViewModel.switchPoint());
        mViewDataBinding.switchRoundTrip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means round trip. Unchecking sets one-way and clears the return date, while
            // checking keeps whatever return date was there. Nothing happens when there is no
            // request.
            if (mViewModel.mSearchTicketRequest.getValue() == null) return;
            mViewModel.mSearchTicketRequest.getValue().setOneWay(!isChecked);
            mViewModel.mSearchTicketRequest.getValue().setReturnDate(isChecked ? mViewModel.mSearchTicketRequest.getValue().getReturnDate() : null);
            mViewModel.notifyDataChange();
        });
        mViewDataBinding.lvSelectTicket.setOnClickListener(v -> selectTicketClassCode());
        mViewDataBinding.vPassenger.setOnClickListener(v -> openPassengerSetting());
        mViewDataBinding.btnSearch.setOnClickListener(v -> searchFlightTicket());
    }

    public void openPassengerSetting() {
        if (mViewModel.mSearchTicketRequest.getValue() == null) return;
        // Seeds the sheet with the current counts. The answer returns through onPassengerSelected,
        // and the sheet is shown on the activity's fragment manager.
        PassengerSettingBottomSheet sheet = PassengerSettingBottomSheet.newInstance(
                mViewModel.mSearchTicketRequest.getValue().getNumAdults(),
                mViewModel.mSearchTicketRequest.getValue().getNumChildren(),
                mViewModel.mSearchTicketRequest.getValue().getNumInfants());
        sheet.setOnPassengerSelected(this);
        sheet.show(mActivity.getSupportFragmentManager(), PassengerSettingBottomSheet.class.getName());
    }

    public void searchFlightTicket() {
        final SearchTicketRequest request = mViewModel.mSearchTicketRequest.getValue();

        if (mActivity == null || request == null) return;

        // getInvalidMessage returns a string resource id, with 0 meaning the request is valid. Any
        // other id is shown as a notice and stops the search.
        int stringId = request.getInvalidMessage();
        if (stringId != 0) {
            showMessage(R.string.trp_flight_title_notice, stringId);
            return;
        }
        // The search is saved as recent even when no listener is set, and the dialog closes only
        // when a listener receives the request.
        mViewModel.saveSearchRecent();
        if (onItemSelectListener == null) return;

        // The listener gets SearchTicketRequest.copy(request) rather than the object the view
        // model keeps editing.
        onItemSelectListener.onItemSelected(SearchTicketRequest.copy(request));
        dismiss();
    }

    public void selectTicketClassCode() {
        // The sheet opens only when the view model holds at least one ticket class.
        if (mViewModel.ticketClassSelected.isEmpty()) return;
        if (ticketClassBottomSheet == null) {
            ticketClassBottomSheet = FlightSelectTicketClassBottomSheet.newInstance();
        }
        // The listener is reattached on every open, and the sheet is shown on the child fragment
        // manager with the current selection.
        ticketClassBottomSheet.setOnTicketClassSelected(this);
        ticketClassBottomSheet.showDialog(getChildFragmentManager(), mViewModel.ticketClassSelected);
    }
}
