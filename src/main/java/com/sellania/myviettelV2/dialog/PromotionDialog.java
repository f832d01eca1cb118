/*
 * A popup that shows a caller-supplied title and contact text above a fixed warning string from
 * resources. The exit button and the close icon both dismiss it. The constructor only stores the
 * two strings. onCreate then binds views, sizes the window, fills the texts and sets the
 * listeners, in that order, because each later step uses fields set by bindViewsByRBKPlugin.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

public class PromotionDialog extends Dialog {

    TextView tvContact;
    TextView tvNotice;
    TextView tvTitle;

    ImageView close;
    private final String mMessage;
    private final String mContactMessage;

    /**
     * Views do not exist yet; the strings are applied in showMessage during onCreate.
     */
    public PromotionDialog(@NonNull Context context, String message, String contactMessage) {
        super(context);
        this.mMessage = message;
        this.mContactMessage = contactMessage;
    }

    Button exit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.popup_promotion);

        bindViewsByRBKPlugin(this);
        setUpUIDialog();
        showMessage();
        initListener();
    }

    private void initListener() {
        // Both exit and close use OnOneOffClickListener and dismiss inside onSingleClick.
        exit.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        close.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    private void setUpUIDialog() {
        // Fills the screen width, and the height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getWindow(), 0);
    }

    private void showMessage() {
        tvTitle.setText(mMessage);
        tvContact.setText(mContactMessage);
        // The notice text always comes from R.string.warning, whatever the constructor was given.
        tvNotice.setText(getContext().getString(R.string.warning));
    }

    /**
     * Ids come from three different R classes. If the layout lacks one, the field is null and
     * showMessage or initListener throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvNotice = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_notice);
        exit = view.findViewById(R.id.exit);
        close = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        tvTitle = (TextView) view.findViewById(androidx.media.R.id.title);
        tvContact = (TextView) view.findViewById(R.id.tv_contact);
    }

    /**
     * Binds from the activity's decor view rather than from this dialog's window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
