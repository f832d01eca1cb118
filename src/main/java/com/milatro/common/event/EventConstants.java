package com.milatro.common.event;

import strings.StringDecoder;

public class EventConstants {
    /**
     * Keys are BASE plus a suffix; e.g. CHANGE_TYPE is "com.milatro.change_type".
     */
    public static final String BASE = "com.milatro";

    public static final String MILATRO_CLIENT = BASE + ".milatro_client";
    public static final String MILATRO_CALL = BASE + ".milatro_call";
    /**
     * These stay null in source and are filled by the static block below, which runs before any
     * outside read of the class.
     */
    public static final String MILATRO_CALL2 = null;
    public static final String MILATRO_ERROR = null;
    public static final String IS_RECONNECTING = null;
    public static final String FROM = null;
    public static final String MESSAGE = null;
    public static final String CHANGE_TYPE = BASE + ".change_type";
    public static final String CONVERSATION = BASE + ".conversation";
    public static final String USER = BASE + ".user";
    public static final String CHAT_REQUEST = BASE + ".chat_request";
    public static final String CHAT_REQUEST_STATE = BASE + ".chat_request_state";

    // Assigns the encoded constants declared as null above when the class loads.
    static {
        StringDecoder.decodeFields(EventConstants.class, 45729, 45733);
    }
}
