/*
 * Builds a confirmation dialog with a title, a description, a yes button, an optional no button
 * and a close button from one layout. The two-button constructor fills labels, using fixed
 * defaults for empty ones; the second constructor adds a choice to hide the close button; the
 * third hides the no button. Each button calls its matching listener method, if a listener is set,
 * then clears the dismiss listener and closes.
 */
package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gemvietnam.utils.StringUtils;
import com.sellania.vietteldiscovery.R;

public class NDialogConfirmTTC extends Dialog implements View.OnClickListener {

    /**
     * May be null; the buttons still close the dialog.
     */
    OnClickDialogTTC delegate;
    TextView tvTitle;
    TextView tvDescription;
    TextView tvConfirmRegister;
    TextView btnNo;
    View btnClose;

    public NDialogConfirmTTC(Context context, String title, String desc, String buttonYes, String buttonNo,
                             OnClickDialogTTC listener) {
        // The content view must be set before any findViewById here, or every lookup fails.
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = listener;
        setContentView(R.layout.n_dialog_confirm_ttc);
        btnClose = findViewById(com.sellania.myviettel.R.id.btnClose);
        tvConfirmRegister = findViewById(R.id.btnYes);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = findViewById(com.sellania.myviettel.R.id.tvDescription);
        btnNo = findViewById(com.sellania.myviettel.R.id.btnNo);
        btnNo.setOnClickListener(this);

        tvDescription.setText(desc);
        tvTitle.setText(title);
        // Empty yes or no labels fall back to fixed default texts.
        tvConfirmRegister.setText(StringUtils.isEmpty(buttonYes) ? "Đồng ý" : buttonYes);
        btnNo.setText(StringUtils.isEmpty(buttonNo) ? "Huỷ bỏ" : buttonNo);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    public NDialogConfirmTTC(Context context, String title, String desc, String buttonYes, String buttonNo,
                             OnClickDialogTTC listener, boolean hideButtonClose) {
        this(context, title, desc, buttonYes, buttonNo, listener);
        // Runs after the full constructor, so btnClose is already bound.
        if (hideButtonClose) btnClose.setVisibility(View.GONE);
        else btnClose.setVisibility(View.VISIBLE);
    }

    /**
     * One-button form: the no button is hidden and its label is never set.
     */
    public NDialogConfirmTTC(Context context, String title, String desc, String buttonYes,
                             OnClickDialogTTC listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.delegate = listener;
        setContentView(R.layout.n_dialog_confirm_ttc);
        btnClose = findViewById(com.sellania.myviettel.R.id.btnClose);
        tvConfirmRegister = findViewById(R.id.btnYes);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = findViewById(com.sellania.myviettel.R.id.tvDescription);
        btnNo = findViewById(com.sellania.myviettel.R.id.btnNo);
        btnNo.setOnClickListener(this);
        btnNo.setVisibility(View.GONE);
        tvDescription.setText(desc);
        tvTitle.setText(title);

        tvConfirmRegister.setText(StringUtils.isEmpty(buttonYes) ? "Đồng ý" : buttonYes);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvConfirmRegister) {
            if (delegate != null)
                delegate.onButonYesClick();
            // The dismiss listener is cleared first, so it runs only when the dialog closes some
            // other way, not after a button press.
            this.setOnDismissListener(null);
            this.dismiss();
        } else if (v == btnClose) {
            if (delegate != null)
                delegate.onButtonCloseClick();
            this.setOnDismissListener(null);
            this.dismiss();
        } else if (v == btnNo) {
            if (delegate != null)
                delegate.onButtonNoClick();
            this.setOnDismissListener(null);
            this.dismiss();
        }
    }

    /**
     * These setters change the shown texts after construction; the views already exist because
     * every constructor binds them.
     */
    public void setDesc(String desc) {
        tvDescription.setText(desc);
    }

    public void setListener(OnClickDialogTTC listener) {
        this.delegate = listener;
    }

    public void setTitle(String str) {
        tvTitle.setText(str);
    }

    public void setTvConfirmRegister(String str) {
        tvConfirmRegister.setText(str);
    }

    public interface OnClickDialogTTC {
        void onButonYesClick();

        void onButtonCloseClick();

        void onButtonNoClick();
    }
}
