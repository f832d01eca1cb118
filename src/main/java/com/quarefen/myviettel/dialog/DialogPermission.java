package com.quarefen.myviettel.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.sellania.myviettel.R;

/**
 * Tells the user a permission is missing and offers the app's settings page, where it can be
 * granted once the system no longer asks.
 */
public class DialogPermission {

    public static final int SMS_PERMISSION = 1;

    public interface IGotoSettings {
        void onGotoSettings();
    }

    private final Context context;
    private final boolean cancelable;
    private final int permission;
    private final IGotoSettings gotoSettings;

    public DialogPermission(Context context, boolean cancelable, int permission, IGotoSettings gotoSettings) {
        this.context = context;
        this.cancelable = cancelable;
        this.permission = permission;
        this.gotoSettings = gotoSettings;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_required)
                .setMessage(permission == SMS_PERMISSION ? R.string.failed_permission : R.string.error_permission)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.setting, (dialog, which) -> gotoSettings.onGotoSettings())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
