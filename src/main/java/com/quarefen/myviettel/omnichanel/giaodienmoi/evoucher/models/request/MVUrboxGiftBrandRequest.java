/*
 * Carries a token and optional paging strings for a gift brand query.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxGiftBrandRequest {
    private String token;
    private String mLimit;
    private String mOffset;
    public MVUrboxGiftBrandRequest(String token) {
        this.token = token;
    }

    /**
     * Limit and offset stay null when the one-argument constructor is used. Their getters return
     * them unchanged, unlike getToken, which substitutes an empty string.
     */
    public MVUrboxGiftBrandRequest(String token, String mLimit, String mOffset) {
        this.token = token;
        this.mLimit = mLimit;
        this.mOffset = mOffset;
    }

    public String getLimit() {
        return mLimit;
    }

    public String getOffset() {
        return mOffset;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
