/*
 * Shows a borderless dialog reporting a successful invite. Its first line holds a tappable link
 * and its second line renders HTML. The constructor only stores the texts. onCreate sets the
 * layout and window, wires the views through bindViewsByRBKPlugin, and only then calls initView,
 * which writes into those bound TextViews. Tapping the link or the view button reports true to the
 * optional promotion callback and closes the dialog, while either close button only closes it.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.myclip.MVMyClipUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.jalrolix.vtads.R;

public class SuccessInviteDialog extends Dialog {

    /**
     * Text substituted for the "[the_le]" marker in message1, which then becomes the clickable
     * span.
     */
    private String txtReplace;
    private String message1;
    private String message2;
    /**
     * Optional callback. While it is null, the link and the view button still dismiss the dialog
     * but report nothing.
     */
    private CallBackListener<Boolean> viewPromotionCallback;
    TextView tvText1;
    TextView tvText2;

    public SuccessInviteDialog(@NonNull Context context, String txtReplace, String message1, String message2) {
        super(context);
        this.txtReplace = txtReplace;
        this.message1 = message1;
        this.message2 = message2;
    }

    private void initView() {
        String message = message1.replace("[the_le]", txtReplace);
        // The span covers the first occurrence of txtReplace in the substituted text. For example,
        // "See [the_le] now" with "rules" becomes "See rules now", with the span from 4 to 9. If
        // the same text already appears before the marker, that earlier occurrence is the one
        // linked.
        MVMyClipUtils.appendClickableText(tvText1, message, message.indexOf(txtReplace), message.indexOf(txtReplace) + txtReplace.length(), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (viewPromotionCallback != null) {
                    viewPromotionCallback.onResultListener(true);
                }
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and tints the link with the app colour resource
                // instead.
                ds.setUnderlineText(false);
                ds.setColor(getContext().getResources().getColor(R.color.default_color_app));
            }
        });
        tvText2.setText(Html.fromHtml(message2));
    }

    public void setViewPromotionCallback(CallBackListener<Boolean> viewPromotionCallback) {
        this.viewPromotionCallback = viewPromotionCallback;
    }


    /**
     * Looks up the two text views and attaches one shared handler, onClickDialog, to the three
     * buttons. The Activity and Dialog overloads only resolve a window's decor view and delegate
     * here.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvText1 = view.findViewById(com.sellania.myviettel.R.id.tv_text_1);
        tvText2 = view.findViewById(com.sellania.myviettel.R.id.tv_text_2);
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.bt_close_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });

        view.findViewById(com.sellania.myviettel.R.id.btn_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void onClickDialog(View view) {
        int id = view.getId();
        // The button IDs come from two different generated R classes. The comparison must use the
        // same class each view was declared with.
        if (id == com.sellania.vietteldiscovery.R.id.btn_close || id == com.sellania.myviettel.R.id.bt_close_success) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_view) {
            if (viewPromotionCallback != null) {
                viewPromotionCallback.onResultListener(true);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView. That is why it comes
        // first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(com.sellania.myviettel.R.layout.success_invite_device_4g_dialog);
        final Window window = this.getWindow();
        // Sets full width with wrapped height. The transparent background lets the layout's own
        // shape show instead of the default dialog frame.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));
        bindViewsByRBKPlugin(this);
        initView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog whenever its stop callback runs, so it is not left open once stopped.
        dismiss();
    }
}
