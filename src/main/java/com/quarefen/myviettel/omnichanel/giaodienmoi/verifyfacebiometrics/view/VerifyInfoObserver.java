/*
 * Receives LiveData updates and hands each value to a static relay on VerifyInformationFragment.
 * Type 0 expects a CheckBiometricFaceData and any other type expects a JSON String. The fragment
 * registers type 0 on checkBiometricFaceData and type 1 on customerNFCData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;

public final class VerifyInfoObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ VerifyInformationFragment fragment;

    public /* synthetic */ VerifyInfoObserver(VerifyInformationFragment verifyInformationFragment, int i) {
        this.type = i;
        this.fragment = verifyInformationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                VerifyInformationFragment.onCheckBiometricFaceChanged(this.fragment, (CheckBiometricFaceData) obj);
                return;
            default:
                VerifyInformationFragment.bindScannedNfcIfNotSubscriber(this.fragment, (String) obj);
                return;
        }
    }
}
