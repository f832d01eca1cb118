/*
 * Both buttons run their handler and then dismiss, unlike CustomDialog, and every user path sets
 * isActionClicked so the delayed close does not dismiss again or report onAutoDismiss. Handlers
 * resolve in the same order as CustomDialog: the button's own listener, then the shared Listener,
 * else a log line. Each button is a clickable ImageView, with its label kept in a separate
 * TextView.
 */
package com.prisator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisator.R;
import com.prisator.util.LogUtil;

/**
 * Error dialog that dismisses itself 3 seconds after creation unless a button or back was pressed first.
 * Configure it before show().
 */
public class ErrorScreenDialog extends Dialog {
    private static final String TAG = ErrorScreenDialog.class.getSimpleName();
    private String buttonNegativeText = "";
    private String buttonPositiveText = "";
    private View.OnClickListener buttonNegativeOnclick;
    private View.OnClickListener buttonPositiveOnclick;
    private String mess;
    private Listener listener;
    private String title;
    private boolean isHideButtonNegative = false;
    /**
     * Set by the positive, negative and back paths; the only reader is the delayed Runnable.
     */
    private boolean isActionClicked = false;

    public ErrorScreenDialog(Context context) {
        super(context);
    }

    /**
     * themeResId is passed on to Dialog to style the window.
     */
    public ErrorScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public ErrorScreenDialog hideButtonNegative() {
        isHideButtonNegative = true;
        return this;
    }

    @Override
    public void onBackPressed() {
        // Set before dismiss so the pending timer sees it and returns.
        isActionClicked = true;
        dismiss();
        if (listener != null) {
            listener.onClose(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_error);
        setCancelable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_message = findViewById(R.id.tv_message);
        tv_message.setText(mess);

        // A null or empty title leaves textTitle as the layout defines it; unlike CustomDialog,
        // the window width is never changed.
        if (title != null && title.length() > 0) {
            ((TextView) findViewById(R.id.textTitle)).setText(title);
        }

        // The ImageViews receive clicks; textPositive and textNegative only show labels and have
        // no click handlers.
        ImageView btn_positive = findViewById(R.id.btn_positive);
        TextView btn_negative = findViewById(R.id.textNegative);

        ((TextView) findViewById(R.id.textPositive)).setText(buttonPositiveText);
        btn_negative.setText(buttonNegativeText);
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonPositiveOnclick != null) {
                    buttonPositiveOnclick.onClick(v);
                } else if (listener != null) {
                    listener.onOK(ErrorScreenDialog.this);
                } else {
                    LogUtil.w(TAG, "Positive button is clicked but there is no listener");
                }
                // dismiss follows even if the handler already dismissed; Dialog.dismiss on a
                // dialog that is not showing does nothing.
                isActionClicked = true;
                dismiss();
            }
        });

        ImageView btn_negative_image = findViewById(R.id.btn_negative);
        // Hides only the image; the textNegative label keeps its text and stays visible.
        if (isHideButtonNegative) {
            btn_negative_image.setVisibility(View.GONE);
        }
        btn_negative_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonNegativeOnclick != null) {
                    buttonNegativeOnclick.onClick(v);
                } else if (listener != null) {
                    listener.onCancel(ErrorScreenDialog.this);
                } else {
                    LogUtil.w(TAG, "Negative button is clicked but there is no listener");
                }
                isActionClicked = true;
                // Because this dismiss always runs, an overridden Listener.onCancel cannot keep
                // the dialog open.
                dismiss();
            }
        });

        // The 3000 ms timer starts in onCreate. Button clicks and back presses set isActionClicked,
        // so after either the timer skips dismiss() and onAutoDismiss.
        Handler handler = new Handler(Looper.getMainLooper());
        // onCreate runs only on the first show, so reshowing the same instance posts no new timer.
        // Example: created at t=0 with no tap, the dialog closes at t=3000 and onAutoDismiss
        // fires; tapped at t=1200, the flag is true and the timer returns.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only user paths set the flag; if other code dismisses the dialog early,
                    // dismiss here does nothing but onAutoDismiss still fires.
                    if (isActionClicked) {
                        return;
                    }
                    // Any exception from dismiss or a listener's onAutoDismiss is printed and
                    // swallowed instead of propagating out of the Handler.
                    dismiss();
                    if (listener != null) {
                        listener.onAutoDismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);

    }

    /**
     * A null handler routes negative clicks to Listener.onCancel.
     */
    public ErrorScreenDialog setButtonNegative(String textButtonNegative, View.OnClickListener listener) {
        this.buttonNegativeText = textButtonNegative;
        this.buttonNegativeOnclick = listener;
        return this;
    }

    /**
     * A null handler routes positive clicks to Listener.onOK.
     */
    public ErrorScreenDialog setButtonPositive(String textButtonPositive, View.OnClickListener listener) {
        this.buttonPositiveText = textButtonPositive;
        this.buttonPositiveOnclick = listener;
        return this;
    }

    public ErrorScreenDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ErrorScreenDialog setMess(String mess) {
        this.mess = mess;
        return this;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument only stores the text for
     * onCreate.
     */
    public ErrorScreenDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Same defaults as CustomDialog.Listener, plus onAutoDismiss, which only the timer calls.
     */
    public static class Listener {

        public void onCancel(ErrorScreenDialog dialog) {
            dialog.dismiss();
        }

        public void onClose(ErrorScreenDialog dialog) {
        }

        public void onOK(ErrorScreenDialog dialog) {
        }

        public void onAutoDismiss() {
        }
    }
}
