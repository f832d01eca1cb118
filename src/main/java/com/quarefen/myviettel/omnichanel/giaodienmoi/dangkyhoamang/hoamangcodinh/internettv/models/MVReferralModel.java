/*
 * Carries a referral code with a flag for hiding an edit text's close button; the one-argument
 * constructor leaves that flag false.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

public class MVReferralModel {
    private String mCode;
    private boolean mIsHideButtonCloseEditText;

    public MVReferralModel(String mCode) {
        this.mCode = mCode;
        this.mIsHideButtonCloseEditText = false;
    }

    public MVReferralModel(String mCode, boolean mIsHideButtonCloseEditText) {
        this.mCode = mCode;
        this.mIsHideButtonCloseEditText = mIsHideButtonCloseEditText;
    }

    public String getCode() {
        // A null code is replaced by an empty string and stored, so later reads also return the
        // empty string.
        if (mCode == null) {
            mCode = "";
        }
        return mCode;
    }

    public boolean isHideButtonCloseEditText() {
        return mIsHideButtonCloseEditText;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }
}
