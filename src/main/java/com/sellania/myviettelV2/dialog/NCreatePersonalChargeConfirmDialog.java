/*
 * Shows a full-screen dialog that asks for a phone number, which the user can type or fill from a
 * contact picked through the host activity. The constructor does all setup, and the context passed
 * in must be a BaseActivity. Back only closes this dialog, while close also calls the delegate so
 * the caller can close itself too.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

public class NCreatePersonalChargeConfirmDialog extends Dialog implements View.OnClickListener, OnPickContact {
    /**
     * Called only from the close button, after this dialog is dismissed, so it must be non-null
     * when close is tapped.
     */
    OnDismiss delegate;

    View btnBack;
    ImageView btnClose;
    EditText edtPhone;
    View btnContact;

    BaseActivity mActivity;
    UserModel mToken;

    @SuppressWarnings("deprecation")
    public NCreatePersonalChargeConfirmDialog(Context context, OnDismiss delegate) {
        // A full-screen light theme without an action bar.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.delegate = delegate;
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_create_personal_charge_confirm);
        // Binding happens after setContentView, so the lookups find the inflated views in the
        // dialog's decor view.
        bindViewsByRBKPlugin(this);
        initUI();
        setListener();
    }

    private void initUI() {
        // Tints the close icon white.
        btnClose.setColorFilter(Color.WHITE);
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnContact.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnClose = view.findViewById(R.id.btn_close);
        edtPhone = view.findViewById(com.sellania.myviettel.R.id.edt_phone);
        btnContact = view.findViewById(R.id.btn_contact);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;

            case R.id.btn_close:
                dismiss();
                // The delegate runs after this dialog is dismissed; the back button skips it.
                delegate.onDismiss();
                break;

            case R.id.btn_contact:
                // Passes this dialog as the OnPickContact receiver, so the chosen contact comes
                // back through onPickContact.
                mActivity.showContact(this);
                break;
        }
    }

    @Override
    public void onPickContact(String number, String name) {
        // The picked number replaces any typed text; the contact name is not used.
        edtPhone.setText(number);
    }

    public interface OnDismiss {
        void onDismiss();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
