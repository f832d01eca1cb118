/*
 * Dialog button listener that starts an activity for an intent action supplied by native code.
 * NEW_TASK and CLEAR_TOP are set on the intent. It keeps the activity only to call startActivity.
 */
package app.guard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public OpenSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent settingsIntent = new Intent(NativeBridge.ygufw(404));
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(settingsIntent);
    }
}
