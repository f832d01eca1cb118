package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for a gifted-package registration request. It reports the result to analytics and tells
 * the register listener about the row at the stored position.
 */
class DialogUtils_19 extends CommonCallback<SimpleResult> {

    final /* synthetic */ Activity val$activity;
    final /* synthetic */ String val$token;
    final /* synthetic */ DataModel val$dataModel;
    final /* synthetic */ DialogUtils.RegisterListener val$registerListener;
    final /* synthetic */ int val$position;

    /**
     * The first activity goes to the base callback. The second is the one that every dialog, toast
     * and log below uses.
     */
    public DialogUtils_19(Activity activity, Activity targetActivity, String token, DataModel dataModel, DialogUtils.RegisterListener registerListener, int position) {
        super(activity);
        this.val$activity = targetActivity;
        this.val$token = token;
        this.val$dataModel = dataModel;
        this.val$registerListener = registerListener;
        this.val$position = position;
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        super.onError(call);
        UtilsTTC.trackingFirebaseEvent("package_register_fail");
        InsiderUtils.pushEventNoParameter("package_register_fail");
        // Price is logged as an int, so getPrice() must be non-null or this throws before the
        // error dialog is shown.
        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.val$activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_fail", "VND", this.val$dataModel.getPrice().intValue());
        DialogUtils.handleRegisterError(this.val$activity);
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        // Stops once the activity is gone, so no dialog or toast is shown on a dead context.
        if (Utils.isNullContext(this.val$activity)) return;
        // Timing is closed only when a body exists, because the tracking id comes from that body.
        if (response.body() != null) {
            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).setTranIdTracking(response.body().getTranIdTracking());
            MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(getActivity()).getToken());
        }

        try {
            // A needOTP of "1" hands the result to the OTP dialog. The progress dialog is not
            // dismissed on this path.
            if ("1".equals(response.body().getNeedOTP())) {
                UtilsTTC.showDialogOtpData(this.val$activity, new DataRegisterOtpListener(this));
            } else {
                SharedPref mPref = new SharedPref(this.val$activity);
                DialogUtils.dismissProgressDialog();

                try {
                    // Ctt and allowViettelpay are strings parsed as ints. If either is not
                    // numeric, the error is logged and the remaining result handling still runs.
                    UtilsTTC.checkShowPaymentByVtpayVsCtt(Integer.parseInt(this.val$dataModel.getCtt()), Integer.parseInt(this.val$dataModel.getAllowViettelpay()), response.body().getErrorCode(), response.body().getMessage(), false, "0");
                }
                catch (Exception ex) {
                    MyLogger.log(ex);
                }
                // Error code 15 only records failure events: there is no toast, no follow-up
                // dialog and no listener call.
                if (response.body().getErrorCode() != 15) {
                    // Only code 0 runs the success handling. Every other code except 15 still
                    // shows the server message and calls the listener.
                    if (response.body().getErrorCode() == 0) {
                        DialogUtils.handleRegisterSuccess((BaseActivity)this.val$activity);
                        InsiderUtils.pushEventPackageRegisterSuccess("goi_cuoc_tang", this.val$dataModel.getPackCode(), "" + this.val$dataModel.getPrice());
                    } else {
                        UtilsTTC.trackingFirebaseEvent("package_register_fail");
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    }
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.val$activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_success", "VND", this.val$dataModel.getPrice().intValue());


                    Toast.showToast(this.val$activity, response.body().getMessage());
                    UtilsTTC.showNoelDialog(this.val$activity.getFragmentManager(), mPref, this.val$activity);
                    this.val$registerListener.onRegisterSuccees(this.val$position, response.body().getErrorCode() == 0);
                } else {
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.val$activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_fail", "VND", this.val$dataModel.getPrice().intValue());
                }

            }
        } catch (Exception e) {
            // Any exception above, including a missing body, ends here as a purchase_fail log. The
            // progress dialog is not dismissed here.
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.val$activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_fail", "VND", this.val$dataModel.getPrice().intValue());
            MyLogger.log(e);
        }
    }
}
