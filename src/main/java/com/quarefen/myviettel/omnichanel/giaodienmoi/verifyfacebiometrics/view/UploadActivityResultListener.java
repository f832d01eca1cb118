/*
 * Serves UploadInformationFragment through two callback interfaces at once, a result listener for
 * error, validation and navigation events and an activity-result callback for launched screens. In
 * both, the type number fixed at construction picks which fragment method receives the payload.
 * Type 2 has a dedicated role only as an activity-result callback; through the result-listener
 * interface it shares the two-button popup path with type 3 and every unlisted number.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener;

public final class UploadActivityResultListener implements CallBackListener, ActivityResultCallback {
    public final /* synthetic */ int type;
    public final /* synthetic */ UploadInformationFragment uploadFragment;

    public /* synthetic */ UploadActivityResultListener(UploadInformationFragment uploadInformationFragment, int i) {
        this.type = i;
        this.uploadFragment = uploadInformationFragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener
    public final void onResultListener(Object obj) {
        // Every case except 6 casts the payload to String, while type 6 expects a
        // ScanApiV6Result.Data, so a listener built with 6 must only be fed that type.
        switch (this.type) {
            case 0:
                this.uploadFragment.handleUploadError((String) obj);
                return;
            case 1:
                UploadInformationFragment.relayNfcDataError(this.uploadFragment, (String) obj);
                return;
            case 2:
            case 3:
            default:
                UploadInformationFragment.relayTwoButtonPopupError(this.uploadFragment, (String) obj);
                return;
            case 4:
                UploadInformationFragment.relayOpenVerifyInformation(this.uploadFragment, (String) obj);
                return;
            case 5:
                this.uploadFragment.handleBiometricError((String) obj);
                return;
            case 6:
                UploadInformationFragment.relayNfcValidation(this.uploadFragment, (ScanApiV6Result.Data) obj);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.type;
        // Only type 2 reaches the capture result, and every other number goes to the NFC scan
        // result, so the type chosen when registering for an activity result decides which of the
        // two paths handles it.
        if (i != 2) {
            UploadInformationFragment.relayNfcScanResult(this.uploadFragment, (ActivityResult) obj);
        } else {
            UploadInformationFragment.relayCaptureResult(this.uploadFragment, (ActivityResult) obj);
        }
    }
}
