package androidx.compose.ui.input.key;

/**
 * a_2's join under the name some callers use.
 */
public final class DialogActionListener {
    private DialogActionListener() {
    }

    public static String concat(Object value, String suffix) {
        return StringListHelpers.concat(value, suffix);
    }
}
