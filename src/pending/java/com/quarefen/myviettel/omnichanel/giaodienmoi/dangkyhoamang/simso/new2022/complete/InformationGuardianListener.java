package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.graphics.Bitmap;

import com.obtevo.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.otaliastudios.cameraview.CameraUtils;

/** Handles callbacks for guardian information form inputs and dialogs. */
public final class InformationGuardianListener implements CustomEditTextListener.TextChangeListener,
        CustomEditTextListener.TextFocusChangeListener,
        CameraUtils.BitmapCallback,
        CustomEditTextListener.ClickViewEnableListener,
        CallBackListener {
    public final BsInformationGuardianFragment fragment;
    /**
     * Text and focus callbacks number the fields differently. Text uses 0 to 3 for Cccd, issue
     * place, address and phone. Focus uses 4 to 7 for full name, Cccd, issue place and address.
     */
    public final int callbackType;

    public InformationGuardianListener(BsInformationGuardianFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    /**
     * This ignores the type, so any instance registered for clicks triggers relationship handling.
     */
    @Override
    public void OnClick() {
        BsInformationGuardianFragment.onRelationshipClicked(fragment);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        BsInformationGuardianFragment.onCapturedBitmap(fragment, bitmap);
    }

    /**
     * A result that is not a Boolean throws ClassCastException here.
     */
    @Override
    public void onResultListener(Object result) {
        BsInformationGuardianFragment.onSignatureValidated(fragment, (Boolean) result);
    }

    /**
     * Any value outside 0 to 3, including the focus types 4 to 7, ends in the full-name handler.
     */
    @Override
    public void onTextChange(String text) {
        switch (callbackType) {
            case 0:
                BsInformationGuardianFragment.onCccdTextChanged(fragment, text);
                break;
            case 1:
                BsInformationGuardianFragment.onIssuePlaceTextChanged(fragment, text);
                break;
            case 2:
                BsInformationGuardianFragment.onAddressTextChanged(fragment, text);
                break;
            case 3:
                BsInformationGuardianFragment.onPhoneNumberTextChanged(fragment, text);
                break;
            default:
                BsInformationGuardianFragment.onFullNameTextChanged(fragment, text);
                break;
        }
    }

    /**
     * Any value outside 4 to 7, including the text types 0 to 3, ends in the phone-number handler.
     */
    @Override
    public void onTextFocusChange(boolean hasFocus) {
        switch (callbackType) {
            case 4:
                BsInformationGuardianFragment.onFullNameFocusChanged(fragment, hasFocus);
                break;
            case 5:
                BsInformationGuardianFragment.onCccdFocusChanged(fragment, hasFocus);
                break;
            case 6:
                BsInformationGuardianFragment.onIssuePlaceFocusChanged(fragment, hasFocus);
                break;
            case 7:
                BsInformationGuardianFragment.onAddressFocusChanged(fragment, hasFocus);
                break;
            default:
                BsInformationGuardianFragment.onPhoneNumberFocusChanged(fragment, hasFocus);
                break;
        }
    }
}
