/*
 * Shows a full-screen confirmation after a successful SIM order, displaying the server's
 * description. The close button and the done view both just dismiss it, and the order form reacts
 * to that through its dismiss listener.
 */
package com.sellania.myviettelV2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.vietteldiscovery.R;

public class NOrderSimSuccessDialog extends android.app.Dialog implements View.OnClickListener {

    View tvDone;
    ImageView btnClose;
    TextView tvDescription;
    public NOrderSimSuccessDialog(Context context, String description) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_ordersim_success);
        bindViewsByRBKPlugin(this);

        btnClose.setColorFilter(Color.WHITE);

        btnClose.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        // The description is parsed as HTML, so markup in the server's text is shown as formatted
        // text.
        tvDescription.setText(Html.fromHtml(description));
    }

    public void bindViewsByRBKPlugin(View view) {
        tvDone = view.findViewById(com.sellania.myviettel.R.id.tv_done);
        btnClose = view.findViewById(R.id.btn_close);
        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
    }

    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only btnClose and tvDone are given this listener, so any click here closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}
