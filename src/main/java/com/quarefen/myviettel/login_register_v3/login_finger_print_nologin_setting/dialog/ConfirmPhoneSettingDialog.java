/*
 * Shows a dialog pre-filled with a phone number that the user can edit and confirm. Confirm passes
 * the trimmed text to the Listener and closes; close only dismisses. onCreate sizes the window to
 * 90% of screen width, binds views and then runs init.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public class ConfirmPhoneSettingDialog extends Dialog {

    ImageView imgClose;
    EditText edtPhoneNumber;
    UIButtonCustom btnConfirm;
    String phoneNumber;
    Listener listener;

    public ConfirmPhoneSettingDialog(@NonNull Context context, Activity activity, String phoneNumber, Listener listener) {
        super(context);
        this.phoneNumber = phoneNumber;
        this.listener = listener;
    }

    private void init() {
        imgClose.setOnClickListener(this::handleCloseClick);
        edtPhoneNumber.setText(phoneNumber);
        // No text watcher guards the button, so clearing the field lets the listener receive an
        // empty string.
        btnConfirm.statusActive();
        btnConfirm.setOnClickListener(this::handleConfirmClick);
    }

    public void handleCloseClick(View view) {
        dismiss();
    }

    public void handleConfirmClick(View view) {
        // The listener is called before dismiss, with surrounding spaces removed, e.g. " 123 "
        // becomes "123".
        listener.clickListener(edtPhoneNumber.getText().toString().trim());
        dismiss();
    }

    public void bindViewsByRBKPlugin(View container) {
        this.imgClose = (ImageView) container.findViewById(R.id.imv_close);
        this.edtPhoneNumber = (EditText) container.findViewById(com.sellania.vietteldiscovery.R.id.edt_input_phone);
        this.btnConfirm = (UIButtonCustom) container.findViewById(R.id.btn_confirm_phone);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_phone);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        int width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must precede init, which reads the three bound views.
        bindViewsByRBKPlugin(this);
        init();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface Listener {
        void clickListener(String phoneNumber);
    }

}
