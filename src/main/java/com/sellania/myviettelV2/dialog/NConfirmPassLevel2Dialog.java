/*
 * Asks for a level-2 password and hands the outcome to a ConfirmPassLevel2 delegate.
 * Forget-password, change-password and confirm each call the delegate and then dismiss, while
 * close only dismisses. The only local check is that the password is not empty.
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
import com.sellania.myviettelV2.interfaces.ConfirmPassLevel2;
import com.sellania.vietteldiscovery.R;

public class NConfirmPassLevel2Dialog extends Dialog implements View.OnClickListener {

    ImageView btnClose;
    TextView tvForgetPass;
    TextView tvConfirm;
    TextView tvChangePass;
    EditText password;

    /**
     * Must be non-null, because every action except close calls it without a check.
     */
    ConfirmPassLevel2 delegate;

    public NConfirmPassLevel2Dialog(Context context, ConfirmPassLevel2 delegate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_confirm_password_level2);
        this.delegate = delegate;
        // Runs after setContentView so the lookups find the inflated views; the listeners below
        // rely on these fields being set.
        bindViewsByRBKPlugin(this);
        btnClose.setColorFilter(Color.WHITE);
        tvForgetPass.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        tvChangePass.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View mainView) {
        btnClose = (ImageView) mainView.findViewById(R.id.btn_close);
        tvForgetPass = (TextView) mainView.findViewById(com.sellania.myviettel.R.id.tv_forget_pass);
        tvConfirm = (TextView) mainView.findViewById(com.sellania.myviettel.R.id.tv_confirm);
        password = (EditText) mainView.findViewById(com.sellania.myviettel.R.id.edt_password);
        tvChangePass = (TextView) mainView.findViewById(com.sellania.myviettel.R.id.tv_change_pass);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_forget_pass:
                // The delegate is called before dismiss, so it runs while the dialog is still
                // showing.
                delegate.forgetPass();
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_change_pass:
                delegate.changePass();
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_confirm:
                // An empty password shows a toast and returns before dismiss, leaving the dialog
                // open for another try.
                if (DialogWindowHelper.isTextEmpty(password)) {
                    Toast.makeText(getContext(), "Bạn chưa xác nhận mật khẩu", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The raw text goes to the delegate with no trimming, so surrounding spaces are
                // passed through.
                delegate.confirmPassLevel2(password.getText().toString());
                dismiss();
                break;
        }
    }

    /**
     * Binds against the activity's decor view, so only views in that window are found.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
