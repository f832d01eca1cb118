/*
 * Confirmation dialog built from dialog_confirm_checking_service with the description passed in.
 * The close button only dismisses, while the yes button first calls the OnDialogConfirm callback
 * and then dismisses. Title, description and yes-button text can be changed after construction
 * through the setters.
 */
package com.quarefen.myviettel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;

public class DialogConfirm extends Dialog implements View.OnClickListener {

    TextView tvDescriptionCheckingService;
    TextView tvTitleCheckingService;
    View btnCloseCheckingService;
    TextView tvRegisterCheckingService;
    OnDialogConfirm event;


    public DialogConfirm(Context context, String descreiption, OnDialogConfirm event) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.event = event;
        setContentView(R.layout.dialog_confirm_checking_service);
        btnCloseCheckingService = findViewById(R.id.btnClose);
        tvRegisterCheckingService = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitleCheckingService = findViewById(R.id.tv_title);
        tvDescriptionCheckingService = findViewById(R.id.tvDescription);
        tvDescriptionCheckingService.setText(descreiption);

        btnCloseCheckingService.setOnClickListener(this);
        tvRegisterCheckingService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnCloseCheckingService) {
            dismiss();
        } else if (v == tvRegisterCheckingService) {
            // The callback may be null, in which case the yes button just closes the dialog.
            if (event != null) event.onButonYesClick();
            // Clearing the dismiss listener first means that a listener set by a caller runs on
            // the close path but not after a confirmed yes.
            this.setOnDismissListener(null);
            this.dismiss();
        }
    }

    public void setDesc(String desc) {
        tvDescriptionCheckingService.setText(desc);
    }

    public void setTitle(String title) {
        tvTitleCheckingService.setText(title);
    }

    public void setTvRegister(String tvRegister) {
        tvRegisterCheckingService.setText(tvRegister);
    }
}
