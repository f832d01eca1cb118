/*
 * Shows a header and an HTML-formatted message in a dialog that can be left by the back arrow, the
 * hardware back key or a swipe from the left. Both constructors inflate the same layout, bind its
 * views through the dialog's window, install the swipe handler and then fill in the text; the
 * second one also colors the action bar from a color string. The back arrow and the back key call
 * the optional OnBackPressDialog before dismissing, while a finished swipe only dismisses.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obritec.sdk.R;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

public class TextHtmlDialog extends Dialog {

    /**
     * Filled by bindViewsByRBKPlugin and null until then, so any constructor step that touches
     * these views must come after binding.
     */
    TextView tvHeader;
    TextView tvDescription;
    ImageView btnBack;
    RelativeLayout rltActionBar;

    /**
     * May be null; every use checks it before calling.
     */
    OnBackPressDialog mOnBackPressDialog;
    SlidrInterface slidrInterface;


    public TextHtmlDialog(Context context, String header, String message, OnBackPressDialog onBackPressDialog) {
        super(context, R.style.AppTheme);
        this.mOnBackPressDialog = onBackPressDialog;
        // Inflated with no parent, so the root's own layout_ attributes are not applied;
        // setContentView then gives it the window's layout.
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.dialog_text_html, null);
        setContentView(view);
        // Must follow setContentView, because the lookup goes through the window's decor view,
        // which only holds the layout once content is set.
        bindViewsByRBKPlugin(this);
        if (slidrInterface == null) {
            // Slidr.replace wraps container_dialog so it can be dragged from the left edge. When
            // the drag ends closed, onSlideClosed only dismisses and does not call
            // mOnBackPressDialog, unlike the back arrow and the back key.
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int i) {
                }

                @Override
                public void onSlideChange(float v) {

                }

                @Override
                public void onSlideOpened() {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }
            }).build());
        }
        tvHeader.setText(header);
        // The message is parsed as HTML, so tags render as styling and plain newlines collapse
        // into spaces; a line break needs <br>.
        tvDescription.setText(Html.fromHtml(message));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs while the dialog is still showing, and the dismiss comes after
                // it.
                if (mOnBackPressDialog != null) mOnBackPressDialog.onBackPressDialog();
                dismiss();
            }
        });

        // A view's OnKeyListener only receives key events while that view has focus, so the root
        // is made focusable in touch mode and asks for focus.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mOnBackPressDialog != null) mOnBackPressDialog.onBackPressDialog();
                    dismiss();
                    // Returning true consumes the back key, so the dialog's default cancel
                    // handling does not also run.
                    return true;
                }
                // Other keys are not consumed and go on to normal handling.
                return false;
            }
        });
    }

    /**
     * Each field is looked up by id inside the given view; an id missing from that hierarchy
     * leaves the field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvHeader = view.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        rltActionBar = view.findViewById(com.sellania.myviettel.R.id.action_bar_gift);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Needs a dialog that has a window; here it is called on this dialog after setContentView.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }




    public interface OnBackPressDialog {
        void onBackPressDialog();
    }

    /**
     * Does the same as the first constructor, and also sets the action bar background from
     * colorHeader.
     */
    public TextHtmlDialog(Context context, String header, String message, OnBackPressDialog onBackPressDialog, String colorHeader) {
        super(context, R.style.AppTheme);
        this.mOnBackPressDialog = onBackPressDialog;
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.dialog_text_html, null);
        setContentView(view);
        bindViewsByRBKPlugin(this);
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int i) {
                }

                @Override
                public void onSlideChange(float v) {

                }

                @Override
                public void onSlideOpened() {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }
            }).build());
        }
        int backgroudColor;

        // Any exception from parsing falls back to the fixed color. For example, "12345" has no
        // leading '#' and is not a known color name, so parseColor throws
        // IllegalArgumentException; a null string also ends in the catch.
        try {
            backgroudColor = Color.parseColor(colorHeader);
        } catch (Exception e) {
            backgroudColor = Color.parseColor("#009688");

        }

        rltActionBar.setBackgroundColor(backgroudColor);

        tvHeader.setText(header);
        tvDescription.setText(Html.fromHtml(message));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBackPressDialog != null) mOnBackPressDialog.onBackPressDialog();
                dismiss();
            }
        });


        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mOnBackPressDialog != null) mOnBackPressDialog.onBackPressDialog();
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

}
