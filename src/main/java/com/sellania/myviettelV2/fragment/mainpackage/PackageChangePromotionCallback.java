/*
 * Handles the reply to a promotion change request for a DetailPackageNewActivity and
 * PromotionModel. On a reply with a body it first records timing, then shows any reported error
 * object and stops. Otherwise it either opens an OTP dialog or shows a success notice and
 * refreshes package data. The token, code and actionType fields are kept so that
 * PackageOtpListener can resend the same request with the entered OTP.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class PackageChangePromotionCallback extends CommonCallback<ChangePromotionResult> {

    final DetailPackageNewActivity activity;
    final PromotionModel item;
    final String token;
    final String code;
    final String actionType;

    /**
     * activity and context are passed separately: context goes only to CommonCallback, while
     * activity is used for every UI step in this class.
     */
    public PackageChangePromotionCallback(DetailPackageNewActivity activity, Activity context, PromotionModel item, String token, String code, String actionType) {
        super(context);
        this.activity = activity;
        this.item = item;
        this.token = token;
        this.code = code;
        this.actionType = actionType;
    }


    @Override
    public void onError(Call<ChangePromotionResult> call) {
        // Returns silently when Utils.isNullContext rejects the activity, so neither the base
        // error handling nor the toast runs.
        if (Utils.isNullContext(activity)) return;
        super.onError(call);
        Toast.makeText(activity, activity.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
        if (Utils.isNullContext(activity))
            return;

        if (response.body() != null) {
            // Closes the timing measure, tags it with the reply's tranIdTracking, then logs the
            // duration under the stored user token; this happens only when a body exists.
            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).setTranIdTracking(response.body().getTranIdTracking());
            MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(activity).getToken());
        }
        super.onSuccess(call, response);
        activity.dismissProgressDialog();
        // A non-null error object ends handling here: the report dialog gets the screen key and
        // the API name, and neither the OTP path nor the success path runs.
        if (response.body() != null && response.body().getError() != null) {
            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(activity, response.body().getError(),
                    "MH_DANGKYVTFREEBANGTKGOC", "MH_DANGKYVTFREEBANGTKGOC",
                    "promotion.changePromotion", response.body().getMessage());
            return;
        }

        // needOTP "1" opens the OTP dialog; PackageOtpListener keeps this callback so that it can
        // reach the token, code and actionType.
        if ("1".equals(response.body().getNeedOTP())) {
            /**
             * Show dialog OTP
             */
            UtilsTTC.showDialogOtpData(activity, new PackageOtpListener(this));
        } else {
            // errorCode 15 skips the success notice and the refresh steps, but still reaches the
            // tracking and payment check below; any other code takes the success steps.
            if (response.body().getErrorCode() != 15) {
                activity.showDialogSuccess(activity, response.body().getMessage(), activity.getString(com.sellania.myviettel.R.string.thong_bao));
                // The main screen's package list is refreshed only when the main activity instance
                // and its package fragment both exist.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                    NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(true);//get lại gói cước
                activity.loadDataPromotion(item);
                // isReg "1" additionally shows showNoelDialog using the activity's preferences.
                if ("1".equals(response.body().getIsReg())) {
                    UtilsTTC.showNoelDialog(activity.getFragmentManager(), ((BaseActivity) activity).mPref, activity);
                }
                ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                SurveyUtils.checkProcessSurvey("mua-goi-thoai-sms", activity);

            }

            // Runs for every reply that needs no OTP, whatever its errorCode: the message is
            // pushed as the reason, and checkShowPaymentByVtpayVsCtt gets the item's payment flags
            // and points along with the reply's errorCode and message.
            String reason = response.body().getMessage();
            InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", reason);
            UtilsTTC.checkShowPaymentByVtpayVsCtt(item.getCtt(), item.getAllowViettelpay(),
                    response.body().getErrorCode(), response.body().getMessage(), false, item.getViettelIdPoints());
        }
    }
}
