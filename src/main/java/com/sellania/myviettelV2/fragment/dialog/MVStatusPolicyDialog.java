/*
 * Shows a success or failure result in a plain non-cancelable dialog, with an icon, a heading, an
 * optional message and a confirm label. The heading defaults to a success or failure text by
 * isSuccess, and a non-empty custom title or confirm text replaces the default. Both the close
 * icon and the finish area call the subclass's onFinishDialog and then dismiss.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sellania.vietteldiscovery.R;

public abstract class MVStatusPolicyDialog extends Dialog {
    private String confirm;
    private boolean isSuccess;
    private String message;
    private String title;

    /**
     * Subclasses put their follow-up work here. Both click handlers call it before dismiss.
     */
    public abstract void onFinishDialog();

    /**
     * Title and confirm stay null, so the default success or failure heading and the layout's
     * confirm text are kept.
     */
    public MVStatusPolicyDialog(@NonNull Context context, boolean isSuccess, String message) {
        super(context,R.style.Theme_Dialog);
        this.isSuccess = isSuccess;
        this.message = message;
    }

    public MVStatusPolicyDialog(@NonNull Context context, boolean isSuccess, String message, String title, String confirm) {
        super(context,R.style.Theme_Dialog);
        this.isSuccess = isSuccess;
        this.message = message;
        this.title = title;
        this.confirm = confirm;
    }

    /**
     * Static so a listener object can call it with the dialog instance.
     */
    public static void onCloseClick(MVStatusPolicyDialog this$0, View view) {
        this$0.onFinishDialog();
        this$0.dismiss();
    }

    public static void onFinishClick(MVStatusPolicyDialog this$0, View view) {
        this$0.onFinishDialog();
        this$0.dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_policy);
        setCancelable(false);
        ImageView imgClose = (ImageView) findViewById(com.sellania.myviettel.R.id.img_close_dialog);
        ImageView imgSuccess = (ImageView) findViewById(com.sellania.myviettel.R.id.img_success);
        TextView tvMessage = (TextView) findViewById(com.sellania.myviettel.R.id.tv_message);
        TextView tvSuccess = (TextView) findViewById(com.sellania.myviettel.R.id.tv_success);
        TextView tvConfirm = (TextView) findViewById(com.sellania.myviettel.R.id.tv_confirm);
        RelativeLayout rlFinish = (RelativeLayout) findViewById(com.sellania.myviettel.R.id.rl_finish);
        // The icon is loaded through Glide from a drawable resource, and the heading is set to the
        // default matching isSuccess.
        if (this.isSuccess) {
            Glide.with(getContext()).load(com.sellania.myviettel.R.drawable.ic_invite_sim_4g_success_new).into(imgSuccess);
            tvSuccess.setText("Thành công");
        } else {
            Glide.with(getContext()).load(com.sellania.myviettel.R.drawable.ic_invite_sim_4g_fail_new).into(imgSuccess);
            tvSuccess.setText("Thất bại");
        }
        // A non-empty title replaces the default heading, so a custom title shows for both success
        // and failure.
        if (!TextUtils.isEmpty(this.title)) {
            tvSuccess.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.confirm)) {
            tvConfirm.setText(this.confirm);
        }
        // A null or empty message hides the text view, so "" leaves only the icon, heading and
        // confirm text.
        if (TextUtils.isEmpty(this.message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(this.message);
        }
        // Each listener gets this dialog and an index, 0 for the close icon and 1 for the finish
        // area.
        imgClose.setOnClickListener(new MVStatusPolicyClickListener(this, 0));
        rlFinish.setOnClickListener(new MVStatusPolicyClickListener(this, 1));
    }
}
