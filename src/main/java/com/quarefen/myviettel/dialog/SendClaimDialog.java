package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

/**
 * Shows a confirmation dialog with a close icon and a confirm button, bound in onCreate and given
 * click handlers in initView. The close icon dismisses and then calls onBack; the confirm button
 * calls onClick and then dismisses. Both listener calls are skipped when no listener was given.
 */
public class SendClaimDialog extends Dialog {
    ContinueTransMoneyListener continueTransMoneyListener;

    /**
     * Leaves the listener null, so both buttons only dismiss the dialog.
     */
    public SendClaimDialog(@NonNull Context context) {
        super(context);

    }
    public interface ContinueTransMoneyListener{
        void onClick();
        void onBack();
    }
    /**
     * With a listener, taps are reported as well as dismissing the dialog.
     */
    public SendClaimDialog(@NonNull Context context, ContinueTransMoneyListener callback) {
        super(context);
        this.continueTransMoneyListener = callback;
    }
    ImageView ic_close;
    UIButtonCustom btn_confirm;

    /**
     * Needs bindViewsByRBKPlugin to have run first, since both fields are null before binding.
     */
    private void initView() {
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (continueTransMoneyListener != null) {
                    continueTransMoneyListener.onBack();
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (continueTransMoneyListener != null) {
                    continueTransMoneyListener.onClick();
                }
                dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The back key still cancels, but touching outside does not; a back-key cancel reaches
        // neither listener method.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.send_claim_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        bindViewsByRBKPlugin(this);
        initView();
    }

    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow()
                .getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only looks the views up; initView attaches their listeners afterwards.
     */
    public void bindViewsByRBKPlugin(View source) {

        ic_close = source.findViewById(R.id.ic_close);
        btn_confirm = source.findViewById(R.id.btn_confirm);

    }
}
