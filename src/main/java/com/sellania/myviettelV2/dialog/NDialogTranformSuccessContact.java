/*
 * Shows a success message built from a resource string with the given description inserted, and
 * reports close or accept through an optional listener. Everything is built in the constructor,
 * and either button notifies the listener, when one is present, and then dismisses.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class NDialogTranformSuccessContact extends Dialog implements View.OnClickListener{

    public interface OnClickAccept {
        void onAccept();
        void onClose();
    }

    ImageView btnClose;
    TextView tvDescription;
    UIButtonCustom btnAccept;
    OnClickAccept mOnClickAccept;

    public NDialogTranformSuccessContact( Context context, String description, OnClickAccept mOnClickAccept) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        setContentView(R.layout.n_dialog_tranform_success);

        // The window spans the full width at content height, and the transparent background leaves
        // only the layout's own drawing visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnClose = findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvDescription = findViewById(R.id.tv_description);
        btnAccept = findViewById(com.sellania.vietteldiscovery.R.id.btn_accept);

        this.mOnClickAccept = mOnClickAccept;

        btnClose.setOnClickListener(this);
        btnAccept.setOnClickListener(this);

        // A null or empty description inserts "0" into the message instead.
        if (!StringUtils.isNullOrEmpty(description)) {
            tvDescription.setText(getContext().getString(R.string.tranform_list_contact_success, description));
        } else {
            tvDescription.setText(getContext().getString(R.string.tranform_list_contact_success, "0"));
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference. Each path calls its listener method first and then
        // dismisses, and with a null listener it only dismisses.
        if (v == btnClose) {
            if (mOnClickAccept != null) {
                mOnClickAccept.onClose();
            }
            dismiss();
        } else if (v == btnAccept) {
            if (mOnClickAccept != null) {
                mOnClickAccept.onAccept();
            }
            dismiss();
        }
    }



}
