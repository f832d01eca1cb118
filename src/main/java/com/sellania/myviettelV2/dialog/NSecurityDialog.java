/*
 * Shows a full-screen security settings dialog with options to change the first password and, when
 * enabled, the second-level password. The constructor loads the saved user, sets the layout and
 * binds the views. initUI must be called afterwards to attach click listeners and set the
 * second-password switch from the user's security value. The context must be a BaseActivity,
 * because the constructor casts it to that type.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

public class NSecurityDialog extends Dialog implements View.OnClickListener {

    UserModel mToken;
    BaseActivity mActivity;

    View btnBack;
    TextView tvChangePass1, tvChangePass2;
    SwitchCompat swPass2;

    public NSecurityDialog(Context context) {
        // The Holo no-action-bar theme makes this Dialog cover the screen; the custom window
        // animation is applied before content is set.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mToken = UserModel.loadData(context);
        mActivity = (BaseActivity) context;
        setContentView(R.layout.n_dialog_security);
        // Binding must follow setContentView, because views are looked up in the window's decor
        // view.
        bindViewsByRBKPlugin(this);
    }

    public void initUI(){
        btnBack.setOnClickListener(this);
        tvChangePass1.setOnClickListener(this);
        tvChangePass2.setOnClickListener(this);
        // A security value of 2 checks the switch and shows the second change-password entry; any
        // other value hides that entry and leaves the switch unchecked.
        if (mToken.getIsSecurity() == 2) {
            swPass2.setChecked(true);
            tvChangePass2.setVisibility(View.VISIBLE);
        } else {
            tvChangePass2.setVisibility(View.GONE);
        }
        swPass2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Ids come from two R classes, matching the packages used when the views were bound.
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case R.id.tv_change_pass_1:
                mActivity.trackingScreen(ngun.fwxn(15762));
                Intent inMatkhau = new Intent(mActivity, StanderActivity.class);
                // StanderActivity is started with the int 18 stored under a key built by
                // ngun.fwxn.
                inMatkhau.putExtra(ngun.fwxn(15763), 18);
                mActivity.startActivity(inMatkhau);
                break;
            case com.sellania.myviettel.R.id.tv_change_pass_2:
            new NPasswordLevel2ChangeDialog(mActivity, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            }).show();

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
     * Some ids come from the myviettel R class and others from this module's R class; each must
     * match the layout set in the constructor.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvChangePass1 = view.findViewById(R.id.tv_change_pass_1);
        tvChangePass2 = view.findViewById(com.sellania.myviettel.R.id.tv_change_pass_2);
        swPass2 = view.findViewById(R.id.sw_pass_2);
    }
}
