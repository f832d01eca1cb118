package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import android.app.Activity;
import android.text.TextUtils;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefresh;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the result of a promotion registration submitted with an OTP, and decides whether the
 * OTP dialog may close.
 */
class CompareDetailFragment_17_1_1 extends CommonCallback<ChangePromotionResult> {
    final CompareDetailFragment_17_1 this$2;
    final OtpDataDialog val$dialog;

    public CompareDetailFragment_17_1_1(final CompareDetailFragment_17_1 this$2, final Activity activity, final OtpDataDialog val$dialog) {
        super(activity);
        this.this$2 = this$2;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onError(final Call<ChangePromotionResult> call) {
        // Nothing is done when the activity is gone, not even dismissing the progress dialog.
        if (!Utils.isNullContext(this.getActivity())) {
            DialogUtils.dismissProgressDialog();
            super.onError(call);
        }
    }

    @Override
    public void onSuccess(final Call<ChangePromotionResult> call, final Response<ChangePromotionResult> response) {
        if (!Utils.isNullContext(this.getActivity())) {
            super.onSuccess(call, response);
            DialogUtils.dismissProgressDialog();
            // An error object in the body shows the report dialog and returns early, so the OTP
            // dialog stays open.
            if (response.body() != null && response.body().getError() != null) {
                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(this.getActivity(), response.body().getError(), "MH_DANGKYVTFREEBANGTKGOC", "MH_DANGKYVTFREEBANGTKGOC", "promotion.changePromotion", response.body().getMessage());
                return;
            }
            String message;
            // An empty server message falls back to the default failure text.
            if (TextUtils.isEmpty(response.body().getMessage())) {
                message = this.this$2.this$1.fragment.getString(R.string.error_fail_default);
            }
            else {
                message = response.body().getMessage();
            }
            // Only error code 0 counts as a successful registration; it reloads the promotion data
            // and posts a refresh event.
            if (response.body().getErrorCode() == 0) {
                CompareDetailFragment.showDialogSuccess(this.getActivity(), message);
                this.this$2.this$1.fragment.loadDataPromotion(this.this$2.this$1.item);
                // The extra dialog appears only when the server returns isReg "1".
                if ("1".equals(response.body().getIsReg())) {
                    UtilsTTC.showNoelDialog(this.getActivity().getFragmentManager(), this.this$2.this$1.fragment.mPref, this.this$2.this$1.fragment.getContext());
                }
                EventBus.getDefault().post(new EventBusCallAPIRefresh());
                SurveyUtils.checkProcessSurvey("mua-goi-thoai-sms", this.getActivity());
            }
            else {
                // A failed registration is logged with the server message as its reason.
                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
            }
            // The OTP dialog is closed only when the server no longer asks for an OTP
            if ("0".equals(response.body().getNeedOTP())) {
                val$dialog.dismiss();
            }
        }
    }
}
