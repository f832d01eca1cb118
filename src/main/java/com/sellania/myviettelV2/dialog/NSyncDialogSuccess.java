/*
 * Shows a full-width dialog on a transparent background that reports a contact-sync count by
 * putting the given text into a string resource. The close icon and the accept button both only
 * dismiss it, and the type argument is not read.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class NSyncDialogSuccess extends Dialog implements View.OnClickListener {
    public static final int SYNC_CONTACT_TYPE = 1;
    ImageView btnClose;
    UIButtonCustom btnAccept;
    TextView tvDescription;

    public NSyncDialogSuccess(Context context, String desc, int type) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        // bind layout
        setContentView(R.layout.n_dialog_sync_success_v5);
        // Width fills the screen and height wraps the layout; set after setContentView, so the
        // window already holds the inflated layout.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the layout's own drawn shape show, without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnClose = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvDescription = (TextView) findViewById(R.id.tv_description);
        btnAccept = (UIButtonCustom) findViewById(com.sellania.vietteldiscovery.R.id.btn_accept);

        btnClose.setOnClickListener(this);
        btnAccept.setOnClickListener(this);

        // A null or empty desc falls back to "0", so a call with desc "" shows the same message as
        // a sync of zero contacts.
        if (!StringUtils.isNullOrEmpty(desc)) {
            tvDescription.setText(getContext().getString(R.string.sync_success_number_contact, desc));
        } else {
            tvDescription.setText(getContext().getString(R.string.sync_success_number_contact, "0"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnClose) {
            dismiss();
        } else if (v == btnAccept) {
            dismiss();
        }
    }
}
