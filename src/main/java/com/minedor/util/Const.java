package com.minedor.util;

import classinit.ClassInitializer;

/**
 * Holds constants only; the private constructor blocks instances.
 */
public class Const {

    static {
        // Runtime initialization hook for this class
        ClassInitializer.initialize(Const.class, 38986, 38986);
    }

    private Const() {
    }

    /**
     * Min Android SDK to be able to change font
     */
    public static final int MIN_SDK_TO_CHANGE_FONT = 15;

    /**
     * The Roboto names load zawgyi-one files; the names of these three constants do not match
     * their values.
     */
    public static final String FONT_ROBOTO_BOLD = "zawgyi-one-Bold.ttf";

    public static final String FONT_ROBOTO_MEDIUM = "zawgyi-one-Medium.ttf";

    public static final String FONT_ROBOTO_REGULAR = "zawgyi-one-Regular.ttf";

    public static final String FONT_PHET = "Phetsarath_OT.ttf";

    public static final String VIETTEL_TAG = null;

    public static final String CHAT_HTML_FILE = "chat.html";

}
