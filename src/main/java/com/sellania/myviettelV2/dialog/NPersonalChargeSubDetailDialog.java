/*
 * Shows a detail screen with one back control: the constructor inflates the layout and binds the
 * view, initUI routes its click to onClick, and onClick dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class NPersonalChargeSubDetailDialog extends Dialog implements View.OnClickListener {
    View btnBack;

    public NPersonalChargeSubDetailDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_personal_charge_sub_detail);
        // Must follow setContentView, otherwise btnBack stays null and initUI throws.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    private void initUI() {
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
    }
}
