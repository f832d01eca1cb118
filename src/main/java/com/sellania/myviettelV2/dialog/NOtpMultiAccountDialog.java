/*
 * Shows a full-screen translucent dialog where the user types an OTP code and hands it back
 * through an OnDialogConfirmOnlyString callback. The constructor inflates the layout and looks up
 * the views before initUI attaches the click listeners, so every listener lands on a bound view. A
 * confirm tap with an empty field shows a toast and keeps the dialog open; otherwise the dialog
 * closes and the entered text goes to the callback.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.model.GetListAccountResult;
import com.sellania.vietteldiscovery.R;

public class NOtpMultiAccountDialog extends Dialog implements View.OnClickListener {

    ImageView btnClose;
    EditText edtOtp;
    View tvConfirm;
    View tvResend;
    TextView tvTitle;

    BaseActivity mActivity;
    private OnDialogConfirmOnlyString onDialogConfirm;
    UserModel mToken;
    GetListAccountResult.AccountModel account;

    public NOtpMultiAccountDialog(Context context, OnDialogConfirmOnlyString onDialogConfirm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The context must be a BaseActivity, or this cast throws ClassCastException during
        // construction.
        mActivity = ((BaseActivity) context);
        mToken = UserModel.loadData(mActivity);
        // The layout must be set before binding, because bindViewsByRBKPlugin looks the views up
        // in this dialog's window.
        setContentView(com.sellania.myviettel.R.layout.n_dialog_confirm_otp);
        bindViewsByRBKPlugin(this);
        this.onDialogConfirm = onDialogConfirm;

        initUI();

    }

    /**
     * Passes tvTitle, a fixed lead-in sentence and the phone number to a helper that fills the
     * title; it only works after construction, once tvTitle is bound.
     */
    public void setTitle(String phone) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvTitle, "Mã OTP đã được gửi tới số điện thoại ", phone);
    }

    private void initUI() {

        btnClose.setColorFilter(Color.WHITE);
        btnClose.setOnClickListener(this);
        this.tvResend.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_confirm:

                if (DialogWindowHelper.isTextEmpty(edtOtp)) {
                    Toast.makeText(mActivity, "Bạn chưa nhập Otp", Toast.LENGTH_SHORT).show();
                    return;
                }


                // With no callback set, a non-empty confirm does nothing and the dialog stays
                // open. The dialog is dismissed before the callback runs.
                if (onDialogConfirm != null) {
                    dismiss();
                    onDialogConfirm.onConfirm(edtOtp.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up each child view by id under source, and the Dialog overload passes the window's
     * decor view. The ids come from two different R classes, and a field stays null if its id is
     * absent from the inflated layout.
     */
    public void bindViewsByRBKPlugin(View source) {
        btnClose = source.findViewById(R.id.btn_close);
        edtOtp = source.findViewById(com.sellania.myviettel.R.id.edt_otp);
        tvResend = source.findViewById(R.id.tv_resend_otp);
        tvConfirm = source.findViewById(com.sellania.myviettel.R.id.tv_confirm);
        tvTitle = source.findViewById(com.sellania.myviettel.R.id.tvTitle);
    }

}
