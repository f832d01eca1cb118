/*
 * Shows a modal message box with a title, a message, positive and negative buttons, and a close
 * button. It is configured through chained setters before show(), because onCreate reads the
 * stored text, flags and handlers only once. A button click goes first to that button's own click
 * listener, then to the Listener, and otherwise only logs a warning. setCancelable(false) stops
 * outside touches and the default back handling. The overridden onBackPressed still dismisses,
 * then calls onClose.
 */
package com.minedor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.minedor.R;
import com.minedor.util.LogUtil;

public class CustomDialog extends Dialog {
    private static final String TAG = CustomDialog.class.getSimpleName();

    private Listener listener;
    private String title;
    private String mess;
    private String buttonPositiveText = "";
    private String buttonNegativeText = "";
    private boolean isHideButtonNegative = false;

    private View.OnClickListener buttonPositiveOnclick;
    private View.OnClickListener buttonNegativeOnclick;

    /**
     * Callbacks with default bodies: onClose and onOK do nothing, while onCancel dismisses. An
     * override of onCancel must call super or dismiss the dialog itself.
     */
    public static class Listener {
        public void onClose(CustomDialog customDialog) { }
        public void onOK(CustomDialog customDialog) { }

        public void onCancel(CustomDialog customDialog) {
            customDialog.dismiss();
        }
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Only read in onCreate, so it must be called before the dialog is first shown.
     */
    public CustomDialog hideButtonNegative() {

        isHideButtonNegative = true;
        return this;
    }

    @Override
    public void onBackPressed() {
        // Dismisses before notifying, so the listener sees an already closed dialog.
        dismiss();
        if(listener != null) listener.onClose(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_callorder);

        this.setCancelable(false);

        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(mess);

        // The title view is filled, and the window widened to full width, only for a non-empty
        // title; a null or "" title leaves the layout's default.
        if(title != null && title.length() > 0) {
            TextView textView = findViewById(R.id.title);
            textView.setText(title);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Button buttonPositive = findViewById(R.id.btn_positive);
        // Text defaults to an empty string if setButtonPositive was never called.
        buttonPositive.setText(buttonPositiveText);
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonPositiveOnclick != null) {
                    buttonPositiveOnclick.onClick(v);
                }else if (listener != null) {
                    listener.onOK(CustomDialog.this);
                }else {
                    LogUtil.w(TAG, "Positive button is clicked but there is no listener");
                }
            }
        });

        Button buttonNegative = findViewById(R.id.btn_negative);
        // A hidden button still gets its text and click handler; it is only removed from layout
        // with GONE.
        if (isHideButtonNegative) {
            buttonNegative.setVisibility(View.GONE);
        }

        buttonNegative.setText(buttonNegativeText);
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonNegativeOnclick != null) {
                    buttonNegativeOnclick.onClick(v);
                }else if (listener != null) {
                    listener.onCancel(CustomDialog.this);
                }else {
                    LogUtil.w(TAG, "Negative button is clicked but there is no listener");
                }
            }
        });

        ImageButton buttonClose = findViewById(R.id.btn_close);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button ignores any per-button handler and always dismisses, then calls
                // onClose.
                dismiss();
                if(listener != null) listener.onClose(CustomDialog.this);
            }
        });

    }

    /**
     * Passing a null click listener makes negative clicks fall through to Listener.onCancel;
     * BaseFrgmt relies on this.
     */
    public CustomDialog setButtonNegative(String title, View.OnClickListener onClickListener) {
        this.buttonNegativeText = title;
        this.buttonNegativeOnclick = onClickListener;
        return this;
    }

    public CustomDialog setButtonPositive(String title, View.OnClickListener onClickListener) {
        this.buttonPositiveText = title;
        this.buttonPositiveOnclick = onClickListener;
        return this;
    }

    public CustomDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public CustomDialog setMess(String mess) {
        this.mess = mess;
        return this;
    }

    /**
     * This String overload only stores the text for the title TextView in onCreate; it does not
     * set the window title.
     */
    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
