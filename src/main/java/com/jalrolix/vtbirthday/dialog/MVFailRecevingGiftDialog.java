/*
 * A fail dialog whose submit button closes it. A description line is shown only when setData
 * supplied a non-empty message; otherwise it is hidden.
 */
package com.jalrolix.vtbirthday.dialog;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtbirthday.R;

public class MVFailRecevingGiftDialog extends MVBirthdayBaseDialog {
    private String message = "";

    public static MVFailRecevingGiftDialog newInstance() {
        return new MVFailRecevingGiftDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fail_receving_dialog;
    }

    @Override
    public void setupView(View view) {
        TextView btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this::dismissDialog);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        // The message is read only here, so setData must be called before the view is created. The
        // message must not be null, or equals throws.
        if (!message.equals("")) {
            tvDescription.setText(message);
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
    }

    private void dismissDialog(View view) {
        getDialog().dismiss();
    }


    /**
     * Returns this for chaining. The message is held in a field rather than in the arguments, so
     * it is not restored if the fragment is recreated.
     */
    public MVFailRecevingGiftDialog setData(String message) {
        this.message = message;
        return this;
    }
}
