/*
 * Shows an error dialog with a title, a message, a text close control and an image close control.
 * Each close path dismisses the dialog and then tells the optional listener which control was
 * used, passing back the activity name given at construction. The static onTextCloseClick and
 * onImageCloseClick forward to the private close methods, so code outside the class can trigger
 * either close.
 */
package com.jalrolix.vtecommerce.common.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.R;

import ui.error.ErrorDialogClickListener;

public class ErrorDialog extends Dialog {

    private String fromView;
    private String title;
    private String content;

    public ErrorDialogListener errorDialogListener;

    /**
     * activityName is stored in fromView and is what the listener callbacks receive. The listener
     * may be null.
     */
    public ErrorDialog(@NonNull Context context, String activityName, String title, String content, ErrorDialogListener listener) {
        super(context, R.style.Dialog_Theme_90Width);
        this.fromView = activityName;
        this.title = title;
        this.content = content;
        this.errorDialogListener = listener;
    }

    public static void onImageCloseClick(ErrorDialog dialog, View view) {
        dialog.closeWithImage(view);
    }

    public static void onTextCloseClick(ErrorDialog dialog, View view) {
        dialog.closeWithText(view);
    }

    /**
     * The dialog is dismissed before the listener is notified, so the callback runs with the
     * dialog already closed.
     */
    private void closeWithText(View view) {
        dismiss();
        if (errorDialogListener != null) errorDialogListener.onCloseDialogWithText(fromView);
    }

    private void closeWithImage(View view) {
        dismiss();
        if (errorDialogListener != null) errorDialogListener.onCloseDialogWithImage(fromView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtecom_dialog_error_api);
        // The back key does not close the dialog; only the two close controls do.
        setCancelable(false);
        TextView tvTitle = findViewById(R.id.tv_title_dialog);
        TextView tvContent = findViewById(R.id.tv_content_dialog);
        TextView tvClose = findViewById(R.id.tv_close_dialog);
        ImageView img_close_dialog = findViewById(R.id.img_close_dialog);

        // A null or empty title or message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) tvContent.setText(content);

        tvClose.setOnClickListener(new ErrorDialogClickListener(this, 0));
        img_close_dialog.setOnClickListener(new ErrorDialogClickListener(this, 1));
    }

    /**
     * Each callback receives the activity name passed to the constructor.
     */
    public interface ErrorDialogListener {
        void onCloseDialogWithText(String from);

        void onCloseDialogWithImage(String from);
    }
}
