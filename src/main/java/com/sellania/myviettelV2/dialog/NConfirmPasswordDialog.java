/*
 * Asks the user to retype their password and passes it to an optional listener. Close hides the
 * keyboard and dismisses. Yes validates the text, calls the listener, clears any dismiss listener
 * and dismisses. The get-password link opens NGetPasswordDialog built from the activity's current
 * token.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

public class NConfirmPasswordDialog extends Dialog implements View.OnClickListener {

    public interface OnConfirmPasswordListener {
        void onConfirm(String password);
    }

    EditText edtPassword;
    TextView tvGetPassword;

    BaseActivity mActivity;
    OnConfirmPasswordListener listener;

    /**
     * Can be called at any time before Yes is tapped; with no listener set, Yes just closes the
     * dialog.
     */
    public void setListener(OnConfirmPasswordListener listener) {
        this.listener = listener;
    }

    public NConfirmPasswordDialog(BaseActivity _context) {
        super(_context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.mActivity = _context;
        setContentView(R.layout.n_dialog_confirm_password);
        this.edtPassword = (EditText) findViewById(R.id.edt_confirm_password);
        this.tvGetPassword = (TextView) findViewById(com.sellania.myviettel.R.id.tv_get_password);

        // Adds the underline flag while keeping the view's existing paint flags.
        tvGetPassword.setPaintFlags(tvGetPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        findViewById(R.id.btnYes).setOnClickListener(this);
        findViewById(com.sellania.myviettel.R.id.btnClose).setOnClickListener(this);

        tvGetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btnClose:
                Utils.hideSoftKeyboard(mActivity, edtPassword);
                dismiss();
                break;
            case R.id.btnYes:
                String password = edtPassword.getText().toString();
                // An empty field shows a toast and returns, so the dialog stays open and the
                // listener is not called.
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(mActivity, "Mật khẩu không được để trống", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null) {
                    listener.onConfirm(password);
                }

                Utils.hideSoftKeyboard(mActivity, edtPassword);
                // Clearing the dismiss listener means a listener set by the caller fires when the
                // dialog is closed but not after a successful confirm.
                setOnDismissListener(null);
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_get_password:
                // Opens a second dialog on top of this one, which stays open; the arguments come
                // from mActivity.mToken, so it must be loaded.
                new NGetPasswordDialog(mActivity, mActivity.mToken.getUserType(), 1, mActivity.mToken.getPhoneNumber(), 1, mActivity.mToken.getUserType().getUserType()).show();
                break;
            default:
                break;
        }
    }
}
