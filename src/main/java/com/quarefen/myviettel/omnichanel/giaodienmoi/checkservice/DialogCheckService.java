/*
 * Shows a titled dialog with a close button and a yes button. The constructor sets the layout
 * first, then finds the views through the dialog's own window, wires both buttons to onClickView
 * and writes the title. Close dismisses the dialog. Yes only calls the YesClickListener and does
 * not dismiss the dialog itself.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class DialogCheckService extends Dialog {
    private String title;
    ImageView mCloseBtn;
    TextView mTitleTv;
    TextView mYesBtn;


    private YesClickListener yesClickListener;

    public DialogCheckService(@NonNull Context context, String title, YesClickListener yesClickListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.title = title;
        this.yesClickListener = yesClickListener;

        setContentView(R.layout.layout_check_service_dialog);
        // Must follow setContentView, because the lookup searches this dialog's decor view, which
        // holds the views only after the layout is set.
        bindViewsByRBKPlugin(this);
        mTitleTv.setText(title);
    }

    public void bindViewsByRBKPlugin(android.view.View view) {


        mCloseBtn = view.findViewById(R.id.btnClose);
        mTitleTv = view.findViewById(R.id.tvTitle);
        mYesBtn = view.findViewById(com.sellania.vietteldiscovery.R.id.btnYes);

        mCloseBtn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                onClickView(view);
            }
        });

        mYesBtn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                onClickView(view);
            }
        });
    }


    /**
     * Dispatches by view id. An id matching neither case does nothing.
     */
    public void onClickView(android.view.View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.btnYes:
                yesClickListener.onClick();
                break;
        }
    }

    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        android.view.View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * Uses the dialog window's decor view so the lookups search the whole dialog content.
     */
    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        android.view.View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public interface YesClickListener {
        void onClick();
    }
}
