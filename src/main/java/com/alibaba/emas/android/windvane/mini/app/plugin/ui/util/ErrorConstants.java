/*
 * Collapses a finer-grained integer result code into one of five category values, 1 to 5.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.util;

public class ErrorConstants {
    private final static int RESULT_UNKNOWN_ERROR = 1;
    private final static int RESULT_CAPTCHA_REQUIRED = 2;
    private final static int RESULT_SERVER_REJECT_LOGIN = 3;
    private final static int RESULT_BAN = 4;
    private final static int RESULT_NODEVICE = 5;

    // Maps a result code to its error category
    public static int mapErrorCategory(int typeErrCode) {
        // Starts at 1, so any code not listed, such as 0, 1, 6 or 12, falls back to the unknown
        // category.
        int errCode = RESULT_UNKNOWN_ERROR;
        // For example, 9 maps to 3, 11 to 4, 21 to 5 and 3 to 2. Codes 2, 4, 5 and 7 are listed,
        // but they give the same 1 as the default.
        switch (typeErrCode) {
            case 2:
            case 4:
            case 5:
            case 7:
                errCode = RESULT_UNKNOWN_ERROR;
                break;
            case 3:
                errCode = RESULT_CAPTCHA_REQUIRED;
                break;
            case 8:
            case 9:
            case 10:
            case 14:
            case 15:
            case 16:
                errCode = RESULT_SERVER_REJECT_LOGIN;
                break;
            case 11:
                errCode = RESULT_BAN;
                break;
            case 21:
                errCode = RESULT_NODEVICE;
                break;
        }
        return errCode;
    }
}
