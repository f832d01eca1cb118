/*
 * Shows a non-cancelable password prompt. onCreateDialog builds the full-size window. onCreateView
 * inflates the password layout, binds the password field, confirm button and close icon, and wires
 * confirm to pass the typed password to an optional OnClickListenter. Close notifies the listener
 * and then dismisses. Confirm does not dismiss, so the caller decides when the prompt ends. Unlike
 * the OTP dialog, it saves no state of its own.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

public class TypePasswordAlertDialog extends DialogFragment {

    CustomTextView btnConfirm;
    AppCompatEditText edtPassword;
    /**
     * Optional. When it is null, confirm does nothing and close only dismisses.
     */
    private OnClickListenter onClickListenter;

    public void bindViewsByRBKPlugin(View view) {
        edtPassword = view.findViewById(R.id.edtPassword);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        // The close icon is wired during binding, so any of the bind overloads also installs it.
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    /**
     * The callback runs before dismiss, while the dialog is still shown.
     */
    public void close() {
        if (onClickListenter != null) {
            onClickListenter.onClickCloseButton();
        }
        dismiss();
    }

    /**
     * The style is applied here because setStyle has to run before the dialog is created.
     */
    public static TypePasswordAlertDialog newInstance() {
        TypePasswordAlertDialog alert = new TypePasswordAlertDialog();
        alert.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return alert;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout rootView = new RelativeLayout(getActivity());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, rootView), dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Outside touches and back press are both disabled, so the prompt leaves the screen only
        // through close() or a dismiss from the caller.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.alert_dialog_type_password,
                container, false);
        bindViewsByRBKPlugin(view);
        // Wired after binding, because btnConfirm is null until then.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenter != null) {
                    // Passes the text exactly as typed, possibly empty. Nothing is trimmed or
                    // checked here.
                    onClickListenter.onClickConfirmButton(edtPassword.getText().toString());
                }
            }
        });
        return view;
    }

    public void setOnClickListenter(OnClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    public interface OnClickListenter {
        void onClickCloseButton();
        void onClickConfirmButton(String password);
    }

    /**
     * These overloads bind from a whole activity or dialog window by searching its decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
