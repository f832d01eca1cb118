/*
 * Tracks the most recently shown progress dialog in one static field, so any caller can later
 * dismiss it. Showing a new dialog first cancels the previous one and hides the soft keyboard.
 * Exceptions from closing a dialog are swallowed.
 */
package com.jalrolix.vtbirthday.utils;

import android.app.Activity;

import com.jalrolix.vtbirthday.dialog.MVBirthdayProgressDialog;

public class MVBirthdayDialogUtils {
    private static final String TAG = MVBirthdayDialogUtils.class.getSimpleName();
    private static volatile MVBirthdayProgressDialog progress;

    /**
     * The field is not cleared after dismissing, so the next show call cancels this already
     * dismissed instance again.
     */
    public static void dismissProgressDialog() {
        try {
            if (progress != null) {
                progress.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public static void showProgressDialog(Activity activity) {
        if (activity == null) {
            return;
        }

        // Cancel the old dialog before the field is overwritten, because after that this class has
        // no way to reach it.
        if (progress != null) {
            try {
                progress.cancel();
            } catch (Exception e) {
            }
        }

        // Passing null makes hideKeyboard use the activity's currently focused view instead.
        MVUtilities.hideKeyboard(null, activity);
        progress = new MVBirthdayProgressDialog(activity);
        progress.setTitle("");
        progress.setCancelable(true);
        progress.setOnCancelListener(null);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
}
