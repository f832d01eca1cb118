/*
 * Shows and hides the soft keyboard through the system input method service, either for a given
 * view or for whichever view currently holds focus in an activity.
 */
package com.sellania.myviettelV2.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class KeyboardUtil {
    public static void show(@NonNull Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles rather than shows, so calling this while the keyboard is already up
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hide(@NonNull Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (v == null) {
            return;
        } else {
            // The hide runs 50 ms later on the view's handler, after this method has returned.
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }, 50);
        }
    }

    public static void show(@NonNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(@NonNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!inputMethodManager.isActive()) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
