/*
 * Confirmation dialog that shows a description with close, yes and no buttons. Yes calls the
 * delegate, if one is set, and then dismisses. Yes and no both clear the dismiss listener before
 * dismissing, so a listener set by the caller runs only when the close button is used.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;

public class NSyncDialog extends Dialog implements View.OnClickListener {

    View btnClose;
    TextView tvYes, tvNo, tvDescription;

    OnDialogConfirm delegate;

    public NSyncDialog(Context context, String desc, OnDialogConfirm delegate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = delegate;
        setContentView(R.layout.n_dialog_sync);

        btnClose = findViewById(R.id.btnClose);
        // This id comes from a different R class than the other views.
        tvYes = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvNo = findViewById(R.id.btnNo);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(desc);

        btnClose.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        tvNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == btnClose) {
            dismiss();

        } else if (v == tvYes) {
            if (delegate != null) {
                delegate.onButonYesClick();
            }

            // Removing the listener first keeps a caller's dismiss listener from also firing after
            // yes.
            setOnDismissListener(null);
            dismiss();

        } else if (v == tvNo) {
            setOnDismissListener(null);
            dismiss();
        }
    }

    /**
     * Replaces the description after construction.
     */
    public void setDesc(String desc) {
        tvDescription.setText(desc);
    }
}
