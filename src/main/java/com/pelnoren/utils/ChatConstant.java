/*
 * Shared constants for the chat module: status codes the presenter switches on, socket message
 * types, supporter and command strings, numeric and named message types, action types, error
 * codes, function names and preference keys. A few fields are non-final, so any class can change
 * them at run time.
 */
package com.pelnoren.utils;

import android.os.Build;

import app.strings.FieldInitializer;

public class ChatConstant {

    /**
     * Non-final and without an initializer, so it reads 0 until something assigns it.
     */
    public static int CHAT_TIMEOUT_SEC;
    public static String CHAT_TIMEOUT_MESSAGE = "Hệ thống đang bận vui lòng quay lại sau....";

    /**
     * ChatPresenter.onStatusChanged uses these as case labels: 1 refreshes the list and enables
     * sending, while 2 and 3 disable it. They must stay distinct compile-time constants to remain
     * valid labels.
     */
    public static final int CHAT_STATUS_UPDATE = 1;
    public static final int CHAT_STATUS_RESPONDING = 2;
    public static final int CHAT_STATUS_UPDATE_STREAM = 3;

    public static final String KEY_SOCKET_IP = "IP";
    public static final String KEY_SOCKET_TOKEN = "TOKEN";
    public static final String SOCKET_URL = "wss://203.0.113.10:8343/websocket";

    /**
     * ChatPresenter compares the connection callback's socket type with the literal 1, which
     * equals this value. Changing this constant alone therefore does not change that check.
     */
    public static final int SOCKET_TYPE_CONNECTION_STATUS = 1;
    public static final int SOCKET_TYPE_LOGIN = 2;
    public static final int SOCKET_TYPE_MESSAGE = 5;
    public static final int SOCKET_TYPE_RESPONSE_CLIENT = 6;
    public static final int SOCKET_TYPE_RESPONSE = 9;
    public static final int SOCKET_TYPE_SYNC = 8;
    public static final int SOCKET_TYPE_PLAY_VOICE = 0;
    public static final int SOCKET_TYPE_FEEDBACK = 10;
    public static final int SOCKET_TYPE_REMOVE_WAITING = 0;

    public static final String CHAT_BOT_ACTION_OPEN_FUNCTION = "CHAT_BOT_OPEN_FUNCTION_ACTION";
    public static final String CHAT_BOT_ACTION_CODE_KEY = "CHAT_BOT_ACTION_CODE_KEY";
    public static final String CHAT_BOT_EXTRA_KEY = null;


    public static final String SUPPORTER_TVV = "user";
    public static final String SUPPORTER_BOT = null;
    public static final String SUPPORTER_SYSTEM = "system";
    public static final String SUPPORTER_GPT = "CHATGPT";
    public static final String ACTION_CHANGE_GPT = "CHANGE GPT ";
    public static final String SUPPORTER_GPT_X_BOT = "BOTGPT";
    public static final String STOP_TVV = "STOP TVV";
    public static final String STOP_CHAT_GPT = "STOP CHATGPT";
    public static final String STOP_STREAM = "STOP STREAM";

    public static final int MESSAGE_TYPE_TEXT = 1;
    public static final int MESSAGE_TYPE_IMAGE = 2;
    public static final int MESSAGE_TYPE_AUTO_LINK_SCREEN = 3;
    public static final int MESSAGE_TYPE_CAROUSEL = 4;
    public static final int MESSAGE_TYPE_TEXT_AREA = 0;
    public static final int MESSAGE_TYPE_GRID = 5;
    public static final int MESSAGE_TYPE_WAITING = 64;
    public static final int MESSAGE_TYPE_FOUR = 8;
    public static final int MESSAGE_TYPE_AUTO_CALL = 96;
    public static final int MESSAGE_TYPE_SEND_TEXT = 16;
    public static final int MESSAGE_TYPE_SELECT = 80;
    public static final int MESSAGE_TYPE_BUTTON_LIST = 97;
    public static final int MESSAGE_TYPE_CHECK_BOX = 98;
    public static final int MESSAGE_TYPE_GREETING = 32;
    public static final int MESSAGE_TYPE_SURVEY = 100;
    public static final int MESSAGE_TYPE_SURVEY_V1 = 101;
    public static final int MESSAGE_TYPE_CHATBOT_SURVEY = 102;
    public static final int MESSAGE_TYPE_SUCCESS_SURVEY = 103;
    public static final int MESSAGE_TYPE_CHANGE_MODE = 104;

    public static final String MESSAGE_TYPE_TEXT_NAME = "text";
    public static final String MESSAGE_TYPE_IMAGE_NAME = "image";
    public static final String MESSAGE_TYPE_AUTO_LINK_SCREEN_NAME = "auto_link_screen";
    public static final String ACTION_TYPE_CLICK_NOTIFICATION = "click_notification";
    public static final String MESSAGE_TYPE_NOTIFICATION = "notification";
    public static final String MESSAGE_TYPE_CAROUSEL_NAME = "carousel";
    public static final String MESSAGE_TYPE_TEXT_AREA_NAME = null;
    public static final String MESSAGE_TYPE_GRID_NAME = "grid";
    public static final String ACTION_TYPE_POPUP_NOTIFICATION = null;
    public static final String MESSAGE_TYPE_AUTO_CALL_NAME = "auto_call";
    public static final String MESSAGE_TYPE_SELECT_ADDRESS = "select";
    public static final String MESSAGE_TYPE_BUTTON_LIST_NAME = "buttonList";
    public static final String MESSAGE_TYPE_CHECKBOX_NAME = "checkbox";
    public static final String MESSAGE_TYPE_SURVEY_NAME = "survey";


    public static final String ACTION_TYPE_TEXT = null;
    /**
     * ACTION_TYPE_PAYLOAD and ACTION_TYPE_URL are case labels in ChatPresenter.sendMessage, so
     * they must remain compile-time constants. The text and phone branches there match the
     * literals "text" and "phone" instead.
     */
    public static final String ACTION_TYPE_PAYLOAD = "payload";
    public static final String ACTION_TYPE_URL = "url";
    public static final String ACTION_TYPE_PHONE = null;
    public static final String CODE_SEND_SUCCESS = null;
    /**
     * ChatPresenter.onError matches this with String.equals, so only the exact string "01" counts;
     * "1" does not.
     */
    public static final String CODE_INVALID_TOKEN = "01";

    public static  final String KEY_MODE_CHAT = "mode_chat";

    public static final int STT_TIME_SEND_DELAY = 5000;

    /**
     * In sendMessage, url-action data that does not start with "http" goes to
     * ChatUtils.openLinkFunction; names like these are values of that kind.
     */
    public final static String OPEN_FUNCTION_OMNI = "OMNI";
    public final static String OPEN_FUNCTION_DOI_CDT = null;
    public final static String OPEN_FUNCTION_CHUYEN_TT_TS = null;
    public final static String OPEN_FUNCTION_CHUYEN_TS_TT = "CHUYEN_TS_TT";
    public final static String OPEN_FUNCTION_MNP = "MNP";
    public final static String OPEN_FUNCTION_DAU_NOI_CO_DINH_MOI = "DAU_NOI_CO_DINH_MOI";
    public final static String OPEN_FUNCTION_GIA_HAN_CDT = "GIA_HAN_CDT";
    public final static String OPEN_FUNCTION_DOI_CONG_NGHE = "DOI_CONG_NGHE";
    public final static String OPEN_FUNCTION_TIEP_NHAN_PHAN_ANH = "TIEP_NHAN_PHAN_ANH";
    public final static String OPEN_FUNCTION_DOI_GOI_CUOC_CODINH = "DOI_GOI_CUOC_CODINH";
    public final static String OPEN_FUNCTION_DOI_CTKM_CODINH = "DOI_CTKM_CODINH";
    public final static String OPEN_FUNCTION_DOI_SIM = "DOI_SIM";
    public final static String OPEN_FUNCTION_DOI_GOI_CUOC_MOBILE = "DOI_GOI_CUOC_MOBILE";
    public final static String OPEN_FUNCTION_DOI_CTKM_MOBILE = "DOI_CTKM_MOBILE";
    public final static String OPEN_FUNCTION_DAU_NOI_MOBILE = "DAU_NOI_MOBILE";

    /**
     * Mutable shared state starting as an empty string; any class can reassign it, and readers see
     * the latest write.
     */
    public static String firstTimeOpen = "";

    // Initializes this class's fields at load time
    static {
        FieldInitializer.initialize(ChatConstant.class, 34941, 34952);
    }

    /**
     * Interface fields are implicitly public static final; DEVICE reads Build.MODEL once, when the
     * interface is first initialized, rather than on every access.
     */
    public interface Resquest {
        public static final String DOMAIN = "MyViettel";
        public static final String DEVICE = Build.MODEL;
    }
    /**
     * These strings are storage keys, so renaming one leaves values saved under the old name
     * unread.
     */
    public interface SharePreferChatBot {
        public static final String KEY_BOT_VIDEO_INTRO_ENABLE = "key_bot_video_intro_enable";
        public static final String KEY_BOT_VIDEO_INTRO_URL = "key_bot_video_intro_url";
        public static final String KEY_SHAREPREFER = "chat_bot_2019";
        public static final String KEY_TOOL_TIP_CHATBOT ="key_tooltip_chatbot";
    }

    /**
     * A static final String literal is a compile-time constant, so classes reading it get the
     * value copied in when they are compiled.
     */
    public static final String VERSION = "1.0.9";
}
