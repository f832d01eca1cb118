/*
 * Drives the repayment screen for an existing order. onCreate passes the order and holding flag
 * from the navigation arguments to the view model and registers this fragment as its navigator.
 * The navigator callbacks open the promo, banking-URL and success screens or start activities for
 * result. The pay button shows a confirmation built from the selected method and the displayed
 * final price. Payment status is rechecked when the view is recreated after the banking page or
 * when request code 621 returns, and back navigation is refused while the view model is loading.
 */
package com.alnenor.flight.ui.main.order.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.databinding.TrpFlightFragmentRePaymentBookingBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.utils.PaymentUtils;

import java.util.List;

import strings.decoder;

public class RepaymentFragment extends BaseFragment<TrpFlightFragmentRePaymentBookingBinding, RepaymentViewModel> implements RepaymentNavigate, BaseActivity.HeaderControl, PaymentUtils.OnPaymentUrlListener {
    public static final String TAG_PAYMENT = "tag.payment.confirm";

    private FlightMainActivity mActivity;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_re_payment_booking;
    }

    @Override
    public RepaymentViewModel getViewModel() {
        return new RepaymentViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void gotoPromoCodeFragment(PromoRequest promoRequest, PromoCode promoCode) {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(RepaymentFragmentDirections.actionPaymentFragmentToPromotionFragment(promoRequest, promoCode));
    }

    @Override
    public void onExpiredTime() {
        showAlert(getString(R.string.trp_flight_title_notice), getString(R.string.trp_flight_expired_time), false, () -> navigateToSearch());
    }

    private void goToMainApp(OrderInfo orderInfo) {
        // The result is set before finish so the launching activity receives the order with
        // RESULT_OK; a detached fragment sets nothing and finishes nothing.
        updateResult(orderInfo);
        if (getActivity() == null) return;
        getActivity().finish();
    }

    private void init() {
        if (getArguments() != null) {
            RepaymentFragmentArgs arguments = RepaymentFragmentArgs.fromBundle(getArguments());
            // Without arguments the view model is not initialised; with arguments, fromBundle
            // throws if either the order or the holding flag is missing.
            mViewModel.initData(arguments.getOrderInfo(), arguments.getIsHoldingPayment());
        }
    }

    private void navigateToSearch() {
        // Inclusive pop: the search destination and everything above it are removed from the back
        // stack.
        mActivity.getNavController().popBackStack(R.id.searchFragment, true);
    }

    /** The delayed first-method selection for DispatchRunnable (type 19). */
    public static void runPaymentMethodSelect(RepaymentFragment fragment, List<PaymentMethod> paymentMethods) {
        fragment.selectFirstPaymentMethod(paymentMethods);
    }

    private void selectFirstPaymentMethod(List<PaymentMethod> paymentMethods) {
        // The list must not be empty, because get(0) throws on an empty list;
        // onPaymentMethodLoaded checks the size before calling this.
        mViewModel.onPaymentMethodSelected(paymentMethods.get(0));
    }

    private void handlePaymentClick(View view) {
        // An invalid view model state stops here, and no dialog is shown.
        if (!this.mViewModel.isValid()) {
            return;
        }
        AlertMessage alertMessage = new AlertMessage();
        // A payment method must already be selected; its name, lower-cased, fills the confirmation
        // title.
        alertMessage.setTitle(String.format(getString(R.string.trp_flight_title_confirm_value), this.mViewModel.mPaymentMethodSelected.getValue().getName().toLowerCase()));
        // The content reuses the price text shown in tvFinalPrice, with one decoded substring
        // removed and the result trimmed, so the dialog shows the same amount as the screen.
        alertMessage.setContent(String.format(getString(R.string.trp_flight_pay_without_markup_cash), ((TrpFlightFragmentRePaymentBookingBinding)
                mViewDataBinding).tvFinalPrice.getText().toString()
                .replace(decoder.decode(1965), "").trim()));
        alertMessage.setAgreeContent(R.string.trp_flight_action_continue);
        alertMessage.setDecideContent(R.string.trp_flight_action_review);
        AlertMessage gravityMessage = alertMessage.setGravity(Gravity.START);
        showMessage(gravityMessage, decoder.decode(1966), mViewModel);
    }

    @Override
    public void openPaymentLink(String paymentUrl) {
        // Cleared so that a later view recreation does not start a status check for a payment made
        // through this link.
        mViewModel.isPayingByVisaCard = false;
        PaymentUtils.handlePaymentUrl(paymentUrl, (BaseActivity) getActivity(), this);
    }

    private void onOrderDetail(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    private void onPaymentMethodLoaded(List<PaymentMethod> paymentMethods) {
        if (paymentMethods != null && paymentMethods.size() > 0) {
            // The first method is marked selected at once; the view model learns of the selection
            // 500 ms later through the posted runnable.
            paymentMethods.get(0).setSelected(true);
            new Handler().postDelayed(() -> selectFirstPaymentMethod(paymentMethods), 500);
        }
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        // The title depends on the view model's holding flag: the confirm-payment title when it is
        // set, the re-pay title otherwise.
        if (mViewModel.isHoldingPayment) {
            baseToolbar.getTvTitle().setText(R.string.trp_flight_title_confirm_payment);
        } else {
            baseToolbar.getTvTitle().setText(R.string.trp_flight_order_detail_re_pay);
        }
        baseToolbar.hideShadow();
    }

    private void setListener() {
        mViewDataBinding.btnPayment.setOnClickListener(view -> handlePaymentClick(view));
    }

    @Override
    public void negative(int tagId) {
        // Dialog choices are ignored while a request is loading, and tag ids other than the two
        // below do nothing.
        if (getActivity() == null || mViewModel.getIsLoading().get()) {
            return;
        }
        // Each choice pops inclusively: booking info goes back past the extra-service screen, and
        // booking service goes back past the payment screen.
        if (tagId == R.id.btnBookingInfo) {
            ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.trpFlightExtraServiceFragment, true);
        } else if (tagId == R.id.btnBookingService) {
            ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.paymentFragment, true);
        }
    }

    private void updateResult(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        Intent intent;
        if (getActivity().getIntent() == null) {
            intent = new Intent();
        } else {
            intent = getActivity().getIntent();
        }
        // Reuses the launching intent when there is one, so its existing extras go back together
        // with the order.
        intent.putExtra(decoder.decode(1967), orderInfo);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 621 triggers a status check whatever resultCode is.
        if (requestCode == 621 && getActivity() != null) {
            mViewModel.checkPaymentStatus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.getIsLoading().get()) {
            return;
        }
        // Pops only while no request is in progress, so the user cannot leave in the middle of a
        // payment.
        mActivity.getNavController().popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (FlightMainActivity) getActivity();
        mViewModel.setNavigator(this);
        init();
        // Each order-detail event pops one screen; onOrderDetail does not read the OrderInfo the
        // event carries.
        mViewModel.mOrderInfoSingleLiveEvent.observe(this, this::onOrderDetail);
    }

    @Override
    public void onPayment(String paymentUrl) {
        if (getActivity() == null) {
            return;
        }
        // Set before leaving for the banking page; when this fragment's view is recreated on
        // return, onViewCreated sees the flag and checks the payment status.
        mViewModel.isPayingByVisaCard = true;
        ((FlightMainActivity) getActivity()).navigate(RepaymentFragmentDirections.openPaymentBankingUrl(paymentUrl));
    }

    @Override
    public void sendResult(String resultCode) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(RepaymentFragmentDirections.openPaymentSuccess(resultCode));
    }

    @Override
    public void onStartActivity(Intent intent, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        // Started from the fragment so that the result comes back to this fragment's
        // onActivityResult, where code 621 is handled.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
        if (mViewModel.isPayingByVisaCard) {
            // Cleared before the check so that a further recreation does not repeat it.
            mViewModel.isPayingByVisaCard = false;
            mViewModel.checkPaymentStatus();
        }
    }
}
