/*
 * Routes dialog and Flutter channel callbacks to static hooks on TV360DetailPackageActivity. One
 * instance can serve as both the dialog listener and the method-call handler, and its action
 * number picks which dialog hook fires.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class TV360DetailPackageCallbackHandler implements DialogSuccessAndFailedV6.DialogV6Listener, MethodChannel.MethodCallHandler {
    /**
     * Used only by onClickDone: 0 picks onDialogDone, and any other value, such as 1 or -1, picks
     * onSecondaryDialogDone.
     */
    public final int action;
    public final TV360DetailPackageActivity activity;

    public TV360DetailPackageCallbackHandler(TV360DetailPackageActivity target, int i) {
        this.action = i;
        this.activity = target;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6.DialogV6Listener
    public final void onClickDone() {
        switch (this.action) {
            case 0:
                TV360DetailPackageActivity.onDialogDone(this.activity);
                return;
            default:
                TV360DetailPackageActivity.onSecondaryDialogDone(this.activity);
                return;
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // The action value plays no part here; every call and its result go straight to the
        // activity's handleMethodCall.
        TV360DetailPackageActivity.handleMethodCall(this.activity, methodCall, result);
    }
}
