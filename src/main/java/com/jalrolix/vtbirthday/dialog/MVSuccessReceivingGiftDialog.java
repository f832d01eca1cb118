/*
 * Success dialog that displays a message given through setData and closes from its submit button.
 * Its layout comes from getLayoutId and its contents are filled in setupView, both overriding
 * MVBirthdayBaseDialog, so setData has to come before the view is built.
 */
package com.jalrolix.vtbirthday.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.ScreenClickListener;
import com.jalrolix.vtbirthday.R;

public class MVSuccessReceivingGiftDialog extends MVBirthdayBaseDialog{
    String message;

    public static MVSuccessReceivingGiftDialog newInstance() {
        return new MVSuccessReceivingGiftDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.success_receving_dialog;
    }

    public MVSuccessReceivingGiftDialog setData(String message) {
        this.message = message;
        return this;
    }

    /**
     * The null check avoids a crash when the dialog is not or no longer shown.
     */
    public static void handleSubmitClick(MVSuccessReceivingGiftDialog _this, View view) {
        if (_this.getDialog() != null) {
            _this.getDialog().dismiss();
        }
    }

    @Override
    public void setupView(View layout) {
        TextView tvDes = layout.findViewById(R.id.tv_description_complete_status);
        // A null or empty message falls back to the generic success string.
        if (TextUtils.isEmpty(message)) {
            tvDes.setText(getString(R.string.notify_success));
        } else {
            tvDes.setText(message);
        }

        TextView btnSubmit = layout.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new ScreenClickListener(this, 26));
    }
}
