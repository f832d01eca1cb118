package android.support.v4.media;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Small shared helpers: string joins, a one-entry bundle, list and map builders and window and
 * bridge-result shortcuts.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * Reports a failure to the bridge callback with one key and value, for example
     * {"msg": "NO_PERMISSION"}.
     */
    public static void reportFailure(String key, String value, WVCallBackContext callback) {
        WVResult result = new WVResult();
        result.addData(key, value);
        callback.error(result);
    }

    /**
     * (first - second) / step + offset, in integer division: (20, 6, 7, 1) gives 3.
     */
    public static int stepsBetweenPlus(int first, int second, int step, int offset) {
        return (first - second) / step + offset;
    }

    /**
     * Value followed by suffix, so (250, "m") gives "250m". A null value prints as "null".
     */
    public static String withSuffix(Object value, Object suffix) {
        return new StringBuilder().append(value).append(suffix).toString();
    }

    /**
     * An intent for action with the given flags added.
     */
    public static Intent intentWithFlags(int flags, String action) {
        Intent intent = new Intent(action);
        intent.addFlags(flags);
        return intent;
    }

    public static String concat3(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /**
     * A bundle holding one boolean.
     */
    public static Bundle bundleWithBoolean(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    /**
     * A bridge result holding one key and value.
     */
    public static WVResult resultWith(String key, String value) {
        WVResult result = new WVResult();
        result.addData(key, value);
        return result;
    }

    /**
     * Counts back from the end, so 1 gives the last element. An empty list throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /**
     * Prefix first, then the value: (3, "+") gives "+3".
     */
    public static String withPrefix(Object value, Object prefix) {
        return new StringBuilder().append(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, so the result starts with what the builder already held.
     */
    public static String appendOntoAndBuild(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * The message followed by the value, for example a message and then a uri.
     */
    public static String withMessagePrefix(Object value, String message) {
        return new StringBuilder().append(message).append(value).toString();
    }

    public static String concat(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String enclose(Object prefix, Object value, Object suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Appends value and suffix to the caller's builder and returns the whole text.
     */
    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void setPrefixedText(TextView view, String prefix, String value) {
        view.setText(new StringBuilder().append(prefix).append(value).toString());
    }

    /**
     * A builder already holding both parts, for the caller to go on appending.
     */
    public static StringBuilder concatBuilder(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concat3Builder(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder concat5Builder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * A new list holding only value.
     */
    public static ArrayList arrayListOf(Object value) {
        ArrayList list = new ArrayList();
        list.add(value);
        return list;
    }

    public static HashMap hashMapOf(Object key1, Object value1, Object key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Paints the window background in color; 0 makes it transparent.
     */
    public static void setWindowBackgroundColor(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
