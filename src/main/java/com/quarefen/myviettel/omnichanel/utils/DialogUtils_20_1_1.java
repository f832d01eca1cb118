package com.quarefen.myviettel.omnichanel.utils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;

/**
 * Receives the outcome of the ViettelPay web view that opens after an accepted pre-order. It reads
 * the click listener's data through the enclosing callback.
 */
class DialogUtils_20_1_1 implements WebViewViettelpay.CallbackRegisterSuccess {

    final /* synthetic */ DialogUtils_20_1 callback;

    public DialogUtils_20_1_1(DialogUtils_20_1 callback) {
        this.callback = callback;
    }

    @Override
    public void registerSuccess() {
        // Success events are sent before the UI steps, so they are recorded even if those steps
        // throw.
        MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");

        DialogUtils.handleRegisterSuccess((BaseActivity) this.callback.clickListener.activity);
        InsiderUtils.pushEventPackageRegisterSuccess("goi_cuoc_tang", this.callback.clickListener.dataModel.getPackCode(), "" + this.callback.clickListener.dataModel.getPrice());

        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.callback.clickListener.activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_success", "VND", this.callback.clickListener.dataModel.getPrice().intValue());

        SharedPref mPref;
        // The dialog and listener steps are guarded, so a failure here is only logged and the
        // events above still stand.
        try {
            mPref = new SharedPref(this.callback.clickListener.activity);
            DialogUtils.dismissProgressDialog();
            UtilsTTC.showNoelDialog(this.callback.clickListener.activity.getFragmentManager(), mPref, this.callback.clickListener.activity);
            this.callback.clickListener.registerListener.onRegisterSuccees(this.callback.clickListener.position, true);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

    }

    @Override
    public void registerFail() {
        // A failed payment only records events. The register listener is not called.
        UtilsTTC.trackingFirebaseEvent("package_register_fail");
        InsiderUtils.pushEventNoParameter("package_register_fail");

        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.callback.clickListener.activity, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_fail", "VND", this.callback.clickListener.dataModel.getPrice().intValue());

    }
}
