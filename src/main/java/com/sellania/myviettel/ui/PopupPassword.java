package com.sellania.myviettel.ui;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for the account password before a sensitive action. The typed password goes to the
 * listener, which checks it with the server; an empty password is not passed on.
 */
public class PopupPassword {

    private final Activity mActivity;
    private final CheckPasswordListener mListener;

    public PopupPassword(Activity activity, CheckPasswordListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void show() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        final EditText input = new EditText(mActivity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setSingleLine(true);
        FrameLayout container = new FrameLayout(mActivity);
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding, padding, 0);
        container.addView(input);
        new AlertDialog.Builder(mActivity)
                .setView(container)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String password = input.getText().toString();
                    if (!password.isEmpty() && mListener != null) {
                        mListener.checkPassword(password);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface CheckPasswordListener {
        void checkPassword(String password);
    }
}
