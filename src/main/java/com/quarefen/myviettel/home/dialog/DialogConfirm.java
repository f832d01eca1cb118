package com.quarefen.myviettel.home.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A yes/no dialog. The listener hears true for the positive button and false for the negative
 * one; the negative button shows only when the dialog is built with hasNegative true.
 */
public class DialogConfirm {

    public interface IDialogConfirm {
        void onDialogComplete(boolean isOk);
    }

    private final Context context;
    private final boolean hasNegative;
    private String title;
    private String message;
    private String positiveLabel;
    private String negativeLabel;
    private IDialogConfirm positiveListener;

    public DialogConfirm(Context context, boolean hasNegative) {
        this.context = context;
        this.hasNegative = hasNegative;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveLabel(String positiveLabel) {
        this.positiveLabel = positiveLabel;
    }

    public void setNegativeLabel(String negativeLabel) {
        this.negativeLabel = negativeLabel;
    }

    public void setPositiveListener(IDialogConfirm positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveLabel, (dialog, which) -> complete(true));
        if (hasNegative) {
            builder.setNegativeButton(negativeLabel, (dialog, which) -> complete(false));
        }
        builder.show();
    }

    private void complete(boolean isOk) {
        if (positiveListener != null) {
            positiveListener.onDialogComplete(isOk);
        }
    }
}
