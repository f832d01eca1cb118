/*
 * Shows a full-screen translucent dialog that asks for an ID card number and passes the typed text
 * to an OnDialogConfirmOnlyString callback. The constructor inflates the layout, binds the three
 * views, then wires click handling in initUI. That order matters because initUI uses the bound
 * views. Confirming with an empty field shows a toast and leaves the dialog open. Otherwise the
 * dialog is dismissed first and the callback then receives the text.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.vietteldiscovery.R;

public class NCMNDDialog extends Dialog implements View.OnClickListener {

    EditText mOtpEdt;
    BaseActivity mActivity;
    private OnDialogConfirmOnlyString onDialogConfirm;

    public NCMNDDialog(Context context, OnDialogConfirmOnlyString onDialogConfirmOnlyString) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The cast requires the context to be a BaseActivity; any other Context fails here with a
        // ClassCastException.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_cmnd);
        // Passing this selects the Dialog overload, which searches this dialog's window decor
        // view, so it only finds the views after setContentView has run.
        bindViewsByRBKPlugin(this);
        this.onDialogConfirm = onDialogConfirmOnlyString;
        initUI();
    }

    UserModel mToken;
    View tvConfirm;
    ImageView btnClose;

    private void initUI() {
        btnClose.setColorFilter(Color.WHITE);
        btnClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_confirm:
                if (DialogWindowHelper.isTextEmpty(mOtpEdt)) {
                    Toast.makeText(mActivity, "Bạn chưa nhập CMND", Toast.LENGTH_SHORT).show();
                } else if (onDialogConfirm != null) {
                    dismiss();
                    onDialogConfirm.onConfirm(mOtpEdt.getText().toString());
                }
                break;
        }
    }
         /**
          * Looks up the close button, the input field and the confirm view under rootView. The
          * Activity and Dialog overloads below pass their window's decor view here.
          */
         public void bindViewsByRBKPlugin(View rootView){
                btnClose = rootView.findViewById(R.id.btn_close);
                mOtpEdt = rootView.findViewById(com.sellania.myviettel.R.id.edt_cmnd);
                tvConfirm = rootView.findViewById(com.sellania.myviettel.R.id.tv_confirm);
            }
                public void bindViewsByRBKPlugin(Activity owner){
                    bindViewsByRBKPlugin(owner.getWindow().getDecorView());
                    }
                public void bindViewsByRBKPlugin(Dialog owner){
                    bindViewsByRBKPlugin(owner.getWindow().getDecorView());
                }
            
}
