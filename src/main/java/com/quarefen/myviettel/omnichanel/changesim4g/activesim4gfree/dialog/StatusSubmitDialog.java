/*
 * Shows a result dialog with a caller-supplied title, description and button text, plus a success
 * or failure icon chosen from the error code. The constructor stores every value first. Then
 * initUI sets the layout and binds the views, and only then does setupUI fill them, so the views
 * exist when they are written. Pressing the submit button calls the callback and closes the
 * dialog; the close icon only closes it.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.vietteldiscovery.R;

@SuppressLint("ValidFragment")
public class StatusSubmitDialog extends Dialog {
    TextView tvTitle;
    TextView btnSubmit;
    TextView mTvDescription;
    ImageView imgStatus;

    private String description;
    private String title;
    private String submitText;
    /**
     * 0 picks the success icon; any other value picks the failure icon.
     */
    private int errorCode;
    private CallBackSubmit callback;

    public StatusSubmitDialog(Activity activity, int errorCode, String description, String title, String submitText, CallBackSubmit callback) {
        super(activity);
        this.errorCode = errorCode;
        this.description = description;
        this.title = title;
        this.submitText = submitText;
        this.callback = callback;
        initUI();
        setupUI();
    }

    private void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.status_submit_dialog);
        // Full width, height wrapped to content, on a transparent window background.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
    }

    private void setupUI() {
        tvTitle.setText(title);
        btnSubmit.setText(submitText);
        mTvDescription.setText(description);
        if (errorCode == 0) {
            imgStatus.setImageResource(com.sellania.myviettel.R.drawable.ic_success_new);
        } else {
            imgStatus.setImageResource(com.sellania.myviettel.R.drawable.ic_fail_new_2019);
        }
    }

    /**
     * Both click listeners route here and are told apart by view id. The callback runs before
     * dismiss, and the close icon never triggers it.
     */
    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_submit) {
            callback.onClickXacNhan();
            dismiss();
        } else if (id == R.id.img_view_close) {
            dismiss();
        }
    }

    /**
     * Besides finding the views, this attaches both click listeners, so it must run after
     * setContentView.
     */
    public void bindViewsByRBKPlugin(View view) {
        mTvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        btnSubmit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);
        imgStatus = view.findViewById(com.sellania.myviettel.R.id.img_view_status);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        View imgViewClose = view.findViewById(R.id.img_view_close);
        imgViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * Implemented by the caller to act when the submit button is pressed.
     */
    public interface CallBackSubmit {
        void onClickXacNhan();
    }
}
