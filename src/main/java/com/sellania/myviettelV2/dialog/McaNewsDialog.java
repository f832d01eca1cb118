/*
 * Shows a missed-call notice whose text is built from a phone number and a date-time string. The
 * close icon only dismisses. The call-back row hands the phone number to the caller's callback and
 * then dismisses. All setup happens in the constructor, so the dialog is ready to show as soon as
 * it is built.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class McaNewsDialog extends Dialog {

    private String mPhoneNumber;
    private String mDateTime;
    private ICallback mCallback;
    private Context mContext;

    public interface ICallback {
        void callback(String phoneNumber);
    }

    public McaNewsDialog(@NonNull Context context, String phoneNumber, String dateTime, ICallback callback) {
        super(context, R.style.dialogFragment);
        mContext = context;
        setContentView(com.sellania.vietteldiscovery.R.layout.dialog_mca_news);
        // Applied after setContentView so the window fills the screen width while its height wraps
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPhoneNumber = phoneNumber;
        mDateTime = dateTime;
        mCallback = callback;
        initClickListener();
        setUpContent();
    }

    private void initClickListener() {
        findViewById(R.id.mca_news_dlg_ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.mca_news_dlg_ll_callback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, with the same phone number that is shown in
                // the text.
                mCallback.callback(mPhoneNumber);
                dismiss();
            }
        });
    }

    private void setUpContent() {
        TextView tvContent = findViewById(com.sellania.vietteldiscovery.R.id.mca_news_dlg_tv_content);
        // The phone number and the date-time fill the format string's two arguments, in that
        // order.
        tvContent.setText(mContext.getResources().getString(R.string.mca_news_content_format, mPhoneNumber, mDateTime));
    }
}
