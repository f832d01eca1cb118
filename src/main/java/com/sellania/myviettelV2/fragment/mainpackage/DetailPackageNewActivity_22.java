package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Context;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * First registration attempt for the package. A needOTP of "1" opens the OTP dialog and resends
 * through registerItalk; every other reply is reported directly.
 */
class DetailPackageNewActivity_22 extends ViettelCallback<SimpleResult> {
    final PromotionModel model;
    final DetailPackageNewActivity host;

    public DetailPackageNewActivity_22(DetailPackageNewActivity host, Context context, PromotionModel model) {
        super(context);
        this.host = host;
        this.model = model;
    }

    /**
     * Shows the progress dialog first. The retry callback dismisses it once a reply passes the
     * token check or the call fails, and it receives the OTP dialog so it can close it.
     */
    public static void callRegisterItalk(DetailPackageNewActivity_22 target, PromotionModel model, String idOtp, OtpDataDialog dialog) {
        target.registerItalk(model, idOtp, dialog);
    }

    private void registerItalk(PromotionModel model, String idOtp, OtpDataDialog dialog) {
        host.showProgressDialog(host);

        // The token is read from the stored UserModel at send time, not kept from the first
        // request.
        Utils.getViettelAPI().registerItalk(
                UserModel.loadData(host).getToken(),
                model.getCode(),
                host.getRegisterSource(),
                idOtp
        ).enqueue(new DetailPackageNewActivity_22_1(this, host, dialog, model));
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(host)) return;
        // A null body or a failed checkToken skips every step below.
        if (response.body() != null && host.checkToken(response.body().getErrorCode())) {
            host.dismissProgressDialog();
            if ("1".equals(response.body().getNeedOTP())) {
                // Registration needs an OTP; retry with the code entered in the dialog
                UtilsTTC.showDialogOtpData(host, (idOtp, dialog) -> registerItalk(model, idOtp, dialog));
            } else {
                Toast.makeText(host, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                // Error code 0 counts as registered, and analytics, a package reload and a refresh
                // event follow.
                if (response.body().getErrorCode() == 0) {
                    UtilsTTC.showNoelDialog(host.getFragmentManager(), ((BaseActivity) host).mPref, host);

                    InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), model.getPack_name(), "" + model.getPrice());

                    host.reloadPackageDetail(host.getPackageCode());
                    ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                } else {

                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());

                    com.sellania.myviettel.util.Toast.showToast(host, response.body().getMessage());
                }
            }
        }
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(host)) return;
        host.dismissProgressDialog();
    }
}
