/*
 * Holds shared constants: a chat HTML asset name, a tag string, a minimum SDK value and font file
 * names. The private constructor prevents instances.
 */
package com.prisator.util;

public class Const {

    public static final String CHAT_HTML_FILE = "chat.html";
    public static final int MIN_SDK_TO_CHANGE_FONT = 0;
    public static final String VIETTEL_TAG = "viettel";
    private Const () {}

    public static final String FONT_PHET = "Phetsarath_OT.ttf";
    public static final String FONT_ROBOTO_MEDIUM = "zawgyi-one-Medium.ttf";
    public static final String FONT_ROBOTO_REGULAR = "zawgyi-one-Regular.ttf";
    public static final String FONT_ROBOTO_BOLD = "zawgyi-one-Bold.ttf";
}
