/*
 * A non-cancelable dialog that shows a title and message with cancel, close and submit controls.
 * The constructor builds the whole UI at once: no title bar, full width, a transparent background,
 * then view binding and click wiring. All three buttons route to onClicked. Cancel and close
 * dismiss the dialog. Submit only calls LogoutCallback and leaves dismissing to the caller.
 */
package com.quarefen.myviettel.family_new_account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public class DialogEmptyAccLink extends Dialog {

    private String title;
    private String content;
    TextView tvMessage;
    TextView tv_title_dialog;
    TextView btn_cancel;
    AppCompatImageView btn_close;
    UIButtonCustom btnSubmit;
    LogoutCallback logoutCallback;

    public DialogEmptyAccLink(@NonNull Activity context,
                              String title,
                              String content,
                              LogoutCallback logoutCallback) {
        super(context);
        this.title = title;
        this.content = content;
        this.logoutCallback = logoutCallback;
        initUI();
    }

    private void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps do not close it, so only the buttons can.
        setCancelable(false);
        setContentView(R.layout.dialog_empty_acclink);
        // Window sizing is applied after setContentView, so the chosen layout fills the width and
        // wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Because this is a Dialog, the Dialog overload runs and searches the window's decor view.
        // It has to run after setContentView, or the lookups find nothing.
        bindViewsByRBKPlugin(this);

        tv_title_dialog.setText(title);
        tvMessage.setText(content);
    }

    /**
     * The IDs come from two different R classes, so the layout must contain both sets.
     */
    public void bindViewsByRBKPlugin(View container) {
        tvMessage = container.findViewById(R.id.tv_message);
        tv_title_dialog = container.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_dialog);
        btn_cancel = container.findViewById(R.id.btn_cancel);
        btn_close = container.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        btnSubmit = container.findViewById(R.id.btn_submit);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    public void onClicked(View viewClicked) {
        int id = viewClicked.getId();
        // Submit does not dismiss the dialog, so the dialog stays open unless the callback closes
        // it.
        if (id == R.id.btn_cancel || id == com.sellania.vietteldiscovery.R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            logoutCallback.onClickSubmit();
        }
    }

    public interface LogoutCallback {
        void onClickSubmit();
    }

    /**
     * Binds against an activity's decor view instead of this dialog's.
     */
    public void bindViewsByRBKPlugin(final Activity act) {
        View container = act.getWindow().getDecorView();
        bindViewsByRBKPlugin(container);
    }

    public void bindViewsByRBKPlugin(final Dialog diag) {
        View container = diag.getWindow().getDecorView();
        bindViewsByRBKPlugin(container);
    }
}
