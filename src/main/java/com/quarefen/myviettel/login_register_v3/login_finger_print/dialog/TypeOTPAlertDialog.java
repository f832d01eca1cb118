/*
 * Shows a non-cancelable dialog for entering a one-time code. It inflates its layout and binds the
 * description, code field, resend link, confirm button and close icon. The caller's description is
 * rendered as HTML. User actions go to one optional OnClickListenter: close notifies it and then
 * dismisses, and resend only notifies it. Confirm passes the typed code without dismissing,
 * leaving the caller to close the dialog. The description has to be set through setDesciption
 * before the view is created, and it is kept across state saves under the key "desciption".
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

public class TypeOTPAlertDialog extends DialogFragment {
    AppCompatTextView tvDescription;
    AppCompatEditText edtOtp;
    AppCompatTextView tvResend;
    CustomTextView btnConfirm;
    /**
     * HTML text for tvDescription. It is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private String desciption;
    /**
     * Optional. Every handler checks it for null, and close still dismisses when it is null.
     */
    private OnClickListenter onClickListenter;

    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tvDescription);
        edtOtp = view.findViewById(com.sellania.vietteldiscovery.R.id.edtOtp);
        tvResend = view.findViewById(R.id.tvResend);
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
     * Notifies the listener before dismissing, so the callback runs while the dialog is still
     * shown.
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
    public static TypeOTPAlertDialog newInstance() {
        TypeOTPAlertDialog alert = new TypeOTPAlertDialog();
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

        // Neither outside touches nor back press dismiss this dialog. Only close() or a dismiss
        // from the caller ends it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                com.sellania.vietteldiscovery.R.layout.alert_dialog_type_otp,
                container, false);
        bindViewsByRBKPlugin(view);
        // On recreation the saved text takes priority. The current field value is the fallback
        // when the key is absent.
        if (savedInstanceState != null) {
            desciption = savedInstanceState.getString("desciption", desciption);
        }
        // Html.fromHtml turns markup into styled text, so a bold tag in the description shows as
        // bold.
        tvDescription.setText(Html.fromHtml(desciption));
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenter != null) {
                    // Resend only notifies the listener. The dialog stays open and the code field
                    // keeps its text.
                    onClickListenter.onClickResendButton();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenter != null) {
                    // Sends the raw text, which may be empty. Checking the code and closing the
                    // dialog are left to the listener.
                    onClickListenter.onClickConfirmButton(edtOtp.getText().toString());
                }
            }
        });
        return view;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreateView restores from, so the two keys have to match.
        outState.putString("desciption", desciption);
    }

    public void setOnClickListenter(OnClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    public interface OnClickListenter {
        void onClickCloseButton();

        void onClickResendButton();

        void onClickConfirmButton(String otp);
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
