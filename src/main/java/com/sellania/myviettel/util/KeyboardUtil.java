package com.sellania.myviettel.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void hideKeyboard(Activity activity) {
        Utilities.hideKeyboard(activity);
    }

    public static void hideKeyboardFromView(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
