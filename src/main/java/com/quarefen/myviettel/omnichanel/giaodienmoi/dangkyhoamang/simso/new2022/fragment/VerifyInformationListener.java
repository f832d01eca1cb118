/*
 * Adapter that forwards callbacks from five listener interfaces to a VerifyInformationFragment.
 * Gender clicks and captured camera bitmaps always go to the same handler, whatever the type. For
 * result, text-change and focus-change callbacks, the type code fixed at construction picks the
 * fragment method. An instance should therefore be registered only on the source its type was
 * chosen for.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.graphics.Bitmap;

import com.obtevo.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public final class VerifyInformationListener implements CallBackListener, CustomEditTextListener.ClickViewEnableListener, CustomEditTextListener.TextFocusChangeListener, CustomEditTextListener.TextChangeListener, CameraUtils.BitmapCallback {
    public final VerifyInformationFragment fragment;
    public final int type;

    public VerifyInformationListener(VerifyInformationFragment verifyInformationFragment, int i) {
        this.type = i;
        this.fragment = verifyInformationFragment;
    }

    @Override // com.obtevo.CustomEditTextListener.ClickViewEnableListener
    public final void OnClick() {
        this.fragment.handleGenderClick();
    }

    @Override // com.otaliastudios.cameraview.CameraUtils.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap) {
        this.fragment.handleCapturedBitmap(bitmap);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public final void onResultListener(Object obj) {
        // Type 0 expects a String, 12 a Boolean, 13 a List, and every other code a SimpleResult.
        // An instance built for a text field, say type 3, would cast any result it received to
        // SimpleResult and throw ClassCastException for other values.
        switch (this.type) {
            case 0:
                this.fragment.openContractUrl((String) obj);
                return;
            case 12:
                this.fragment.applySignatureValidated((Boolean) obj);
                return;
            case 13:
                this.fragment.applyBills((List) obj);
                return;
            default:
                this.fragment.applyGuardianResult((SimpleResult) obj);
                return;
        }
    }

    @Override // com.obtevo.CustomEditTextListener.TextChangeListener
    public final void onTextChange(String str) {
        // Types 3 to 6 map to full name, CCCD, issue place and address; any other type, including
        // codes meant for focus or results, is treated as the phone number field.
        switch (this.type) {
            case 3:
                this.fragment.handleFullNameChanged(str);
                return;
            case 4:
                this.fragment.handleCccdChanged(str);
                return;
            case 5:
                this.fragment.handleIssuePlaceChanged(str);
                return;
            case 6:
                this.fragment.handleAddressChanged(str);
                return;
            default:
                this.fragment.handlePhoneNumberChanged(str);
                return;
        }
    }

    @Override // com.obtevo.CustomEditTextListener.TextFocusChangeListener
    public final void onTextFocusChange(boolean z) {
        // Types 2 and 8 to 10 map to phone, full name, CCCD and issue place; every other type
        // falls through to the address handler.
        switch (this.type) {
            case 2:
                this.fragment.handlePhoneFocusChanged(z);
                return;
            case 8:
                this.fragment.handleFullNameFocusChanged(z);
                return;
            case 9:
                this.fragment.handleCccdFocusChanged(z);
                return;
            case 10:
                this.fragment.handleIssuePlaceFocusChanged(z);
                return;
            default:
                this.fragment.handleAddressFocusChanged(z);
                return;
        }
    }
}
