/*
 * Handles the pre-order reply on the onClickRegisterViettelPay path. It closes the progress dialog
 * and runs the payment check. Unless errorCode is 15, it then opens the payment web view with the
 * returned process and result URLs. PackageWebViewRegisterCallback and PackagePaymentCallback
 * receive the web view's outcome and reach the activity and item through this object's listener.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

class PackageOmiPreOrderCallback extends CommonCallback<OmiPreOrderV2Result> {

    final PackageDialogTradeListener listener;

    public PackageOmiPreOrderCallback(PackageDialogTradeListener listener, Activity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
        // super.onSuccess runs even when the activity is gone; everything after the context check
        // needs a live activity.
        super.onSuccess(call, response);
        if (Utils.isNullContext(listener.activity)) return;
        listener.activity.dismissProgressDialog();
        UtilsTTC.checkShowPaymentByVtpayVsCtt(listener.item.getCtt(),
                listener.item.getAllowViettelpay(), response.body().getErrorCode(),
                response.body().getMessage(), false, listener.item.getViettelIdPoints());
        // errorCode 15 skips the web view and only pushes the reply message as an event parameter.
        if (response.body().getErrorCode() != 15) {
            // An empty process URL or result URL shows a failure toast, and execution then
            // continues to the web view call.
            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                Toast.makeText(listener.activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
            PackageWebViewRegisterCallback registerCallback = new PackageWebViewRegisterCallback(this);
            PackagePaymentCallback paymentCallback = new PackagePaymentCallback(this);

            UtilsTTC.showWebViewViettelPay(
                    listener.activity.getFragmentManager(),
                    response.body().getData().getUrlProcess(),
                    response.body().getData().getUrlResult(),
                    registerCallback,
                    paymentCallback);
        } else {
            String reason = response.body().getMessage();
            InsiderUtils.pushEventWithIndividualParam(ngun.fwxn(8680), ngun.fwxn(8681), reason);
        }
    }


    @Override
    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
        // As in onSuccess, the base handling runs first; the toast and the dismissal run only
        // while the activity is usable.
        super.onViettelFailure(call);
        if (Utils.isNullContext(listener.activity)) return;
        Toast.makeText(listener.activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        listener.activity.dismissProgressDialog();
    }
}
