package com.jalrolix.cardscanner.decode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalrolix.cardscanner.R;

/**
 * The scanner's dialogs: the camera could not be opened (the scanner then closes), and nothing
 * was read from the frame (the user may scan again).
 */
public final class DecodeManager {

    public final Activity activity;

    public DecodeManager(Activity activity) {
        this.activity = activity;
    }

    public final void showCameraError() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.qr_code_camera_not_found))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

    public final void showDecodeFailed(Activity activity, final OnRefreshCameraListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.scan_ai_fail))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.refresh();
                        }
                    }
                })
                .show();
    }

    public interface OnRefreshCameraListener {
        void refresh();
    }
}
