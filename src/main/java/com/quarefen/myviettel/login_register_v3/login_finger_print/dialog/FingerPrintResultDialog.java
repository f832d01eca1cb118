/*
 * Shows a result alert in the base fingerprint layout, using a message, icon resource and button
 * label supplied by the caller. Confirm dismisses the dialog and then notifies an optional
 * OnConfirmClick listener.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.quarefen.myviettel.ttc.OnOneOffClickListener;

/**
 * The lint warning is suppressed because this fragment is built through a constructor that takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class FingerPrintResultDialog extends FingerPrintAlertDialog {

    String message;
    int icon;
    String textButton;
    OnConfirmClick onConfirmClick;

    public FingerPrintResultDialog(String message, int icon, String textButton) {
        this.message = message;
        this.icon = icon;
        this.textButton = textButton;
    }

    public interface OnConfirmClick {
        void onConfirmClick();
    }

    public void setOnConfirmClick(OnConfirmClick onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
    }

    @Override
    public void setupUI() {
        mBtnConfirm.setText(textButton);
        tvDescription.setText(message);
        mIvCenter.setImageResource(icon);
        mBtnConfirm.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Dismisses before notifying, so the listener runs after the dialog has begun
                // closing.
                dismiss();
                if (onConfirmClick != null) {
                    onConfirmClick.onConfirmClick();
                }
            }
        });
    }
}
