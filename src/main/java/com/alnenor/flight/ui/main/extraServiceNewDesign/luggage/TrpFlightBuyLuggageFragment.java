/*
 * Hosts the buy-luggage screen, with one passenger list for outbound baggage and one for inbound
 * baggage, and acts as the navigator for its view model. onCreate creates both adapters and passes
 * the navigation arguments to the view model, which loads packages either for a new booking or for
 * an existing order. onViewCreated then attaches the adapters to the two lists. The view model
 * calls back through the listener methods to open add-baggage payment, to go back, or to show a
 * notice about baggage prices.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentBuyLuggageNewBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class TrpFlightBuyLuggageFragment extends BaseFragment<TrpFlightFragmentBuyLuggageNewBinding, TrpFlightBuyLuggageViewModel> implements TrpFlightBuyLuggageListener {
    private PassengerLuggageAdapter mPassengerOutboundLuggageAdapter;
    private PassengerLuggageAdapter mPassengerInboundLuggageAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_buy_luggage_new;
    }

    /**
     * A booking request takes priority over an order; with neither, or with no arguments at all,
     * nothing is loaded.
     */
    private void initArguments() {
        if (getArguments() == null) return;
        TrpFlightBuyLuggageFragmentArgs args = TrpFlightBuyLuggageFragmentArgs.fromBundle(getArguments());
        if (args.getBookingRequest() != null) {
            mViewModel.getPackagesBuyMoreService(args.getBookingRequest(), args.getDepartTicket(), args.getReturnTicket());
        } else if (args.getOrderInfo() != null) {
            mViewModel.getPackagesBuyMoreService(args.getOrderInfo());
        }

    }

    /**
     * Navigates to add-baggage payment with the request, total price and order supplied by the
     * view model; does nothing when no activity is attached.
     */
    @Override
    public void gotoPayment(OrderInfo orderInfo, AddBaggageRequest addBaggageRequest, Double totalPrice) {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(TrpFlightBuyLuggageFragmentDirections.actionPaymentAddBaggage(addBaggageRequest, totalPrice, orderInfo));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters already exist because onCreate runs before this method, so both lists get
        // them here and data binding can fill them later through setupAdapter.
        mViewDataBinding.iDepart.rcData.setAdapter(mPassengerOutboundLuggageAdapter);
        mViewDataBinding.iReturn.rcData.setAdapter(mPassengerInboundLuggageAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        mViewModel.commonError.removeObservers(this);
        mPassengerOutboundLuggageAdapter = new PassengerLuggageAdapter(true);
        mPassengerInboundLuggageAdapter = new PassengerLuggageAdapter(false);
        // Arguments are handled after the navigator is set, so callbacks from the loading requests
        // can reach this fragment.
        initArguments();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        // The title depends on whether the view model holds an existing order: change luggage for
        // an order, buy luggage otherwise.
        toolbar.setTitle(mViewModel.hasOrder() ? R.string.trp_flight_title_extra_service_change_luggage : R.string.trp_flight_title_extra_service_buy_luggage);
    }

    /**
     * Pops the back stack to leave this screen; the call is ignored when no activity is attached.
     */
    @Override
    public void popCompile() {
        if (getActivity() == null) return;

        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    /**
     * Builds a warning dialog from the warning layout with an illustration, the notice title and
     * the no-price baggage message, and gives it a single OK action.
     */
    @Override
    public void showNotice() {
        if (getContext() == null) return;
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setContent(getString(R.string.trp_flight_error_no_price_baggages_changed));
        binding.setTitle(getString(R.string.trp_flight_title_notice));
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(binding);
        alertMessage.setAgreeContent(com.alnenor.flight.R.string.trp_flight_action_ok);
        showMessage(alertMessage, "", null);
    }

    /**
     * Each call builds a new view model backed by the data manager held in the FlightSDKManager
     * instance.
     */
    @Override
    public TrpFlightBuyLuggageViewModel getViewModel() {
        return new TrpFlightBuyLuggageViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }
}
