package android.support.v4.media;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.view.Window;

import java.util.List;

/**
 * The same helpers as CommonHelpers under the names some callers use.
 */
public final class CommonHelperAliases {
    private CommonHelperAliases() {
    }

    public static void A(String key, String value, WVCallBackContext callback) {
        CommonHelpers.reportFailure(key, value, callback);
    }

    public static String C(Object value, Object suffix) {
        return CommonHelpers.withSuffix(value, suffix);
    }

    public static String D(Object first, Object second, Object third) {
        return CommonHelpers.concat3(first, second, third);
    }

    public static String buildFileName(Object prefix, Object stamp, Object suffix) {
        return CommonHelpers.enclose(prefix, stamp, suffix);
    }

    public static String concat(Object first, Object second, Object third) {
        return CommonHelpers.concat3(first, second, third);
    }

    public static Object getElement(int fromEnd, List list) {
        return CommonHelpers.getFromEnd(fromEnd, list);
    }

    public static void setWindowAttributes(Window window, int color) {
        CommonHelpers.setWindowBackgroundColor(window, color);
    }
}
