/*
 * Shows the detail screen for one flight order and sends the user on to follow-up screens.
 * onCreate builds the pending-task and hotel adapters and a toolbar view model, routes the main
 * view model's error LiveData to onChanged, makes this fragment the navigator of both view models,
 * and hands the order from the navigation arguments to mViewModel. onViewCreated then attaches the
 * adapters to the inflated views and calls getOrderDetail. The view models call back through the
 * navigator methods here, which either show AlertMessage dialogs or navigate through
 * FlightMainActivity, passing OrderInfo along. The toolbar's right button starts the export-bill
 * check in validExportBill.
 */
package com.alnenor.flight.ui.main.order.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.hotel.SearchOptions;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildAlertEmailBinding;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderDetailBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.adapter.HotelRecommendAdapter;
import com.alnenor.flight.ui.main.order.adapter.PendingTaskAdapter;
import com.alnenor.flight.ui.main.order.detail.passenger.TrpFlightPassengerFragment;

import java.util.Objects;

public class FlightOrderDetailFragment extends BaseFragment<TrpFlightFragmentOrderDetailBinding,
        FlightOrderDetailViewModel> implements OrderDetailToolbarViewModelListener,
        FlightOrderDetailViewModelListener, Observer<BaseException> {


    private PendingTaskAdapter mPendingTaskAdapter;
    private HotelRecommendAdapter mHotelRecommendAdapter;
    /**
     * Toolbar view model created in onCreate, bound to the layout in bindViewModel and fed order
     * data through onOrderInfoPayload.
     */
    public FlightOrderDetailToolbarViewModel mToolBarViewModel;

    @Override
    public FlightOrderDetailViewModel getViewModel() {
        // Builds a new view model on every call, backed by the SDK container's shared dataManager.
        return new FlightOrderDetailViewModel(
                FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bound method reference reads mViewModel at once, so mViewModel must already be set
        // when super.onCreate returns, or this line throws NullPointerException.
        mPendingTaskAdapter = new PendingTaskAdapter()
                .setOnItemSelectListener(mViewModel::onPendingTaskSelected);
        mHotelRecommendAdapter = new HotelRecommendAdapter().setOnItemSelectListener(mViewModel::onHotelSuggestSelected);
        mToolBarViewModel = new FlightOrderDetailToolbarViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
        // Drops every commonError observer tied to this lifecycle owner before adding this
        // fragment, so only one observer per owner handles errors.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
        // Needs mToolBarViewModel, which must already be created above because its navigator is
        // set here.
        registerViewModelListener();
        captureArgument();
    }

    private void bindViewModel() {
        mViewDataBinding.setToolbarViewModel(mToolBarViewModel);
        mViewDataBinding.rcPendingTask.setAdapter(mPendingTaskAdapter);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // The snap helper settles the horizontal hotel list on the nearest card after a scroll or
        // fling.
        linearSnapHelper.attachToRecyclerView(mViewDataBinding.iHotelRecommend.rcData);
        mViewDataBinding.iHotelRecommend.rcData.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false) {
            // RecyclerView checks each child's params as it lays them out, and this override
            // resizes them on the way. Returning true accepts the changed params.
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                double currentWidth = 300;
                double layoutWidth = 375;
                // Each card gets 300/375 of the list width. For example, a 1080 px list gives
                // cards (int)(1080 * 300 / 375) = 864 px wide, so the next card shows at the edge.
                lp.width = (int) (getWidth() * currentWidth / layoutWidth);
                return true;
            }
        });
        mViewDataBinding.iHotelRecommend.rcData.setAdapter(mHotelRecommendAdapter);

    }

    private void captureArgument() {
        // With no arguments the order stays unset, and fromBundle is not called, because it throws
        // when orderInfo is missing.
        if (getArguments() == null) {
            return;
        }
        FlightOrderDetailFragmentArgs flightOrderDetailFragmentArgs = FlightOrderDetailFragmentArgs.fromBundle(getArguments());
        mViewModel.setOrderInfo(flightOrderDetailFragmentArgs.getOrderInfo());
    }

    private void gotoMainApp() {
        if (getActivity() == null) {
            return;
        }
        // "{}" is sent when no order is loaded yet. Otherwise the current order is serialized with
        // the SDK container's Gson.
        String result = "{}";
        if (mViewModel.mOrderInfo.getValue() != null) {
            result = FlightSDKManager.getInstance().sdkContainer
                    .gson.toJson(mViewModel.mOrderInfo.getValue());
        }
        ((FlightMainActivity) getActivity()).sendResult(result);
    }

    /**
     * Listener for the toolbar's right button, set in onToolbarUpdate. The clicked view is not
     * used.
     */
    private void exportBillButtonClicked(View view) {
        validExportBill();
    }

    private void openExportBill(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightOrderDetailFragmentDirections
                .doExportBill(orderInfo));
    }

    @Override
    public void openVoidTicketFragment(BookingVoidAbility bookingVoidAbility, OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderDetailFragmentDirections
                .openVoidTicketFragment(bookingVoidAbility, orderInfo));
    }

    @Override
    public void orderDeleted() {
        // Each dialog below is shown with its own tag string and mViewModel as the third
        // showMessage argument.
        showMessage(mViewModel.getDeletedMessage(Objects.requireNonNull(getContext())), "tag.deleted", mViewModel);
    }

    @Override
    public void resendEmailClicked() {
        // The email field is inflated against the root for layout params but not attached, because
        // the dialog hosts it. mViewModel is its TextWatcher and sees each edit.
        TrpFlightChildAlertEmailBinding binding = TrpFlightChildAlertEmailBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) mViewDataBinding.getRoot(), false);
        binding.edEmail.addTextChangedListener(mViewModel);
        showMessage(mViewModel.getResendEmailMessage(Objects.requireNonNull(getContext()))
                .setBinding(binding), "tag.resend", mViewModel);
    }

    @Override
    public void deleteOrderClicked() {
        showMessage(mViewModel.getDeleteMessage(Objects.requireNonNull(getContext())), "tag.delete.request", mViewModel);
    }

    @Override
    public void resendEmailSuccess() {
        showMessage(mViewModel.getResendEmailMessageSuccess(Objects.requireNonNull(getContext())), "tag.resend.success", mViewModel);
    }

    @Override
    public void exportBillClicked() {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderDetailFragmentDirections
                .doExportBill(mViewModel.getOrderInfo()));
    }

    @Override
    public void openDivideTicket(long amountTicketDivided, CheckDividableResponse checkDividableResponse) {
        // Silently does nothing without arguments, because the isFromPayment flag comes from this
        // fragment's own arguments.
        if (getActivity() == null || getArguments() == null) {
            return;
        }
        FlightOrderDetailFragmentArgs flightOrderDetailFragmentArgs = FlightOrderDetailFragmentArgs.fromBundle(getArguments());

        FlightOrderDetailFragmentDirections.OpenOrderDivideTicketFragment openOrderDivideTicketFragment
                = FlightOrderDetailFragmentDirections.openOrderDivideTicketFragment(checkDividableResponse, amountTicketDivided);
        // Passes on this screen's isFromPayment flag. It is false when the caller never supplied
        // it.
        openOrderDivideTicketFragment.setIsFromPayment(flightOrderDetailFragmentArgs.getIsFromPayment());
        ((FlightMainActivity) mActivity).navigate(openOrderDivideTicketFragment);
    }

    /**
     * Shows a warning dialog with a custom title, text and icon. It returns false both when it
     * shows the dialog and when there is no context.
     */
    @Override
    public boolean showBlockDirectionByPendingTask() {
        if (getContext() == null) {
            return false;
        }
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding child =
                TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        child.setContent(getString(R.string.trp_flight_error_message_has_one_pending_task));
        child.setTitle(getString(R.string.trp_flight_title_cannot_execute));
        child.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(child);
        showMessage(alertMessage, "", mViewModel);
        return false;
    }

    private void validExportBill() {
        // A valid order goes straight to the export screen. Otherwise a notice explains why: VAT
        // already resolved, or a bill already sent.
        if (mViewModel.isValidExportBill()) {
            openExportBill(mViewModel.getOrderInfo());
        } else {
            AlertMessage alertMessage;
            if (mViewModel.isVATResolved()) {
                alertMessage = new AlertMessage(getString(R.string.trp_flight_title_notice), getString(R.string.trp_flight_export_bill_has_resolved));
            } else {
                alertMessage = new AlertMessage(getString(R.string.trp_flight_title_notice), getString(R.string.trp_flight_export_bill_has_sent));
            }
            alertMessage.setAgreeContent(R.string.trp_flight_action_close);
            // Only a close action is offered, and no listener is passed.
            showMessage(alertMessage, "", null);
        }
    }

    private void registerViewModelListener() {
        mViewModel.setNavigator(this);
        mToolBarViewModel.setNavigator(this);
    }

    @Override
    public void gotoChangeItineraryRequestDetail(PendingTask pendingTask, OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightOrderDetailFragmentDirections
                .openChangedSchedulerFragment(orderInfo, pendingTask));
    }

    @Override
    public void gotoAddBaggageRequestDetail(PendingTask pendingTask, OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightOrderDetailFragmentDirections
                .openPendingLuggageFragment(pendingTask, orderInfo));
    }


    @Override
    public void gotoVoidedRequestDetail(PendingTask pendingTask, OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightOrderDetailFragmentDirections
                .openPendingVoidedTicket(pendingTask, orderInfo));
    }

    @Override
    public void gotoOrderList() {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderDetailFragmentDirections.returnToOrderList());
    }

    @Override
    public void openChangeTimeFragment(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderDetailFragmentDirections.openOrderChangeTimeFragment(orderInfo));
    }

    @Override
    public void openAddPackageFragment(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderDetailFragmentDirections.actionBuyMoreLuggage(null, null, null, orderInfo));
    }

    @Override
    public void openPaymentHoldingFragment(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightOrderDetailFragmentDirections
                .openRePaymentFragment(orderInfo, true));
    }

    @Override
    public void openRePayFragment(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightOrderDetailFragmentDirections
                .openRePaymentFragment(orderInfo, false));
    }

    @Override
    public void onChanged(@Nullable BaseException baseException) {
        // A null exception falls back to the generic "something went wrong" text; otherwise the
        // exception's own message is shown.
        showMessageError(R.string.trp_flight_title_notice, baseException == null ? getString(R.string.trp_flight_some_thing_wrong) :
                baseException.getMessage(), "", mViewModel);
    }

    /**
     * Events are ignored by this screen.
     */
    @Override
    public void onReceiverMessage(Event event) {
    }

    @Override
    public void onOrderInfoPayload(OrderInfo orderInfo) {
        mToolBarViewModel.setPayload(orderInfo);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.setTitle(R.string.trp_flight_title_order_detail);
        // getOrderInfo() is dereferenced here, so an order must be set before the toolbar updates.
        // The export button is visible only for payment bookings.
        baseToolbar.showRightButton(mViewModel.getOrderInfo().isPaymentBooking());
        baseToolbar.setRightButtonDrawable(R.drawable.trp_flight_ic_export_bill);
        baseToolbar.setRightButtonListener(this::exportBillButtonClicked);
        baseToolbar.hideShadow();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapter and layout-manager setup runs here because the binding's views exist only after
        // the view is created. The order detail is requested after the lists can receive data.
        bindViewModel();
        mViewModel.getOrderDetail();
    }

    /**
     * Left empty: the hotel SDK is not started from this screen.
     */
    @Override
    public void startHotelSDK(SearchOptions searchOptions) {
    }

    @Override
    public void showPassengerDetails(OrderInfo orderInfo) {
        // The passenger details open as a dialog in the child fragment manager, without a tag.
        TrpFlightPassengerFragment.newInstance(orderInfo).show(getChildFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any soft keyboard left open, for example by the resend-email field, each time the
        // screen returns to the foreground.
        hideKeyboard();
    }
}
