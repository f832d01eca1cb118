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

    public static void reportFailure(String key, String value, WVCallBackContext callback) {
        CommonHelpers.reportFailure(key, value, callback);
    }

    public static String withSuffix(Object value, Object suffix) {
        return CommonHelpers.withSuffix(value, suffix);
    }

    public static String concat3(Object first, Object second, Object third) {
        return CommonHelpers.concat3(first, second, third);
    }

    public static String buildFileName(Object prefix, Object stamp, Object suffix) {
        return CommonHelpers.enclose(prefix, stamp, suffix);
    }

    public static String concat(Object first, Object second, Object third) {
        return CommonHelpers.concat3(first, second, third);
    }

    public static Object getFromEnd(int fromEnd, List list) {
        return CommonHelpers.getFromEnd(fromEnd, list);
    }

    public static void setWindowBackgroundColor(Window window, int color) {
        CommonHelpers.setWindowBackgroundColor(window, color);
    }
}
