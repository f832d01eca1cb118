/*
 * Shows a confirmation dialog that cannot be cancelled, displaying confirmDescription with a close
 * button and a submit button. The constructor sets up the window and binds the views before
 * setting the text. Close only dismisses; submit dismisses and then calls callApi on the supplied
 * callback.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sellania.myviettel.R;

public class UngTruocDataConfirmDialog extends Dialog {

    TextView tvDescription;

    private String confirmDescription;
    private String successDescription;
    private CallApiAdvancePackage callback;

    public UngTruocDataConfirmDialog(Activity cxt, String confirmDescription, String successDescription, CallApiAdvancePackage callback) {
        super(cxt);
        this.confirmDescription = confirmDescription;
        this.successDescription = successDescription;
        this.callback = callback;
        initUI();
        setUpUI();
    }

    private void initUI() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses do not close it, so the user must choose one of the two buttons.
        this.setCancelable(false);
        this.setContentView(R.layout.ung_truoc_data_confirm_dialog);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The Dialog overload is chosen, so the views are found through the window's decor view.
        bindViewsByRBKPlugin(this);
    }

    private void setUpUI() {
        tvDescription.setText(confirmDescription);
    }

    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tv_description);

        // Both buttons send their clicks to onClicked, which tells them apart by view id.
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UngTruocDataConfirmDialog.this.onClicked(v);
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UngTruocDataConfirmDialog.this.onClicked(v);
            }
        });
    }

    /**
     * On submit, dismiss runs before callApi, so the dialog is already gone when the callback
     * starts its work; any other id does nothing.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_close) {
            this.dismiss();
        } else if (id == R.id.btn_submit) {
            this.dismiss();
            callback.callApi();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface CallApiAdvancePackage {
        void callApi();
    }

}
