/*
 * Result dialog that shows a content message and, with the second constructor, a status line, with
 * a close icon and a go-home button. Each constructor inflates the layout, binds the views, fills
 * the text and wires both buttons, so the dialog is complete before show(). The caller registers
 * the go-home callback through setResult.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class SubmitAccounDialog extends Dialog {
    ImageView ivClose;
    TextView tvCompleteContent, tvCompleteStatus;
    TextView btnGoHome;

    private GoHomeListener goHomeListener;

    /**
     * Called after the go-home button has already dismissed the dialog.
     */
    public interface GoHomeListener {
        void onGoHomeListener();
    }

    /**
     * This constructor leaves the status text as the layout defines it.
     */
    public SubmitAccounDialog(@NonNull Context context, String content) {
        super(context);
        setContentView(R.layout.dialog_fragment_submit_account);
        bindViewsByRBKPlugin(this);
        initView(content);
        initListener();
    }

    public SubmitAccounDialog(@NonNull Context context, String content, String content2) {
        super(context);
        setContentView(R.layout.dialog_fragment_submit_account);
        bindViewsByRBKPlugin(this);
        initView(content, content2);
        initListener();
    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitAccounDialog.this.dismiss();
            }
        });
        btnGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitAccounDialog.this.dismiss();
                if (goHomeListener != null) {
                    goHomeListener.onGoHomeListener();
                }
            }
        });
    }

    private void initView(String str) {
        tvCompleteContent.setText(str);
    }

    private void initView(String str, String status) {
        tvCompleteContent.setText(str);
        tvCompleteStatus.setText(status);
    }

    public void setResult(GoHomeListener listener) {
        this.goHomeListener = listener;
    }
    public void bindViewsByRBKPlugin(View view) {
        // The close icon's id comes from com.sellania.vietteldiscovery.R, the other ids from
        // com.sellania.myviettel.R.
        ivClose = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        tvCompleteContent = (TextView) view.findViewById(R.id.tv_complete_content);
        tvCompleteStatus = (TextView) view.findViewById(R.id.tv_complete_status);
        btnGoHome = (TextView) view.findViewById(R.id.btn_go_home);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
