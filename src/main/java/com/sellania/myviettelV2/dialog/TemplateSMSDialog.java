/*
 * Shows an SMS template text in a full-screen translucent dialog and, on confirmation, opens
 * MultiSMSActivity with that text. The constructor inflates the layout, looks up the three views
 * through bindViewsByRBKPlugin, fills in the text and registers itself as the click listener.
 * onClick then either just dismisses, or dismisses and launches the activity with the "contentSMS"
 * extra.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.MultiSMSActivity;
import com.sellania.vietteldiscovery.R;

public class TemplateSMSDialog extends Dialog implements View.OnClickListener {
    TextView tvContent;
    View tv_confirm;
    View btn_close;
    BaseActivity mActivity;
    String contentSMS;

    public TemplateSMSDialog(Context context, String contentSMS) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The context must be a BaseActivity or this cast throws ClassCastException; it is kept so
        // MultiSMSActivity can be started from it later.
        this.mActivity = (BaseActivity) context;
        setContentView(R.layout.n_dialog_template);
        // Passing this selects the Dialog overload, which searches the window's decor view, so it
        // must come after setContentView for the ids to be found.
        bindViewsByRBKPlugin(this);

        this.contentSMS = contentSMS;
        tvContent.setText(contentSMS);

        tv_confirm.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        btn_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The extra sent is the stored contentSMS, not whatever the TextView currently
                // shows.
                dismiss();

                Intent intent = new Intent(mActivity, MultiSMSActivity.class);
                intent.putExtra("contentSMS", contentSMS);
                mActivity.startActivity(intent);
                break;

        }
    }

    public void bindViewsByRBKPlugin(View view) {
        tvContent = (TextView) view.findViewById(R.id.tvContent);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        btn_close = view.findViewById(R.id.btn_close);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
