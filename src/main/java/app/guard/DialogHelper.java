/*
 * Shows a modal alert with a title, a message and an OK button that only dismisses it. Back
 * presses and outside taps do not close it.
 */
package app.guard;

import android.app.Activity;

public class DialogHelper {
    public static void showDialog(Activity activity, String title, String message) {
        new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show();
    }
}
