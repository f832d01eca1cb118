/*
 * Shows a one-off confirmation dialog with a title, a message, and cancel, confirm and close
 * controls, and reports the choice to a listener. Each call builds and shows a fresh Dialog, and
 * nothing is kept between calls.
 */
package com.obtevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.vietteldiscovery.R;

public class CustomDialogSettingWeather {

    public interface DialogSettingWeatherListener {
        void onCancel();
        void onConfirm();
    }

    /**
     * The listener is called without a null check, so callers must pass one. Each callback runs
     * before the dialog is dismissed.
     */
    public static void showDialog(Context context, String title, String content, DialogSettingWeatherListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_confirm_setting_weather);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Not cancelable, so pressing back or tapping outside does nothing and the user must pick
        // a control.
        dialog.setCancelable(false);

        TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialog_content = (TextView) dialog.findViewById(com.sellania.myviettel.R.id.dialog_content);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        Button dialog_cancel = (Button) dialog.findViewById(com.sellania.myviettel.R.id.dialog_cancel);
        Button dialog_ok = (Button) dialog.findViewById(com.sellania.myviettel.R.id.dialog_ok);

        dialog_title.setText(title);
        dialog_content.setText(content);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });

        dialog_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });

        // The close icon reports onCancel, the same as the cancel button.
        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
