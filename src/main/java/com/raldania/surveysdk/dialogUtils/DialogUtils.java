package com.raldania.surveysdk.dialogUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;

import com.raldania.surveysdk.inter.onBackDialog;

/**
 * One progress dialog for the whole SDK. Showing a new one replaces the old one.
 */
public class DialogUtils {
    private static Dialog progressDialog;

    /**
     * Shows the host's progress layout over a transparent window. It cannot be cancelled; back is
     * passed to onBack instead.
     */
    public static void showProgressDialog(Activity activity, Integer layoutProgressBar, Integer idProgressBar, onBackDialog onBack) {
        dismissProgressDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutProgressBar);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (onBack != null) {
                        onBack.onBack(progressDialog);
                    }
                    return true;
                }
                return false;
            }
        });
        progressDialog = dialog;
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.getMessage();
            }
            progressDialog = null;
        }
    }
}
