/*
 * Runs the insurance extra-service step of a flight booking. onCreate registers the fragment as
 * the view model's navigator and, when navigation arguments exist, passes both tickets and the
 * booking and search requests to getInsurranceData. onViewCreated then asks for a price
 * calculation and attaches the insurance adapter to the rcData list. The view model calls back
 * through the listener methods to go to luggage purchase, to payment or back. Each of those
 * methods does nothing when the fragment has no activity, and each assumes the host is a
 * FlightMainActivity.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.databinding.TrpFlightFragmentExtraServiceNewBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class TrpFlightExtraServiceFragment extends BaseFragment<TrpFlightFragmentExtraServiceNewBinding, TrpFlightExtraServiceViewModel> implements TrpFlightExtraServiceListener {

    private InsurranceExtraAdapter mInsurranceExtraAdapter = new InsurranceExtraAdapter();

    @Override
    public TrpFlightExtraServiceViewModel getViewModel() {
        // Builds a new view model on each call, backed by the data manager held by the SDK
        // singleton.
        return new TrpFlightExtraServiceViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_extra_service_new;
    }

    @Override
    public void navigateBookingInfo() {
        // popBackStack with inclusive true removes this fragment as well, so the user returns to
        // the screen below it in the back stack.
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.trpFlightExtraServiceFragment, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        // Without arguments no insurance data is requested, although the navigator is already set.
        // fromBundle throws IllegalArgumentException when a required argument is missing.
        if (getArguments() == null) return;
        TrpFlightExtraServiceFragmentArgs args = TrpFlightExtraServiceFragmentArgs.fromBundle(getArguments());
        mViewModel.getInsurranceData(args.getBookingRequest(),args.getSearchRequest(),args.getDepartTicket(),args.getReturnTicket());
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_title_extra_service);
        toolbar.hideShadow();
    }

    /**
     * Events are ignored on this screen.
     */
    @Override
    public void onReceiverMessage(Event e) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter field is created once per fragment instance and attached again each time a
        // view is created. Rows reach it only through the layout binding adapter.
        mViewModel.calPrice();
        mViewDataBinding.rcData.setAdapter(mInsurranceExtraAdapter);
    }

    @Override
    public void openBuyLuggageFragment(BookingTicketRequest bookingTicketRequest, Ticket departTicket, Ticket returnTicket) {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(TrpFlightExtraServiceFragmentDirections.actionOpenBuyLuggageFragment(bookingTicketRequest, departTicket, returnTicket, null));
    }

    @Override
    public void openPaymentBooking(BookingTicketRequest bookingRequest, SearchTicketRequest mSearchTicketRequest, Ticket departTicket, Ticket returnTicket, InsurancePackageResponse insurranceExtraService) {
        // The direction takes the tickets first, then the booking and search requests, then the
        // chosen insurance package, which is a different order from this method's parameters.
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(TrpFlightExtraServiceFragmentDirections.actionOpenPaymentBooking(departTicket,returnTicket, bookingRequest, mSearchTicketRequest, insurranceExtraService));
    }
}
