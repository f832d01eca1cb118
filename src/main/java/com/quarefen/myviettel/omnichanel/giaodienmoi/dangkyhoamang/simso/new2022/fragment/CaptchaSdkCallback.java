package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;

import vn.ai.faceauth.sdk.presentation.navigation.SDKCallback;

/**
 * Serves two callback interfaces with a single owner field. complete expects a
 * UserAuthenPortraitVNeidView owner, and onSuccessfullyCaptcha expects a SelectPackDataFragment_7
 * owner (the number query callback that opens the captcha dialog).
 */
public final class CaptchaSdkCallback implements SDKCallback, InputCaptchaDialog.OnSuccessfullyCaptcha {
    public final Object owner;

    public CaptchaSdkCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void complete(int i, String str, String str2, String str3, String str4, String str5) {
        // Passes all six SDK values through unchanged and in order.
        ((UserAuthenPortraitVNeidView) owner).onFaceAuthenResult(i, str, str2, str3, str4, str5);
    }

    @Override
    public void onSuccessfullyCaptcha(ListNumberResult listNumberResult) {
        ((SelectPackDataFragment_7) owner).onCaptchaResult(listNumberResult);
    }
}
