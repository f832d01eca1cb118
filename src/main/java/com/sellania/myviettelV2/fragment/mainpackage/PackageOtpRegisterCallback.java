/*
 * Handles the reply to an OTP-confirmed promotion registration, reaching the activity and item
 * through listener.listener, the PackageChangePromotionCallback behind the OTP dialog. An error
 * object shows the report dialog and stops. errorCode 0 refreshes the promotion and related
 * screens, and other codes are tracked as failures. The OTP dialog closes only when the reply's
 * needOTP is "0".
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class PackageOtpRegisterCallback extends CommonCallback<ChangePromotionResult> {

    final PackageOtpListener listener;
    final OtpDataDialog dialog;

    public PackageOtpRegisterCallback(PackageOtpListener listener, Activity context, OtpDataDialog dialog) {
        super(context);
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onError(Call<ChangePromotionResult> call) {
        // Returns before dismissing progress, so super.onError runs only with a usable activity.
        if (Utils.isNullContext(listener.listener.activity))
            return;
        listener.listener.activity.dismissProgressDialog();
        super.onError(call);
    }

    @Override
    public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
        if (Utils.isNullContext(listener.listener.activity))
            return;
        listener.listener.activity.dismissProgressDialog();
        // Returns before super.onSuccess, so the base handler never receives replies that carry an
        // error object.
        if (response.body() != null && response.body().getError() != null) {
            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(listener.listener.activity, response.body().getError(),
                    "MH_DANGKYVTFREEBANGTKGOC", "MH_DANGKYVTFREEBANGTKGOC",
                    "promotion.changePromotion", response.body().getMessage());
            return;
        }
        super.onSuccess(call, response);
        // Falls back to the default failure text when the message is null or empty; the text is
        // used only in the toast for errorCode 0.
        String msg = TextUtils.isEmpty(response.body().getMessage()) ? listener.listener.activity.getString(R.string.error_fail_default) : response.body().getMessage();
        // Only errorCode 0 is treated as success here, while PackageChangePromotionCallback takes
        // its success steps for any code except 15.
        if (response.body().getErrorCode() == 0) {
            Toast.makeText(listener.listener.activity, msg, Toast.LENGTH_SHORT).show();
            listener.listener.activity.loadDataPromotion(listener.listener.item);
            if ("1".equals(response.body().getIsReg()))
                UtilsTTC.showNoelDialog(listener.listener.activity.getFragmentManager(), ((BaseActivity) listener.listener.activity).mPref, listener.listener.activity);
            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
            SurveyUtils.checkProcessSurvey("mua-goi-thoai-sms", listener.listener.activity);

        } else {
            // track insider khi đăng ký thất bại
            String reason = response.body().getMessage();
            InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", reason);
        }
        // Runs after both branches; a needOTP of "1" or null leaves the dialog open.
        if ("0".equals(response.body().getNeedOTP())) {
            dialog.dismiss();
        }
    }
}
