/*
 * Shows a confirmation dialog for deleting a saved VNPay card, which only its own buttons can
 * close. The constructor sets up the window and content, binds the submit and close views from the
 * decor view, and only then attaches click handlers. This order lets the lookups find the views.
 * Submit hands the card model to the listener and then closes the dialog. The close icon dismisses
 * it after a short delay.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.vietteldiscovery.R;

public class ConfirmDeleteVNPayCardDialog extends Dialog {

    private VnpayCardModel vnpayCardModel;
    /**
     * Receives the card when Submit is tapped; the submit handler calls it without a null check,
     * so it must be non-null.
     */
    EnterDeleteCardListener listener;
    public interface EnterDeleteCardListener {
        void onSuccess(VnpayCardModel vnpayCardModel);
        void onFail();
    }
    ImageView imgViewClose;

    TextView btnSubmit;

    public ConfirmDeleteVNPayCardDialog(@NonNull Activity context, VnpayCardModel vnpayCardModel, EnterDeleteCardListener listener) {
        super(context);
        this.vnpayCardModel = vnpayCardModel;
        this.listener = listener;
        setups();

    }

    private void initUI() {
        // These two calls override the setCancelable(true) made earlier in setups, so back presses
        // and outside taps leave the dialog open.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        imgViewClose.setOnClickListener(view -> dismissDelayed(view));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    listener.onSuccess(vnpayCardModel);
                dismiss();
            }
        });
    }

    // Closes the dialog shortly after the close button is tapped
    public void dismissDelayed(View view) {
        // Posts dismiss to run 200 ms later on the looper of the thread that builds the Handler,
        // here the one handling the click.
        new Handler().postDelayed(() -> dismiss(), 200);
    }

    private void setups() {
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_confirm_delete_vnpay_card);
        // The window spans the full width, and its height wraps the content; the transparent
        // background removes the default dialog frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content must already be set here, or findViewById returns null and initUI fails when
        // it attaches listeners.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    public void bindViewsByRBKPlugin(View sourceView) {
        this.btnSubmit = (TextView) sourceView.findViewById(com.sellania.myviettel.R.id.btn_submit);
        this.imgViewClose = (ImageView) sourceView.findViewById(R.id.img_view_close);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Both overloads resolve to the window's decor view, which is where the content layout lives.
     */
    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

}
