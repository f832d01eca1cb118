/*
 * Screen for splitting passengers out of a booking, backed by OrderDivideTicketViewModel. onCreate
 * first reads the navigation arguments (booking id and dividable data) into the view model, then
 * builds the passenger adapter, whose check events go straight to the view model. onViewCreated
 * attaches that adapter to the list. The view model calls back through OrderDivideTicketListener
 * to open the completion screen or a policy web page. showErrorDialog shows errors as a warning
 * dialog.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.completeInfoKHDN.activity.ObserverRouter;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderDivideBookingBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.adapter.PassengerDivideAdapter;

import strings.Decoder;

public class OrderDivideTicketFragment extends BaseFragment<TrpFlightFragmentOrderDivideBookingBinding, OrderDivideTicketViewModel>
        implements OrderDivideTicketListener , BaseActivity.HeaderControl {
    private PassengerDivideAdapter mAdapter;
    private static final String TAG_ERROR = null;

    // Registers this class with Decoder when the class is loaded.
    static {
        Decoder.register(OrderDivideTicketFragment.class, 22843, 22843);
    }

    /**
     * Registers this fragment as the view model's navigator, which is how openDivideCompleted and
     * openLink are reached. Without a Bundle it returns before doing so, and the view model gets
     * neither arguments nor a navigator.
     */
    private void initArgument() {
        Bundle args = getArguments();
        if (args == null) return;
        OrderDivideTicketFragmentArgs argument = OrderDivideTicketFragmentArgs.fromBundle(args);
        mViewModel.setNavigator(this);
        mViewModel.setArgument(argument.getBookingId(), argument.getDividableData());
        // Removing earlier observers first keeps a repeated call from stacking a second
        // ObserverRouter on commonError.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, new ObserverRouter(this,20));
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_divide_booking;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the view model reports loading, so the screen cannot be left in
        // the middle of a request.
        if (mViewModel.getIsLoading().get()) return;
        ((FlightMainActivity) mActivity).getNavController().popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel must already be set once super.onCreate returns, because initArgument and the
        // method reference below both dereference it.
        initArgument();
        mAdapter = new PassengerDivideAdapter();
        // The method reference captures the mViewModel instance that exists now, so every checkbox
        // change reaches that view model.
        mAdapter.setOnItemCheckedListener(this.mViewModel::onPassengerSelected);
    }

    @Override
    public void onToolbarUpdate(@NonNull BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.setTitle(R.string.trp_flight_title_divide_code);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.rvPassengers.setAdapter(mAdapter);

    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void openDivideCompleted(OrderInfo orderInfo) {
        // No navigation happens once the fragment is detached from its activity.
        if (getActivity() == null ) return;
        if (getArguments() != null){
            OrderDivideTicketFragmentArgs args =  OrderDivideTicketFragmentArgs.fromBundle(getArguments());

            OrderDivideTicketFragmentDirections.OpenDivideCompletedFragment action = OrderDivideTicketFragmentDirections.openDivideCompletedFragment(orderInfo);
            // Forwards this screen's isFromPayment flag, which is false when absent, so the
            // completion screen keeps the same origin.
            action.setIsFromPayment(args.getIsFromPayment());
            ((FlightMainActivity) mActivity).navigate(action);
        }


    }

    @Override
    public void openLink(String link) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(
                OrderDivideTicketFragmentDirections.openWebViewFragment(
                        link, getString(R.string.trp_flight_title_divide_booking_policy)));
    }

    public void showErrorDialog(BaseException e) {
        if (getContext() == null) {
            return;
        }
        // Builds a custom warning layout holding the exception message, a fixed title and a
        // warning icon, then shows it under the tag "tag.error" with the view model.
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding warningErrorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        warningErrorBinding.setContent(e.getMessage());
        warningErrorBinding.setTitle(getString(R.string.trp_flight_title_divide_code_error));
        warningErrorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(warningErrorBinding);
        showMessage(alertMessage, "tag.error", mViewModel);
    }


    @Override
    public OrderDivideTicketViewModel getViewModel() {
        OrderDivideTicketViewModel viewModel = new OrderDivideTicketViewModel(
                FlightSDKManager.getInstance().sdkContainer.dataManager);
        return viewModel;
    }
}
