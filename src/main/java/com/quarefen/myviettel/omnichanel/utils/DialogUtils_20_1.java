package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.PreOrderResultUtils;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the ViettelPay pre-order response. When the pre-order is accepted, it opens the payment
 * web view with the process and result URLs.
 */
class DialogUtils_20_1 extends CommonCallback<OmiPreOrderV2Result> {

    final /* synthetic */ DialogUtils_20 clickListener;

    public DialogUtils_20_1(DialogUtils_20 clickListener, Activity activity) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
        super.onSuccess(call, response);
        // Returns before dismissing the progress dialog when the activity is gone.
        if (Utils.isNullContext(this.clickListener.activity)) return;
        DialogUtils.dismissProgressDialog();
        // Error code 0 means the pre-order was accepted. The body is read here without a null
        // check.
        if (response.body().getErrorCode() == 0) {
            // Both URLs must be present. If either is empty, a busy message is shown and no web
            // view is opened.
            if (PreOrderResultUtils.isProcessUrlEmpty(response.body()) || PreOrderResultUtils.isResultUrlEmpty(response.body())) {
                Toast.showToast(this.getActivity(), "H\u1ec7 th\u1ed1ng \u0111ang b\u1eadn. Vui l\u00f2ng th\u1eed l\u1ea1i sau!");
                return;
            }
            // The registration result arrives later through DialogUtils_20_1_1.
            UtilsTTC.showWebviewViettelpay(this.getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new DialogUtils_20_1_1(this));
        } else {
            UtilsTTC.trackingFirebaseEvent("package_register_fail");
            InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.clickListener.activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_fail", "VND", this.clickListener.dataModel.getPrice().intValue());

            Toast.showToast(this.getActivity(), response.body().getMessage());
        }
    }

    @Override
    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
        super.onViettelFailure(call);
        UtilsTTC.trackingFirebaseEvent("package_register_fail");
        InsiderUtils.pushEventNoParameter("package_register_fail");
        // Events are sent before this check, so the failure is recorded even after the activity is
        // gone.
        if (Utils.isNullContext(this.clickListener.activity)) return;
        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.clickListener.activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_fail", "VND", this.clickListener.dataModel.getPrice().intValue());

        DialogUtils.dismissProgressDialog();
        Toast.showToast(this.getActivity(), "H\u1ec7 th\u1ed1ng \u0111ang b\u1eadn. Vui l\u00f2ng th\u1eed l\u1ea1i sau!");
    }
}
