/*
 * Collects a numeric PIN through an on-screen keypad in a bottom sheet and returns it through a
 * callback once its length fits the chosen mode. create fills the fields, inflates the layout,
 * wires the buttons and shows the dialog. Each key press then goes through onClick, which edits
 * the pin string and copies it into the text field. The toolbar's navigation button closes the
 * dialog without any callback.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.util.Utils2;
import com.google.android.material.textfield.TextInputLayout;

class OldPinDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /**
     * Holds the typed digits and is the value checked on OK; input only mirrors it.
     */
    private String pin;
    private String title;
    private String hint;
    private boolean oldPin;
    private EditText input;
    private OldPinCallback callback;

    private OldPinDialog(@NonNull Context context) {
        super(context);
    }

    public static void create(Context context, String title, String hint, OldPinCallback callback, boolean oldPin) {
        OldPinDialog dialog = new OldPinDialog(context);
        dialog.callback = callback;
        dialog.title = title;
        dialog.hint = hint;
        dialog.pin = "";
        dialog.oldPin = oldPin;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.setContentView(R.layout.bp_dialog_input_pin_old);
        // Must run after setContentView, since its lookups search the inflated layout, and before
        // show so the keypad is wired when it appears.
        dialog.isDialogShowing();
        dialog.show();
    }

    private void isDialogShowing() {
        input = findViewById(R.id.edt_pin);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextInputLayout inputLayout = findViewById(R.id.til_pin);

        findViewById(R.id.btn_0).setOnClickListener(this);
        findViewById(R.id.btn_1).setOnClickListener(this);
        findViewById(R.id.btn_2).setOnClickListener(this);
        findViewById(R.id.btn_3).setOnClickListener(this);
        findViewById(R.id.btn_4).setOnClickListener(this);
        findViewById(R.id.btn_5).setOnClickListener(this);
        findViewById(R.id.btn_6).setOnClickListener(this);
        findViewById(R.id.btn_7).setOnClickListener(this);
        findViewById(R.id.btn_8).setOnClickListener(this);
        findViewById(R.id.btn_9).setOnClickListener(this);
        View delButton = findViewById(R.id.btn_del);
        delButton.setOnClickListener(this);
        delButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears the field and the stored pin together so they stay in step.
                input.setText("");
                pin = "";
                return true;
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(this);

        if (!Utils2.isBlank((CharSequence) title)) {
            tvTitle.setText(title);
        }
        if (!Utils2.isBlank((CharSequence) hint)) {
            inputLayout.setHint(hint);
        }
        // Only the input type changes with the mode; the accepted lengths are enforced separately
        // on OK.
        input.setInputType(oldPin ? 16 : 4096);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_0) {
            // Digits are appended with no cap; an over-long entry is only rejected at OK.
            pin += "0";
        } else if (id == R.id.btn_1) {
            pin += "1";
        } else if (id == R.id.btn_2) {
            pin += "2";
        } else if (id == R.id.btn_3) {
            pin += "3";
        } else if (id == R.id.btn_4) {
            pin += "4";
        } else if (id == R.id.btn_5) {
            pin += "5";
        } else if (id == R.id.btn_6) {
            pin += "6";
        } else if (id == R.id.btn_7) {
            pin += "7";
        } else if (id == R.id.btn_8) {
            pin += "8";
        } else if (id == R.id.btn_9) {
            pin += "9";
        } else if (id == R.id.btn_del) {
            // On an empty pin the field is just redrawn empty; the early return skips the shared
            // refresh below.
            if (pin.length() > 0) {
                pin = pin.substring(0, pin.length() - 1);
                input.setText(pin);
            } else {
                input.setText(pin);
            }
            return;
        } else if (id == R.id.btn_ok) {
            // Accepted lengths: 6 to 8 digits in old-PIN mode, exactly 4 otherwise
            if (pin.length() == 0) {
                showErrorRes(R.string.bp_wrong_info);
            } else if (this.oldPin && pin.length() > 5 && pin.length() < 9) {
                callback.onComplete(pin);
                dismiss();
            } else if (!this.oldPin && pin.length() == 4) {
                callback.onComplete(pin);
                dismiss();
            } else {
                showErrorRes(R.string.bp_wrong_info);
            }
        }
        // Reached by every branch but delete, including OK and unmatched ids, so the field shows
        // the current pin.
        input.setText(pin);
    }

    public interface OldPinCallback {
        void onComplete(String pin);
    }
}
