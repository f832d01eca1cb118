package com.sellania.myviettelV2.fragment;

import android.os.Handler;
import android.os.Looper;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;

import org.greenrobot.eventbus.EventBus;

/**
 * Completion callback of the payment web view for the second confirm path.
 */
class NItemSeviceFragment_16_1_1 implements WebViewViettelpay.CallbackRegisterSuccess {
    final NItemSeviceFragment_16_1 this$2;

    public NItemSeviceFragment_16_1_1(NItemSeviceFragment_16_1 nItemSeviceFragment$16$1) {
        this.this$2 = nItemSeviceFragment$16$1;
    }

    @Override
    public void registerSuccess() {
        // Toggle the registration state of the sub service.
        this.this$2.this$1.val$model.setIsReg(this.this$2.this$1.val$model.getIsReg().intValue() == 1 ? 0 : 1);
        NItemSeviceFragment.callReloadServiceDetail(this.this$2.this$1.this$0, this.this$2.this$1.val$activity, null);
        // The dialog shows only when the stored flag is "1", with "0" used when the key is absent,
        // and the callback still holds an activity.
        if ("1".equals(NItemSeviceFragment.getPref(this.this$2.this$1.this$0).getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && this.this$2.getActivity() != null) {
            UtilsTTC.showNoelDialog(this.this$2.this$1.val$activity.getFragmentManager(), NItemSeviceFragment.getPref(this.this$2.this$1.this$0), this.this$2.this$1.this$0.getContext());
        }
        // Refreshes the home lists after 10000 ms (10 s). The runnable re-checks the activity
        // first.
        new Handler(Looper.getMainLooper()).postDelayed(new NItemSeviceFragment_16_1_1_1(this), 10000);
        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(NItemSeviceFragment.getTypeService(this.this$2.this$1.this$0)));
        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(this.this$2.this$1.val$model.getSubServiceCode()));
    }

    /**
     * A failed registration changes neither the flag nor the UI.
     */
    @Override
    public void registerFail() {
    }
}
