package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Context;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefresh;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to the retry that registerItalk sends with an OTP id. It holds the OTP dialog
 * so it can close it once the server stops asking for a code.
 */
class DetailPackageNewActivity_22_1 extends ViettelCallback<SimpleResult> {
    final DetailPackageNewActivity_22 outer;
    final OtpDataDialog dialog;
    final PromotionModel model;

    public DetailPackageNewActivity_22_1(DetailPackageNewActivity_22 outer, Context context,
                                  OtpDataDialog dialog, PromotionModel model) {
        super(context);
        this.outer = outer;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        // Nothing runs once the host fails isNullContext, so no dialog or toast targets it.
        if (Utils.isNullContext(outer.host)) return;
        outer.host.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(outer.host)) return;
        if (response.body() != null && outer.host.checkToken(response.body().getErrorCode())) {
            outer.host.dismissProgressDialog();
            // Only "0" closes the OTP dialog; any other value, null included, leaves it open.
            if ("0".equals(response.body().getNeedOTP())) {
                dialog.dismiss();
            }
            Toast.makeText(outer.host, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            if (response.body().getErrorCode() == 0) {
                UtilsTTC.showNoelDialog(outer.host.getFragmentManager(), ((BaseActivity)outer.host).mPref, outer.host);
                outer.host.reloadPackageDetail(outer.host.getPackageCode());
                // Tells EventBus subscribers to refresh their data.
                EventBus.getDefault().post(new EventBusCallAPIRefresh());

                // The price becomes a string by concatenation, for example 10000 becomes "10000".
                InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), model.getPack_name(), "" + model.getPrice());
            } else {
                com.sellania.myviettel.util.Toast.showToast(outer.host, response.body().getMessage());

                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
            }
        }
    }
}
