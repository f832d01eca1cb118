/*
 * Shows a one-button notice dialog built by four constructors. Each constructor inflates the same
 * layout, finds the same three views and registers this class on the confirm button. They differ
 * in which texts they set and whether a delegate is stored. Pressing confirm calls the delegate
 * when there is one, clears the dismiss listener and closes the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;

public class NDialogThongBaoCanReboot extends Dialog implements View.OnClickListener{
    TextView tvConfirmRegister;

    TextView tvTitle;

    TextView tvDescription;

    /**
     * Stays null when the title-only constructor is used, so confirm then just closes the dialog.
     */
    OnDialogConfirm delegate;

    @Override
    public void onClick(View v) {
        // Compares view identity, since only the confirm button is registered.
        if (v == tvConfirmRegister) {
            if(delegate != null){
                delegate.onButonYesClick();
            }
            // Clearing the dismiss listener means a caller's listener fires only when the dialog
            // closes some other way, such as a back press.
            this.setOnDismissListener(null);
            dismiss();
        }
    }

    /**
     * Leaves title and description as the layout defines them.
     */
    public NDialogThongBaoCanReboot(Context context, OnDialogConfirm delegate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = delegate;
        setContentView(R.layout.n_dialog_thong_bao_doi_sim_thanh_cong);
        tvConfirmRegister = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        tvConfirmRegister.setOnClickListener(this);
    }
    /**
     * labelConfirm fills the title view and labelDescription fills the description view.
     */
    public NDialogThongBaoCanReboot(Context context, String labelDescription, String labelConfirm, OnDialogConfirm delegate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = delegate;
        setContentView(R.layout.n_dialog_thong_bao_doi_sim_thanh_cong);
        tvConfirmRegister = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        tvConfirmRegister.setOnClickListener(this);
        tvTitle.setText(labelConfirm);
        tvDescription.setText(labelDescription);
    }

    /**
     * Has no delegate; the title comes from a string resource and the argument fills the
     * description.
     */
    public NDialogThongBaoCanReboot(Context context, String title){
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        setContentView(R.layout.n_dialog_thong_bao_doi_sim_thanh_cong);
        tvConfirmRegister = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        tvConfirmRegister.setOnClickListener(this);
        tvDescription.setText(title);
        tvTitle.setText(R.string.xac_nhan);
    }

    /**
     * Sets only the description, leaving the layout's default title.
     */
    public NDialogThongBaoCanReboot(Context context, String title, OnDialogConfirm delegate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = delegate;
        setContentView(R.layout.n_dialog_thong_bao_doi_sim_thanh_cong);
        tvConfirmRegister = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        tvConfirmRegister.setOnClickListener(this);
        tvDescription.setText(title);
    }
}
