package android.support.v4.media;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.view.Window;

import java.util.List;

/**
 * The same helpers as CommonHelpers under the names some callers use.
 */
public final class DelayedSurveyFormTask {
    private DelayedSurveyFormTask() {
    }

    public static void A(String key, String value, WVCallBackContext callback) {
        CommonHelpers.A(key, value, callback);
    }

    public static String C(Object value, Object suffix) {
        return CommonHelpers.C(value, suffix);
    }

    public static String D(Object first, Object second, Object third) {
        return CommonHelpers.D(first, second, third);
    }

    public static String buildFileName(Object prefix, Object stamp, Object suffix) {
        return CommonHelpers.l(prefix, stamp, suffix);
    }

    public static String concat(Object first, Object second, Object third) {
        return CommonHelpers.D(first, second, third);
    }

    public static Object getElement(int fromEnd, List list) {
        return CommonHelpers.f(fromEnd, list);
    }

    public static void setWindowAttributes(Window window, int color) {
        CommonHelpers.z(window, color);
    }
}
