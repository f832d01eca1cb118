/*
 * Shows the result message after an account is linked or unlinked, choosing the title and wording
 * by isLink and showing the formatted phone number from content in bold. The constructor sets up a
 * full-width, transparent, non-cancelable window, binds the views, fills the text and attaches
 * listeners in that order. The close icon only dismisses, while the submit button dismisses and
 * then notifies the LinkedAccDialogListener.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

public class CancelLinkedAccountDialogSuccess extends Dialog {

    ImageView ivClose;
    TextView tvCompleteContent;
    TextView btnSubmit;
    TextView tv_complete_status;
    String content;
    /**
     * True selects the link-success title and message, false the unlink-success ones.
     */
    boolean isLink;
    LinkedAccDialogListener linkedAccDialogListener;

    public CancelLinkedAccountDialogSuccess(@NonNull Context context, String content, boolean isLink, LinkedAccDialogListener linkedAccDialogListener) {
        super(context);
        this.content = content;
        this.linkedAccDialogListener = linkedAccDialogListener;
        this.isLink = isLink;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_cancel_linked_account_success);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Binding must run before initView, which writes to the status and content views.
        bindViewsByRBKPlugin(this);
        initView(content);
        initListener();

    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling the listener, so the caller reacts with this dialog
                // already closed; the confirmation dialog uses the opposite order.
                dismiss();
                linkedAccDialogListener.onClick();
            }
        });
    }

    /**
     * Both branches set the status title and build a message whose phone number is wrapped in a b
     * tag, so Html.fromHtml renders the number in bold.
     */
    private void initView(String content) {
        Spanned spanned;
        if(!isLink){
            tv_complete_status.setText("Th\u00e0nh c\u00f4ng");
            spanned = Html.fromHtml("Qu\u00fd kh\u00e1ch \u0111\u00e3 hu\u1ef7 li\u00ean k\u1ebft th\u00e0nh c\u00f4ng t\u00e0i kho\u1ea3n" + " <b style='font-family: SF Pro Text; color:#44494D;'>" +NumberUtils.convertVietNamPhoneNumber(content) +"</b>");
        }else {
            tv_complete_status.setText("Li\u00ean k\u1ebft th\u00e0nh c\u00f4ng");
            spanned = Html.fromHtml("Qu\u00fd kh\u00e1ch \u0111\u00e3 li\u00ean k\u1ebft th\u00e0nh c\u00f4ng v\u1edbi t\u00e0i kho\u1ea3n" + " <b style='font-family: SF Pro Text; color:#44494D;'>" +NumberUtils.convertVietNamPhoneNumber(content) +"</b>");
        }

        tvCompleteContent.setText(spanned);


    }


    public void bindViewsByRBKPlugin(View view){
        ivClose = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        tvCompleteContent = (TextView) view.findViewById(R.id.tv_complete_content);
        tv_complete_status = (TextView) view.findViewById(R.id.tv_complete_status);
        btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * A separate interface from the one in CancelLinkedAccounDialog, so callers must implement
     * this type to use this dialog.
     */
    public interface LinkedAccDialogListener{
        void onClick();
    }
}
