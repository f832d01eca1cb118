package androidx.compose.ui.input.key;

import java.util.List;
import java.util.Map;

/**
 * Small shared string, list and unit helpers.
 */
public final class StringListHelpers {
    private StringListHelpers() {
    }

    /**
     * Counts back from the end, so 1 gives the last character.
     */
    public static char charFromEnd(int fromEnd, String text) {
        return text.charAt(text.length() - fromEnd);
    }

    /**
     * dp converted with the screen's horizontal dpi over the base dpi, rounded.
     */
    public static int dpToPx(float xdpi, float baseDpi, float dp) {
        return Math.round(dp * (xdpi / baseDpi));
    }

    /**
     * Counts back from the end, so 1 gives the last element.
     */
    public static Object itemFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static String concat(Object value, String suffix) {
        return new StringBuilder().append(value).append(suffix).toString();
    }

    /**
     * Appends text without its first skip characters to the caller's builder: (2, "84912", "0")
     * gives "0912".
     */
    public static String appendSubstring(int skip, String text, StringBuilder builder) {
        return builder.append(text.substring(skip)).toString();
    }

    /**
     * text from start up to its last cut characters: ("abc ", 1, 0) gives "abc".
     */
    public static String dropLast(String text, int cut, int start) {
        return text.substring(start, text.length() - cut);
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Puts two layout keys with their layout ids.
     */
    public static void putLayouts(Map<String, Integer> keys, String key1, int layout1, int layout2, String key2) {
        keys.put(key1, layout1);
        keys.put(key2, layout2);
    }
}
