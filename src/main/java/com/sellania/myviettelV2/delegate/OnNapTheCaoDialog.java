/*
 * Dialog callbacks: a code button, a captcha click, and two submit variants carrying seri and
 * manap, one with extra captcha and account fields.
 */
package com.sellania.myviettelV2.delegate;

import com.sellania.myviettelV2.activity.NBaseActivity;

public interface OnNapTheCaoDialog {

    void onBtnCodeClick();

    /**
     * The callbacks parameter is varargs, so it may be empty; the NoCapcha variant drops
     * captureInt, fbClickNewCapTureVal, oauthTokenValue, msisdnValue and status.
     */
    void onBtnNapTienClick(boolean captureClick, String seri, String manap, String captureImage, int captureInt, String fbClickNewCapTureVal,
                           String oauthTokenValue, String msisdnValue, String status, String uuidValue, String note,
                           NBaseActivity.onCallbackNapthe... callbacks);

    void onBtnNapTienClickNoCapcha(boolean captureClick, String seri, String manap, String captureImage, String uuidValue, String note,
                                   NBaseActivity.onCallbackNapthe... callbacks);

    void onCapchaClick();
}
