/*
 * An abstract dialog for entering a phone number. Subclasses receive the typed text through
 * onClickContinue. It opens with the given number filled in, shows a clear icon while there is
 * text, and enables Continue only for lengths 9 to 12, both when it opens and after each edit.
 * Pressing Continue passes the text on and then disables the button, so a subclass must call
 * enableTouchToContinue to allow another press. Back presses and outside taps do not close it;
 * only the close icon does.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.sellania.vietteldiscovery.R;

public abstract class PhoneNumberDialog extends Dialog {
    private String phoneNumber;
    private TextView tvContinue;

    /**
     * phoneNumber must not be null, because onCreate reads its length.
     */
    public PhoneNumberDialog(@NonNull Context context, String phoneNumber) {
        super(context, R.style.Theme_Dialog);

        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_phone_number);
        setCancelable(false);
        tvContinue = findViewById(R.id.tv_continue);
        findViewById(R.id.img_close).setOnClickListener(v -> dismissFromClose(this, v));
        EditText edtPhone = findViewById(R.id.edt_phone_number);
        // An empty string leaves the field blank.
        if (phoneNumber.length() > 0) {
            edtPhone.setText(phoneNumber);
        }
        ImageView imgClear = findViewById(R.id.img_clear);
        imgClear.setOnClickListener(v -> clearPhoneInput(edtPhone, v));
        // Continue is only allowed for a number of 9 to 12 characters
        if (!TextUtils.isEmpty(edtPhone.getText().toString()) && ActivityCallbackHub.getTextLength(edtPhone) >= 9 && ActivityCallbackHub.getTextLength(edtPhone) <= 12) {
            enableBtnContinue();
        } else {
            disableBtnContinue();
        }
        // The View handed on here is the phone field itself, not the clear icon.
        edtPhone.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChange(edtPhone, v, hasFocus));
        edtPhone.requestFocus();
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The clear icon follows the text: visible when there is text, hidden when the
                // field is empty.
                if (!TextUtils.isEmpty(text)) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    // This is the same 9 to 12 range as the check in onCreate. For example, 10
                    // characters enable Continue, and 8 or 13 disable it.
                    if (editable.toString().length() > 8 && editable.toString().length() < 13) {
                        enableBtnContinue();
                    } else {
                        disableBtnContinue();
                    }
                } else {
                    disableBtnContinue();
                }
            }
        });
        tvContinue.setOnClickListener(v -> continueClicked(edtPhone, v));
    }

    public abstract void onClickContinue(String phone);

    /**
     * Changes only the enabled state. Unlike enableBtnContinue, it does not restore the active
     * colour or background.
     */
    public void enableTouchToContinue() {
        tvContinue.setEnabled(true);
    }

    public void disableTouchToContinue() {
        tvContinue.setEnabled(false);
    }

    /**
     * Only swaps the field background between its focused and unfocused drawables.
     */
    public static void onPhoneFocusChange(EditText edtPhone, View imgClear, boolean hasFocus) {
        if (hasFocus) {
            edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            edtPhone.setBackgroundResource(R.drawable.border_default_app);
        }
    }

    /**
     * Setting empty text fires the watcher, which hides the clear icon and disables Continue.
     */
    public static void clearPhoneInput(EditText edtPhone, View imgClear) {
        edtPhone.setText("");
    }

    private void disableBtnContinue() {
        tvContinue.setEnabled(false);
        tvContinue.setTextColor(getContext().getResources().getColor(R.color.color_727272));
        tvContinue.setBackgroundResource(com.jalrolix.vtbirthday.R.drawable.custom_ripple_border_disable_new);
    }

    private void enableBtnContinue() {
        tvContinue.setEnabled(true);
        tvContinue.setTextColor(Color.WHITE);
        tvContinue.setBackgroundResource(R.drawable.custom_ripple_border_active);
    }

    /**
     * The subclass callback runs first and the button is disabled after it. If the subclass
     * re-enables the button inside onClickContinue, that change is undone here.
     */
    private void continueClicked(EditText edtPhone, View v) {
        onClickContinue(edtPhone.getText().toString());
        disableTouchToContinue();
    }

    public static void dismissFromClose(PhoneNumberDialog phoneNumberDialog, View v) {
        phoneNumberDialog.dismissDialog(v);
    }

    private void dismissDialog(View v) {
        dismiss();
    }

    /**
     * Does the same thing as pressing Continue, including disabling the button.
     */
    public static void onPhoneInputClick(PhoneNumberDialog target, EditText edtPhone, View v) {
        target.continueClicked(edtPhone, v);
    }
}
