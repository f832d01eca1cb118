/*
 * Shows an HTML description in the shared confirm layout with its confirm button hidden, so the
 * only action is the close button, which dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.vietteldiscovery.R;

public class NInfoServiceDialog extends Dialog implements View.OnClickListener {

    View btnClose;
    TextView tvTitle, tvDescription, tvRegister;
    OnDialogConfirm delegate;

    public NInfoServiceDialog(Context context, String description, OnDialogConfirm delegate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = delegate;
        setContentView(R.layout.n_dialog_confirm);
        btnClose = findViewById(com.sellania.myviettel.R.id.btnClose);
        tvRegister = findViewById(R.id.btnYes);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = findViewById(com.sellania.myviettel.R.id.tvDescription);
        tvDescription.setText(description);
        btnClose.setOnClickListener(this);
        tvRegister.setVisibility(View.GONE);
        // Replaces the plain text set a few lines above with the HTML-rendered description, so
        // tags appear as formatting.
        tvDescription.setText(Html.fromHtml(description),
                TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        if (v == btnClose) {
            dismiss();
        }
    }

    /**
     * The title view is bound in the constructor, so this can be called any time after
     * construction, before or after show().
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }
}
