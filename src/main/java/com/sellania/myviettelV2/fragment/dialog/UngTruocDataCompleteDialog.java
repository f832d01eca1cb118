/*
 * Shows a result dialog that cannot be cancelled, with a description text and a status icon and
 * title chosen by errorCode: 0 means success and any other value means failure. The constructor
 * runs initUI to set up the window and bind the views, then setUpUI to fill them, so the views
 * exist before any text is set. Tapping the close icon dismisses the dialog and calls the callback
 * only on success.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class UngTruocDataCompleteDialog extends Dialog {

    TextView tvTitle;
    TextView mTvDescription;
    AppCompatImageView imgViewClose;
    ImageView imgViewStatus;

    private String description;
    private int errorCode;
    private CallBackUngDataSuccess callback;

    /**
     * errorCode is only ever compared with 0; callback is used only when errorCode is 0.
     */
    public UngTruocDataCompleteDialog(Activity context, String description, int errorCode, CallBackUngDataSuccess callback) {
        super(context);
        this.description = description;
        this.errorCode = errorCode;
        this.callback = callback;
        initUI();
        setUpUI();
    }

    private void initUI() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses cannot close the dialog, so the close icon is the only way to dismiss it.
        this.setCancelable(false);
        this.setContentView(R.layout.ung_truoc_data_complete_dialog);
        // Sizing is applied after setContentView: full width, height wrapping the content. The
        // transparent window background lets the layout's own background show.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Here this is a Dialog, so the Dialog overload runs and looks the views up through the
        // window's decor view.
        bindViewsByRBKPlugin(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        mTvDescription = view.findViewById(R.id.tv_description);
        imgViewClose = view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        imgViewStatus = view.findViewById(R.id.img_view_status);
        tvTitle = view.findViewById(R.id.tv_title);

        imgViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UngTruocDataCompleteDialog.this.onClicked(v);
            }
        });

    }

    /**
     * Matches on the view id. Dismissal happens before the callback, so the callback runs with the
     * dialog already closed.
     */
    public void onClicked(View view) {
        if (view.getId() == com.sellania.vietteldiscovery.R.id.img_view_close) {
            this.dismiss();
            if (errorCode == 0)
                callback.ungDataSuccess();
        }
    }

    public void setUpUI() {
        mTvDescription.setText(description);
        // Any nonzero code, negative values included, gets the failure icon and title.
        if (errorCode == 0) {
            imgViewStatus.setImageResource(R.drawable.ic_success_data);
            tvTitle.setText("Ứng data thành công!");
        } else {
            imgViewStatus.setImageResource(R.drawable.ic_fail_data);
            tvTitle.setText("Ứng data không thành công!");
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface CallBackUngDataSuccess {
        void ungDataSuccess();
    }

}
