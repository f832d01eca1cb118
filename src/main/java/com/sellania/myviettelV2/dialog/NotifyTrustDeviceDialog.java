/*
 * A full-screen notice that shows the message given to the constructor. The close image and the
 * submit button both just dismiss it. The message is kept in a field until onCreate, because the
 * text view does not exist before setContentView runs.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class NotifyTrustDeviceDialog extends Dialog {

    private  TextView tvMessage;
    private String message;
    public NotifyTrustDeviceDialog(@NonNull Context context,String message) {
        super(context, R.style.DialogFullscreen);
        this.message = message;
    }

    /**
     * Used by the submit button. It only calls dismiss.
     */
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before content is added, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(com.sellania.myviettel.R.layout.dialog_notify_trust_device);
        // This id comes from com.obritec.sdk's R class. If dialog_notify_trust_device has no view
        // with it, tvMessage is null and setText throws.
        tvMessage = (TextView) findViewById(com.obritec.sdk.R.id.message);
        tvMessage.setText(message);

        findViewById(R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(com.sellania.myviettel.R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
}
