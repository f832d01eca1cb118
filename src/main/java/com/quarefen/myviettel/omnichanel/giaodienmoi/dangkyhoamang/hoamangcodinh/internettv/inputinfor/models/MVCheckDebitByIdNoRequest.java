/*
 * Carries a token and an ID number for a debit check by ID. Each getter turns a null field into an
 * empty string and stores it, so the field stays non-null afterwards.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models;

public class MVCheckDebitByIdNoRequest {
    private String mToken;//token
    private String mIdNo;//idNo

    public MVCheckDebitByIdNoRequest(String mToken, String mIdNo) {
        this.mToken = mToken;
        this.mIdNo = mIdNo;
    }

    public String getIdNo() {
        if (mIdNo == null) {
            mIdNo = "";
        }
        return mIdNo;
    }

    public String getToken() {
        if (mToken == null) {
            mToken = "";
        }
        return mToken;
    }
}
