package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefresh;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for a change-promotion request. It keeps the promotion item because the payment helper
 * at the end needs its Ctt, ViettelPay and points values.
 */
class CompareDetailFragment_17 extends CommonCallback<ChangePromotionResult> {
    final CompareDetailFragment fragment;

    final PromotionModel item;

    final String actionType;

    final String code;

    final String token;

    public CompareDetailFragment_17(CompareDetailFragment fragment, Activity activity, String token, String code, String actionType, PromotionModel item) {
        super(activity);
        this.fragment = fragment;
        this.token = token;
        this.code = code;
        this.actionType = actionType;
        this.item = item;
    }

    @Override
    public void onError(Call<ChangePromotionResult> call) {
        // Nothing runs once the activity is gone, because the toast and dialogs below need a live
        // context.
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        super.onError(call);
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        // The timing log is closed, tagged with the transaction id and written under the user's
        // token only when a body exists.
        if (response.body() != null) {
            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).setTranIdTracking(response.body().getTranIdTracking());
            MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(fragment.getContext()).getToken());
        }
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // A server error in the body ends the flow with the report dialog. No OTP, success or
        // payment handling follows it.
        if (response.body() != null && response.body().getError() != null) {
            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), response.body().getError(), "MH_DANGKYVTFREEBANGTKGOC", "MH_DANGKYVTFREEBANGTKGOC", "promotion.changePromotion", response.body().getMessage());
            return;
        }
        // A needOTP of "1" hands the flow to the OTP dialog, whose nested handler continues it.
        // Nothing after this runs.
        if ("1".equals(response.body().getNeedOTP())) {
            UtilsTTC.showDialogOtpData(getActivity(), new CompareDetailFragment_17_1(this));
            return;
        }
        // An empty server message falls back to the generic failure text.
        String message = TextUtils.isEmpty(response.body().getMessage()) ? fragment.getString(R.string.error_fail_default) : response.body().getMessage();
        // Every error code except 15 takes this path: refresh the package list, show success,
        // maybe the Noel dialog, post a refresh event, then check the survey.
        if (response.body().getErrorCode().intValue() != 15) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(true);
            }
            CompareDetailFragment.showDialogSuccess(getActivity(), message);
            if ("1".equals(response.body().getIsReg())) {
                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), fragment.mPref, fragment.getContext());
            }
            EventBus.getDefault().post(new EventBusCallAPIRefresh());
            SurveyUtils.checkProcessSurvey("mua-goi-thoai-sms", getActivity());
        } else if (response.body().getErrorCode().intValue() == 0) {
            fragment.updateRegisterSuccess();
        }
        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
        // Reached for every outcome except server error and OTP. It passes the error code and
        // message with the item's payment values to the helper.
        UtilsTTC.checkShowPaymentByVtpayVsCtt(item.getCtt(), item.getAllowViettelpay(), response.body().getErrorCode(), response.body().getMessage(), false, item.getViettelIdPoints());
    }
}
