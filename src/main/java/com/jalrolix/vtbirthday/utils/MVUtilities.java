/*
 * Hides or shows the soft keyboard through the system InputMethodManager, and swallows every
 * exception so callers never have to guard these calls.
 */
package com.jalrolix.vtbirthday.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class MVUtilities {
    private static final String TAG = MVUtilities.class.getSimpleName();

    /**
     * A null activity ends in a caught exception, so nothing happens.
     */
    public static void hideKeyboard(View view, Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // If a view is given, its window token is used. Otherwise the token of the activity's
            // focused view is used. With no focused view, the keyboard is left as it is.
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                if (activity.getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void showKeyboard(View view, Context context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks this as an implicit request rather than an explicit user action.
            // A null context fails silently.
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

}
