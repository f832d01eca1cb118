/*
 * Shows HTML content with a back-home button and a close icon. Its views are inflated and wired
 * inside the constructors, so they exist before show. Both buttons dismiss first and then, if a
 * listener was given, call backHome or onClose.
 */
package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class RegisterSuccessServiceDialog extends Dialog implements View.OnClickListener {
    private String content;
    private BackHomeListener backHomeListener;
    private ImageView ivClose;
    private TextView btnBackHome;

    private TextView tvContent;

    /**
     * The window animation and transparent background are set before inflation. The content is
     * parsed with Html.fromHtml, and null content leaves the layout's own text.
     */
    public RegisterSuccessServiceDialog(@NonNull Context context, String content, BackHomeListener backHomeListener) {
        super(context);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(com.sellania.myviettel.R.layout.dialog_register_success_service);
        this.content = content;
        this.backHomeListener = backHomeListener;

        tvContent = (TextView) findViewById(com.alnenor.flight.R.id.tvContent);
        if (content != null) {
            this.tvContent.setText(Html.fromHtml(content));
        }

        ivClose = (ImageView) findViewById(R.id.iv_close);
        btnBackHome = (TextView) findViewById(R.id.tvBackHome);

        btnBackHome.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * Matches the clicked view by identity against the two stored views, not by id.
     */
    @Override
    public void onClick(View view) {
        if (view == btnBackHome) {
            dismiss();
            if (backHomeListener != null) backHomeListener.backHome();
        } else if (view == ivClose) {
            dismiss();
            if (backHomeListener != null) backHomeListener.onClose();
        }
    }

    public interface BackHomeListener {
        void backHome();

        void onClose();
    }

    /**
     * Unlike the other constructor, this one spans the full width, sets the window background
     * through a helper instead of a ColorDrawable, and replaces the back-home button's text with
     * title.
     */
    public RegisterSuccessServiceDialog(@NonNull Context context, String content, String title, BackHomeListener backHomeListener) {
        super(context);
        getWindow().setWindowAnimations(R.style.DialogAnimation);

        setContentView(com.sellania.myviettel.R.layout.dialog_register_success_service);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(this.getWindow(), 0);


        this.content = content;
        this.backHomeListener = backHomeListener;

        tvContent = (TextView) findViewById(com.alnenor.flight.R.id.tvContent);
        if (content != null) {
            this.tvContent.setText(Html.fromHtml(content));
        }

        ivClose = (ImageView) findViewById(R.id.iv_close);
        btnBackHome = (TextView) findViewById(R.id.tvBackHome);
        // A null title leaves the button empty.
        btnBackHome.setText(title);
        btnBackHome.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

}
