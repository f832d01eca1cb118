package sdk;

import java.util.HashMap;

/**
 * The TV SDK's typeface cache: one Typeface per asset font path, loaded once and shared by the
 * SDK's text views and tabs.
 */
public final class DialogDefaultButtonListener {
    private static DialogDefaultButtonListener instance;

    public final HashMap fontCache = new HashMap();

    private DialogDefaultButtonListener() {
    }

    public static synchronized DialogDefaultButtonListener getInstance() {
        if (instance == null) {
            instance = new DialogDefaultButtonListener();
        }
        return instance;
    }
}
