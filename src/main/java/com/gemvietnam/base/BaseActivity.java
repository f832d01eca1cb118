package com.gemvietnam.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gemvietnam.utils.DeviceUtils;

/**
 * Base of the maker's activities: a progress dialog, the soft keyboard, and plain alert dialogs for
 * request errors. Subclasses replace the dialogs with their own look.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    /**
     * Shows the progress dialog; a second call while it shows does nothing. The user cannot
     * dismiss it.
     */
    public void showProgress() {
        if (isFinishing() || isShowing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception ignored) {
                // The window may already be gone.
            }
        }
    }

    /**
     * True while the progress dialog is shown.
     */
    public boolean isShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    public void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(this);
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showAlertDialog(String message) {
        showErrorAlert(this, message);
    }

    /**
     * A request failed: the progress goes away and the server message is shown.
     */
    public void onRequestError(String messageCode, String message) {
        hideProgress();
        showAlertDialog(message);
    }

    public void showErrorAlert(Context context, String message) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showNetworkErrorDialog(Activity activity) {
        showErrorAlert(activity, activity.getString(com.sellania.myviettel.R.string.msg_network_not_available));
    }
}
