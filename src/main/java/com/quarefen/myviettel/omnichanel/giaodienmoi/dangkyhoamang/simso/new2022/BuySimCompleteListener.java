/*
 * Forwards guardian-info saves and video-call results to static handlers on
 * BuySimCompleteActivity, passing the stored activity as their first argument. There is no kind,
 * so each instance handles both callbacks the same way.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsInformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;

public final class BuySimCompleteListener implements
        CallBackListener,
        BsInformationGuardianFragment.OnGuardianInfoSavedListener {

    private final BuySimCompleteActivity activity;

    public BuySimCompleteListener(BuySimCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuardianInfoSaved(GuardianInfo info) {
        BuySimCompleteActivity.saveGuardianInfo(activity, info);
    }

    @Override
    public void onResultListener(Object o) {
        // The result is cast to Boolean; a payload of any other type throws ClassCastException
        // before the handler runs.
        BuySimCompleteActivity.onVideoCallDone(activity, (Boolean) o);
    }
}
