/*
 * Receives the outcome of the payment web view opened by PackageOmiPreOrderCallback. A failure
 * only pushes an event without parameters. A success reloads the promotion, shows showNoelDialog
 * with the activity's preferences, posts the refresh event on the default EventBus and runs the
 * survey check.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

class PackageWebViewRegisterCallback implements WebViewViettelpay.CallbackRegisterSuccess {

    final PackageOmiPreOrderCallback callback;

    public PackageWebViewRegisterCallback(PackageOmiPreOrderCallback callbacks) {
        this.callback = callbacks;
    }

    @Override
    public void registerFail() {
        InsiderUtils.pushEventNoParameter(ngun.fwxn(14789));
    }

    @Override
    public void registerSuccess() {
        // Reaches the activity and item through the pre-order callback's listener; this class
        // holds no other state.
        callback.listener.activity.loadDataPromotion(callback.listener.item);
        UtilsTTC.showNoelDialog(callback.listener.activity.getFragmentManager(), ((BaseActivity) callback.listener.activity).mPref, callback.listener.activity);
        ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
        SurveyUtils.checkProcessSurvey(ngun.fwxn(14790), callback.listener.activity);
    }
}
