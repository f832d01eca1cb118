/*
 * Shows the biometric-login prompt on top of the fingerprint alert dialog. setupUI fills the
 * inherited button, description and image with fixed resources. It wires both the close icon and
 * the confirm button to dismiss the dialog and report a cancellation through an optional
 * BiometricCallback. While the prompt is shown, callers update it through the setters. Each setter
 * quietly does nothing unless the views have been bound and the fragment is visible.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.sellania.myviettel.R;

public class DialogLoginWithBiometric extends FingerPrintAlertDialog {

    /**
     * Optional listener. Both click handlers check it for null before calling it.
     */
    private BiometricCallback biometricCallback;

    /**
     * Delegates unchanged to the parent, so the parent's window setup applies here too.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Handlers read this field at click time, so the value set most recently before a click is the
     * one used.
     */
    public void setBiometricCallback(BiometricCallback biometricCallback) {
        this.biometricCallback = biometricCallback;
    }

    public void setBtnConfirm(String string){
        // Works only after onCreateView has bound the views and while the dialog is visible.
        // Earlier calls are dropped, not queued.
        if (tvDescription == null || !isVisible()) return;
        mBtnConfirm.setText(string);
    }

    public void setDescription(String desc){
        if (tvDescription == null || !isVisible()) return;
        tvDescription.setText(desc);
    }

    /**
     * true selects the red colour and false the black one. The call is skipped when there is no
     * context, because ContextCompat needs one to resolve the colour.
     */
    public void setDescriptionColor(boolean checkColor){
        if (tvDescription == null || !isVisible()) return;
        if (getContext() == null) return;
        if (checkColor){
            tvDescription.setTextColor(ContextCompat.getColor(getContext(),com.taltenix.beeocr.R.color.red));
        }else {
            tvDescription.setTextColor(ContextCompat.getColor(getContext(),com.melmeno.hybrid.R.color.black));
        }
    }

    /**
     * img is a drawable resource id, passed straight to setImageResource.
     */
    public void setImage(int img){
        if (mIvCenter == null || !isVisible()) return;
        mIvCenter.setImageResource(img);
    }

    public void setTextButton(String string){
        if (mBtnConfirm == null | !isVisible()) return;
        mBtnConfirm.setText(string);
    }

    /**
     * The parent's onCreateView calls this right after binding, so the views are set here. These
     * resources replace the parent's default description.
     */
    @Override
    public void setupUI() {
        mBtnConfirm.setText(getString(R.string.v4_button_agree));
        tvDescription.setText(getString(R.string.vui_long_quyet_van_tay));
        mIvCenter.setImageResource(R.drawable.ic_dialog_biometric);


        // Closing through the icon is reported as a cancellation.
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (biometricCallback != null) {
                    biometricCallback.onAuthenticationCancelled();
                }
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm ends the prompt the same way as the close icon: it also reports
                // onAuthenticationCancelled, not a success.
                dismiss();
                if (biometricCallback != null) {
                    biometricCallback.onAuthenticationCancelled();
                }
            }
        });
    }
}
