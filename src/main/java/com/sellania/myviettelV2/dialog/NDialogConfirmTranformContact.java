/*
 * Shows a full-width confirmation dialog whose description includes the given number, and reports
 * a confirm tap to the caller's callback. The close and back controls dismiss the dialog. The
 * confirm control only calls the callback and leaves the dialog open, so the caller decides when
 * to dismiss it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class NDialogConfirmTranformContact extends Dialog implements View.OnClickListener {
    UIButtonCustom btn_back,btn_tranform;
    ImageView btnClose;
    TextView tvDescription;
    String number;

    public interface OnClickTranform {
        void tranformListContact();
    }
    OnClickTranform mOnClickSync;
    public NDialogConfirmTranformContact(Context context, String number,
                                         OnClickTranform onClickSync) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        setContentView(R.layout.n_dialog_confirm_tranfrom_contact);
        // The window size is set after setContentView so the dialog spans the screen width and is
        // only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getWindow(), 0);
        mOnClickSync = onClickSync;
        this.number = number;
        btnClose = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvDescription = (TextView) findViewById(R.id.tv_description);

        btn_back = (UIButtonCustom) findViewById(R.id.btn_back);
        btn_tranform = (UIButtonCustom) findViewById(R.id.btn_tranform);
        // With a null or empty number, the description keeps whatever text the layout gives it.
        if (!StringUtils.isNullOrEmpty(number)) {
            tvDescription.setText(context.getString(R.string.confirm_tranform_list_contact, number));
        }

        btn_tranform.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnClose) {
            dismiss();
        } else if (v == btn_back) {
            dismiss();
        } else if (v == btn_tranform) {
            // This does not dismiss, so the dialog stays on screen until the callback or another
            // control closes it.
            mOnClickSync.tranformListContact();
        }
    }}
