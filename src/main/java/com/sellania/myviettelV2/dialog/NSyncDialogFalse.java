/*
 * Dialog for a failed sync that fills the screen width and wraps its height, with a close button
 * and a retry button. Close dismisses the dialog. Retry calls syncAgain on the given callback and
 * leaves the dialog open, so the caller decides when to dismiss it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obtevo.UIButtonCustom;
import com.sellania.vietteldiscovery.R;

public class NSyncDialogFalse extends Dialog implements View.OnClickListener {

    public interface OnClickSync {
        void syncAgain();
    }
    public static final int SYNC_CONTACT_TYPE = 1;
    OnClickSync mOnClickSync;
    ImageView btnClose;
    UIButtonCustom btnSync;

    public NSyncDialogFalse(Context context, OnClickSync onClickSync, int type) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        setContentView(R.layout.n_dialog_sync_false_v5);
        // The window spans the full width and wraps its content's height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getWindow(), 0);
        this.mOnClickSync = onClickSync;
        btnClose = findViewById(R.id.btn_close);
        btnSync = findViewById(com.sellania.myviettel.R.id.btn_sync_again);
        btnClose.setOnClickListener(this);
        btnSync.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == btnClose) {
            dismiss();
        } else if (v == btnSync) {
            // Called without a null check, so the constructor must receive a non-null callback;
            // the dialog itself stays open.
            mOnClickSync.syncAgain();
        }
    }
}
