package com.milatro.call;

/**
 * Whether a call goes from the app to another app user or to a phone number.
 */
public enum CallType {
    APP_TO_APP_OUTGOING,
    APP_TO_PHONE
}
