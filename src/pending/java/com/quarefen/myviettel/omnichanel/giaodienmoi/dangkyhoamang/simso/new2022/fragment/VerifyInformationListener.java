package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.graphics.Bitmap;

import com.obtevo.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * One callback class for several interfaces. OnClick and onBitmapReady ignore type, while result,
 * text and focus callbacks route by it. Codes share one numbering, so unlisted codes land on each
 * method's default.
 */
public final class VerifyInformationListener implements CallBackListener, CustomEditTextListener.ClickViewEnableListener, CustomEditTextListener.TextFocusChangeListener, CustomEditTextListener.TextChangeListener, CameraUtils.BitmapCallback {
    public final VerifyInformationFragment fragment;
    public final int type;

    public VerifyInformationListener(VerifyInformationFragment verifyInformationFragment, int i) {
        this.type = i;
        this.fragment = verifyInformationFragment;
    }

    @Override // com.obtevo.CustomEditTextListener.ClickViewEnableListener
    public final void OnClick() {
        VerifyInformationFragment.onGenderClicked(this.fragment);
    }

    @Override // com.otaliastudios.cameraview.CameraUtils.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap) {
        VerifyInformationFragment.onBitmapReady(this.fragment, bitmap);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public final void onResultListener(Object obj) {
        switch (this.type) {
            case 0:
                VerifyInformationFragment.onContractUrlReady(this.fragment, (String) obj);
                return;
            case 12:
                VerifyInformationFragment.onSignatureValidated(this.fragment, (Boolean) obj);
                return;
            case 13:
                VerifyInformationFragment.onBillsLoaded(this.fragment, (List) obj);
                return;
            default:
                VerifyInformationFragment.handleGuardianValidationResult(this.fragment, (SimpleResult) obj);
                return;
        }
    }

    @Override // com.obtevo.CustomEditTextListener.TextChangeListener
    public final void onTextChange(String str) {
        switch (this.type) {
            case 3:
                VerifyInformationFragment.onFullNameChanged(this.fragment, str);
                return;
            case 4:
                VerifyInformationFragment.onCccdChanged(this.fragment, str);
                return;
            case 5:
                VerifyInformationFragment.onIssuePlaceChanged(this.fragment, str);
                return;
            case 6:
                VerifyInformationFragment.onAddressChanged(this.fragment, str);
                return;
            default:
                VerifyInformationFragment.onPhoneNumberChanged(this.fragment, str);
                return;
        }
    }

    @Override // com.obtevo.CustomEditTextListener.TextFocusChangeListener
    public final void onTextFocusChange(boolean z) {
        switch (this.type) {
            case 2:
                VerifyInformationFragment.onPhoneFocusChanged(this.fragment, z);
                return;
            case 8:
                VerifyInformationFragment.onFullNameFocusChanged(this.fragment, z);
                return;
            case 9:
                VerifyInformationFragment.onCccdFocusChangedDelegate(this.fragment, z);
                return;
            case 10:
                VerifyInformationFragment.onIssuePlaceFocusChanged(this.fragment, z);
                return;
            default:
                VerifyInformationFragment.onAddressFocusChanged(this.fragment, z);
                return;
        }
    }
}
