/*
 * Holds the token, popup id and event for logging a popup action. Each getter replaces a null
 * field with "" and stores it, so after the first read that field is never null again.
 */
package com.jalrolix.vtads.model;

public class MVLogClickPopupRequestModel {

    /* Api token */
    private String mToken;

    /* Popup id */
    private String mPopupId;

    /* Popup event */
    private String mEvent;

    public MVLogClickPopupRequestModel(String token, String popupId, String event) {
        mToken = token;
        mPopupId = popupId;
        mEvent = event;
    }

    public String getEvent() {
        if (mEvent == null) {
            mEvent = "";
        }
        return mEvent;
    }

    public String getPopupId() {
        if (mPopupId == null) {
            mPopupId = "";
        }
        return mPopupId;
    }

    public String getToken() {
        if (mToken == null) {
            mToken = "";
        }
        return mToken;
    }
}
