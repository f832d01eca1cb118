/*
 * Shared string keys: a log tag, a preference-name prefix with one key built from it, and an
 * intent-extra prefix with the answer and telephony-state extra names.
 */
package com.milatro.widget.common;

public class Constant {

    public static final String TAG = "Milatro";

    public static final String PREF_BASE = "com.milatro.widget.";
    public static final String PREF_CALL_CHANNEL_ID_INDEX = PREF_BASE + "call.channel.id.index";

    public static final String PARAM_BASE = "com.milatro.widget.param.";
    public static final String PARAM_ANSWER = PARAM_BASE + "answer";
    public static final String PARAM_TELEPHONY_STATE = PARAM_BASE + "telephony_state";
}
