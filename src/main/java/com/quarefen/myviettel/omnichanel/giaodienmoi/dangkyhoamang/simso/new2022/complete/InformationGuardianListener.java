/*
 * Adapts BsInformationGuardianFragment to the form-input, camera and result interfaces its
 * guardian fields use. Text and focus events are dispatched by callbackType over separate code
 * ranges (0 to 3 for text, 4 to 7 for focus). Clicks, bitmaps and results always go to one fixed
 * method each, whatever the type.
 */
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
     * Both switches have a default, so an unlisted code still lands somewhere: text changes go to
     * the full-name handler and focus changes to the phone-number handler.
     */
    public final int callbackType;

    public InformationGuardianListener(BsInformationGuardianFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void OnClick() {
        fragment.onRelationshipClicked();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        fragment.onCapturedImage(bitmap);
    }

    @Override
    public void onResultListener(Object result) {
        // Casts the payload to Boolean, so any other result type throws ClassCastException.
        fragment.onSignatureValidated((Boolean) result);
    }

    @Override
    public void onTextChange(String text) {
        switch (callbackType) {
            case 0:
                fragment.onCccdTextChanged(text);
                break;
            case 1:
                fragment.onIssuePlaceTextChanged(text);
                break;
            case 2:
                fragment.onAddressTextChanged(text);
                break;
            case 3:
                fragment.onPhoneNumberTextChanged(text);
                break;
            default:
                fragment.onFullNameTextChanged(text);
                break;
        }
    }

    @Override
    public void onTextFocusChange(boolean hasFocus) {
        // Code 4 here pairs with the default of the text switch, so a listener built with 4
        // handles both full-name text and full-name focus.
        switch (callbackType) {
            case 4:
                fragment.onFullNameFocusChanged(hasFocus);
                break;
            case 5:
                fragment.onCccdFocusChanged(hasFocus);
                break;
            case 6:
                fragment.onIssuePlaceFocusChanged(hasFocus);
                break;
            case 7:
                fragment.onAddressFocusChanged(hasFocus);
                break;
            default:
                fragment.onPhoneNumberFocusChanged(hasFocus);
                break;
        }
    }
}
