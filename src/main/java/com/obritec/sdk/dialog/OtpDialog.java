/*
 * Collects a one-time code from an on-screen keypad in a non-cancelable bottom sheet and reports
 * either the code or a cancellation to a callback. create sets the fields, inflates the layout,
 * wires the views and shows the dialog, then returns it to the caller. Keypad presses go through
 * onClick, which edits enteredText and copies it into the read-only field. A text watcher on that
 * field shows the clear button only while the field holds text. Toolbar navigation and
 * onBackPressed both dismiss the dialog and then call onCancel.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.obritec.sdk.R;
import com.obritec.sdk.util.Utils2;

class OtpDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private EditText otpInput;
    private View clearButton;
    /**
     * Digits typed so far; starts empty and is the value passed to onComplete, while otpInput only
     * displays it.
     */
    private String enteredText = "";
    private String title;
    private OtpCallback callback;

    private OtpDialog(@NonNull Context context) {
        super(context);
    }

    public static OtpDialog create(Context context, String title, OtpCallback callback) {
        OtpDialog dialog = new OtpDialog(context);
        dialog.callback = callback;
        dialog.title = title;
        dialog.setContentView(R.layout.bp_dialog_otp);
        dialog.isDialogShowing();
        // With cancel and outside-touch cancel turned off, the exits this class provides are OK
        // and onBackPressed, each of which reports to the callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    private void isDialogShowing() {
        otpInput = findViewById(R.id.edt_otp);
        clearButton = findViewById(R.id.btn_clear);
        TextView tvTitle = findViewById(R.id.tv_pin_title);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so that leaving by the toolbar also reports
                // onCancel.
                onBackPressed();
            }
        });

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
        findViewById(R.id.btn_del).setOnClickListener(this);
        View btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        btnOk.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on OK clears the entry instead of submitting it.
                otpInput.setText("");
                enteredText = "";
                return true;
            }
        });

        if (!Utils2.isBlank((CharSequence) title)) {
            tvTitle.setText(title);
        }
        // Input comes only from the on-screen keypad
        otpInput.setInputType(InputType.TYPE_NULL);
        otpInput.requestFocus();
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only fires on changes, so before the first edit the clear button
                // keeps the visibility set in the layout.
                clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both the field and enteredText; clearing only the field would let the
                // next digit bring the old code back.
                otpInput.setText("");
                enteredText = "";
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_0) {
            enteredText += "0";
        } else if (id == R.id.btn_1) {
            enteredText += "1";
        } else if (id == R.id.btn_2) {
            enteredText += "2";
        } else if (id == R.id.btn_3) {
            enteredText += "3";
        } else if (id == R.id.btn_4) {
            enteredText += "4";
        } else if (id == R.id.btn_5) {
            enteredText += "5";
        } else if (id == R.id.btn_6) {
            enteredText += "6";
        } else if (id == R.id.btn_7) {
            enteredText += "7";
        } else if (id == R.id.btn_8) {
            enteredText += "8";
        } else if (id == R.id.btn_9) {
            enteredText += "9";
        } else if (id == R.id.btn_del) {
            // On an empty entry the field is just redrawn; the return skips the shared refresh at
            // the end.
            if (enteredText.length() > 0) {
                enteredText = enteredText.substring(0, enteredText.length() - 1);
                otpInput.setText(enteredText);
            } else {
                otpInput.setText(enteredText);
            }

            return;
        } else if (id == R.id.btn_ok) {
            // Only digits are ever appended, so in practice this rejects an empty entry; OK with
            // nothing typed leaves the dialog open.
            if (!Utils2.isBlank((CharSequence) enteredText)) {
                callback.onComplete(enteredText);
                dismiss();
            }
        }
        otpInput.setText(enteredText);
    }

    @Override
    public void onBackPressed() {
        // Dismisses before calling onCancel, so the dialog is already closing when the callback
        // runs.
        dismiss();
        callback.onCancel();
    }

    public interface OtpCallback {
        void onCancel();

        void onComplete(String otp);
    }
}
