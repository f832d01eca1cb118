/*
 * Shows a full-width notification dialog with a title, icon, message, one action button and a
 * booking-history link, and reports user actions through the Result callbacks. onCreate sets up
 * the window and layout, binds the views from the dialog's decor view, and then fills them in
 * initView. The close icon, the button and the link each call their callback, if one is set, and
 * then dismiss the dialog. Cancelling with back or an outside touch calls none of the callbacks.
 */
package com.quarefen.myviettel.datLichHenXacMinh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.myclip.MVMyClipUtils;
import com.jalrolix.vtads.R;

public class DialogNotification extends Dialog {
    TextView tvText1;
    TextView tvText2;
    TextView tvTitle;
    UIButtonCustom btnView;
    ImageView ivIcon;

    private String message;
    private String title;
    private String txtButton;
    /**
     * Drawable resource id, passed to setImageResource.
     */
    private int icon;
    private Result result;

    public DialogNotification(@NonNull Context context, String title, String message,
            String txtButton, int icon, Result result) {
        super(context);
        this.message = message;
        this.title = title;
        this.txtButton = txtButton;
        this.icon = icon;
        this.result = result;
    }

    private void initView() {
        // The start offset 25 is hard-coded while the end is the text's computed length, so
        // changing this text means changing the start to match. Tapping the range calls
        // onViewHistory and then closes the dialog.
        MVMyClipUtils.appendClickableText(tvText2,
                "Xem lịch sử đặt lịch hẹn Tại đây",
                25,
                "Xem lịch sử đặt lịch hẹn Tại đây".length(),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (result != null) {
                            result.onViewHistory();
                        }
                        dismiss();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Draws the link underlined and in the default_color_app colour.
                        ds.setUnderlineText(true);
                        ds.setColor(getContext().getResources()
                                               .getColor(R.color.default_color_app));

                    }
                });
        tvText1.setText(message);
        tvTitle.setText(title);
        this.btnView.setText(txtButton);
        ivIcon.setImageResource(icon);
    }

    
    public void bindViewsByRBKPlugin(View v) {
        tvText1 = v.findViewById(com.sellania.myviettel.R.id.tv_text_1);
        tvText2 = v.findViewById(com.sellania.myviettel.R.id.tv_text_2);
        tvTitle = v.findViewById(com.sellania.myviettel.R.id.tv_title);
        btnView = v.findViewById(com.sellania.myviettel.R.id.btn_view);
        ivIcon = v.findViewById(com.sellania.myviettel.R.id.iv_icon);
        v.findViewById(com.sellania.vietteldiscovery.R.id.iv_close)
         .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onClickDialog(v);
             }
         });
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });
    }

    
    /**
     * Each branch fires its callback before dismiss, so the receiver runs while the dialog is
     * still showing.
     */
    public void onClickDialog(View v) {
        switch (v.getId()) {
        case com.sellania.vietteldiscovery.R.id.iv_close:
            if (result != null) {
                result.onCloseButton();
            }
            dismiss();
            break;
        case com.sellania.myviettel.R.id.btn_view:
            if (result != null) {
                result.onButtonClick();
            }
            dismiss();
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        setContentView(com.sellania.myviettel.R.layout.dat_lich_hen_notification_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding goes through the Dialog overload, which searches this dialog's decor view, and
        // must follow setContentView so that the views exist. initView then reads the bound
        // fields.
        this.bindViewsByRBKPlugin(this);
        this.initView();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.dismiss();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * A null Result skips all three callbacks, and the dialog still closes.
     */
    public interface Result {
        void onButtonClick();

        void onViewHistory();

        void onCloseButton();
    }
}
