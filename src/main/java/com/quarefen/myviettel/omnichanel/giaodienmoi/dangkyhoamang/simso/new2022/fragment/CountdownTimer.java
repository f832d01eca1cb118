/*
 * Bridges two callbacks to static helpers on CompleteOrderFragment_3: the no-argument overload
 * opens the main activity, and the Object overload casts its result to Boolean and shows the
 * success dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class CountdownTimer implements CallBackListener, DialogCheckInformationSuccess.OnResult {
    /**
     * Passed as the first argument to both static helpers rather than used as a receiver.
     */
    public final CompleteOrderFragment_3 callback;

    public CountdownTimer(CompleteOrderFragment_3 completeOrderFragment$3) {
        this.callback = completeOrderFragment$3;
    }

    @Override
    public void onResultListener() {
        CompleteOrderFragment_3.callOpenMainActivity(this.callback);
    }

    @Override
    public void onResultListener(Object obj) {
        CompleteOrderFragment_3.callShowSuccessDialog(this.callback, (Boolean) obj);
    }
}
