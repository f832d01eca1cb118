/*
 * Names app-level events, and each constant carries the intent action string that getValue returns
 * for building event intents.
 */
package com.milatro.widget.common;

public enum Notify {
    TELEPHONY_STATE_CHANGE("com.milatro.telephony.state.change");

    private final String value;

    Notify(final String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
