/*
 * Lets the user share a text, plus an optional URL, through an email app or the SMS composer, or
 * close the dialog with the back button or a swipe from the left. Both share paths first clear
 * NMainActivity's canReload flag, when an instance exists, and then build the same body: the text
 * alone, or the text, a newline and the URL. Email launches are limited to one fixed package, and
 * any launch error there is only logged. A missing SMS handler shows a toast instead.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.MyLogger;

public class NShareDialog extends Dialog implements View.OnClickListener {
    View btnBack, layoutSms, layoutEmail;
    String url, textShare;

    Activity mActivity;
    SlidrInterface slidrInterface;

    public NShareDialog(Activity activity, String share, String url) {
        super(activity, android.R.style.Theme_Holo_Light_NoActionBar);
        mActivity = activity;
        textShare = share;
        this.url = url;
        setContentView(R.layout.n_dialog_share);
        bindViewsByRBKPlugin(this);
        // Attaches a left-edge swipe to container_dialog; when the slide closes, onSlideClosed
        // dismisses the dialog and returns true.
        if (slidrInterface == null) {
            slidrInterface = Slidr
                    .replace(findViewById(R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {

                        @Override
                        public void onSlideStateChanged(int slideState) {
                        }

                        @Override
                        public void onSlideOpened() {
                        }

                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }

                        @Override
                        public void onSlideChange(float arg0) {
                        }
                    }).build());
        }
        btnBack.setOnClickListener(this);
        layoutEmail.setOnClickListener(this);
        layoutSms.setOnClickListener(this);
    }

    private void shareEmail() {
        // Clears canReload on the main activity, when one exists, before handing off to another
        // app.
        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().canReload = false;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The activity is launched in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        // With an empty or null url, the body is the text alone; with share "Hi" and url "u", it
        // is "Hi\nu".
        if (TextUtils.isEmpty(url))
            intent.putExtra(Intent.EXTRA_TEXT, textShare);
        else
            intent.putExtra(Intent.EXTRA_TEXT, textShare + "\n" + url);
        // Restricts the intent to one package. If no activity there handles it, startActivity
        // throws and the generic catch only logs, so the user sees no message.
        intent.setPackage("com.google.android.gm");
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void shareSms() {
        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().canReload = false;
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        if (TextUtils.isEmpty(url))
            smsIntent.putExtra("sms_body", textShare);
        else
            smsIntent.putExtra("sms_body", textShare + "\n" + url);
        smsIntent.setType("vnd.android-dir/mms-sms");
        try {
            mActivity.startActivity(smsIntent);
        } catch (ActivityNotFoundException ex) {
            MyLogger.log(ex);
            Toast.showToast(mActivity, "Điện thoại của bạn không hỗ trợ chia sẻ qua tin nhắn");
        }
    }

    /**
     * Called from the constructor after setContentView, so these ids resolve in the inflated
     * layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        layoutEmail = view.findViewById(R.id.layout_email);
        layoutSms = view.findViewById(R.id.layout_sms);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Dispatches by view id: back dismisses, and the two layouts start the SMS or email share.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == R.id.layout_sms) {
            shareSms();
        } else if (id == R.id.layout_email) {
            shareEmail();
        }
    }

}
