package com.sellania.myviettelV2.fragment;

import android.os.Handler;
import android.os.Looper;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Completion callback of the payment web view opened after a successful pre-order.
 */
class NItemSeviceFragment_15_1_1 implements WebViewViettelpay.CallbackRegisterSuccess {
    final NItemSeviceFragment_15_1 this$2;

    public NItemSeviceFragment_15_1_1(NItemSeviceFragment_15_1 nItemSeviceFragment$15$1) {
        this.this$2 = nItemSeviceFragment$15$1;
    }

    @Override
    public void registerSuccess() {
        // Toggle the registration state of the sub service.
        this.this$2.this$1.val$model.setIsReg(this.this$2.this$1.val$model.getIsReg().intValue() == 1 ? 0 : 1);
        // Reloads the service detail after the local registration flag has been flipped.
        NItemSeviceFragment.callReloadServiceDetail(this.this$2.this$1.this$0, this.this$2.this$1.val$activity, null);
        // The stored flag is compared with an expected value. The second argument is used when the
        // key is absent, and the dialog also needs a non-null activity.
        String string = NItemSeviceFragment.getPref(this.this$2.this$1.this$0).getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, decoder.decode(13862));
        if (decoder.decode(13863).equals(string) && this.this$2.this$1.val$activity != null) {
            UtilsTTC.showNoelDialog(this.this$2.this$1.val$activity.getFragmentManager(), NItemSeviceFragment.getPref(this.this$2.this$1.this$0), this.this$2.this$1.this$0.getContext());
        }
        // Waits 10000 ms (10 s) before refreshing the home lists. The runnable re-checks the
        // activity because it may be gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new NItemSeviceFragment_15_1_1_1(this), 10000);
        // Broadcasts list and sub-service refreshes so other screens pick up the changed
        // registration.
        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(NItemSeviceFragment.getTypeService(this.this$2.this$1.this$0)));
        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(this.this$2.this$1.val$model.getSubServiceCode()));
        SurveyUtils.checkProcessSurveyV1(decoder.decode(13864), this.this$2.this$1.val$activity);
    }

    /**
     * A failed registration changes neither the flag nor the UI.
     */
    @Override
    public void registerFail() {
    }
}
