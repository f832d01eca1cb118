/*
 * Shows the payment page in a WebView and acts as the listener for BookWebViewClient. onCreate
 * copies the payment URL from the navigation arguments into the view model. onViewCreated then
 * configures the WebView and loads that URL, which relies on the fragment lifecycle running
 * onCreate first. When the client intercepts a transaction URL, onStartActivityForResult launches
 * VNP_AuthenticationActivity. onActivityResult pops the back stack unless that activity returns
 * RESULT_OK with the same request code.
 */
package com.alnenor.flight.ui.main.payment.banking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.databinding.TrpFlightFragmentPaymentUrlBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.brarador.authentication.VNP_AuthenticationActivity;

public class PaymentBankingUrlFragment extends BaseFragment<TrpFlightFragmentPaymentUrlBinding, PaymentBankingUrlViewModel>
        implements PaymentBankingUrlListener, BookWebViewClient.OnBookWebViewClientListener {

    @SuppressLint("SetJavaScriptEnabled")
    private void setupPaymentWebview(WebView paymentWebview) {
        // The loading flag is set before the first load; BookWebViewClient clears it through
        // onLoading(false) when a page finishes.
        mViewModel.setIsLoading(true);
        WebSettings settings = paymentWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);

        // The suffix is appended to the WebView's existing user agent rather than replacing it.
        String userAgentString = (paymentWebview.getSettings().getUserAgentString() + ";VNPAYAPP");

        settings.setUserAgentString(userAgentString);
        paymentWebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The client gets the same URL that is loaded below, so it can parse the terminal code
        // from it and reload it after a 404.
        paymentWebview.setWebViewClient(new BookWebViewClient(mViewModel.getPaymentUrl(), this));
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        paymentWebview.setInitialScale(1);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        paymentWebview.getSettings().setDisplayZoomControls(false);
        paymentWebview.loadUrl(mViewModel.getPaymentUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_payment_url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null) return;
        // A non-OK result, or a result for any request code other than 621, leaves the payment
        // screen; only an OK result for 621 keeps it open.
        if (resultCode != Activity.RESULT_OK || requestCode != 621)
            ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        // Without arguments the view model's payment URL stays null.
        if (getArguments() == null) return;
        PaymentBankingUrlFragmentArgs args = PaymentBankingUrlFragmentArgs.fromBundle(getArguments());
        mViewModel.setPaymentUrl(args.getPaymentUrl());
    }

    @Override
    public void onError(String msg, OnMessageDialogListener dialogListener) {
        // The dialog listener passed through comes from BookWebViewClient, and both of its buttons
        // cancel the blocked SSL load.
        showMessage(R.string.trp_flight_title_notice, msg, "", dialogListener);
    }

    @Override
    public void onLoading(boolean loading) {
        mViewModel.setIsLoading(loading);
    }

    /**
     * Left empty, so reaching a checkout success or fail page triggers no navigation here.
     */
    @Override
    public void onPaymentSuccess(boolean isSuccess) {
    }

    @Override
    public void onStartActivityForResult(Bundle args, int requestCode) {
        // The Bundle built by BookWebViewClient (url, tmn_code, scheme) becomes the activity's
        // extras, and requestCode comes back in onActivityResult.
        Intent intent = new Intent(getActivity(), VNP_AuthenticationActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onReceiverMessage(Event event) {
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_title_payment);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPaymentWebview(mViewDataBinding.wvPayment);
    }

    @Override
    public PaymentBankingUrlViewModel getViewModel() {
        // Builds a new view model on each call, using the data manager from the SDK container.
        return new PaymentBankingUrlViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
