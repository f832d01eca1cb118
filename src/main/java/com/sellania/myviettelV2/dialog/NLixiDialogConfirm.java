/*
 * Confirmation dialog with a title, description and yes button whose texts the caller can set. The
 * yes button calls the OnDialogConfirm delegate, if one was given, before closing, while the close
 * button only dismisses.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.vietteldiscovery.R;

public class NLixiDialogConfirm extends Dialog implements View.OnClickListener {
    TextView tvTitle;
    View btnClose;
    OnDialogConfirm delegate;
    UITextViewTextCustomNew tvDescription,tvRegister;


    public NLixiDialogConfirm(Context context, OnDialogConfirm eventInterfaceView) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = eventInterfaceView;
        setContentView(R.layout.n_dialog_confirm);
        btnClose = findViewById(com.sellania.myviettel.R.id.btnClose);
        tvRegister = findViewById(R.id.btnYes);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = findViewById(com.sellania.myviettel.R.id.tvDescription);
        btnClose.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so they are told apart by view identity.
        if(v == btnClose){
            dismiss();
        }
        else if(v == tvRegister){
            if(delegate != null){
                delegate.onButonYesClick();
            }
            // Clears any dismiss listener a caller set, so closing through the yes button does not
            // also run it; the close button leaves it in place.
            setOnDismissListener(null);
            dismiss();
        }

    }



    public void setDesc(String desc) {
        this.tvDescription.setText(desc);
    }
    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }
    public void setTvRegister(String tvRegister) {
        this.tvRegister.setText(tvRegister);
    }
}
