/*
 * Asks for a one-time code in a dialog fragment with a description, an input field and resend,
 * confirm, cancel and close controls, and reports each action through OnClickListenter.
 * onCreateDialog builds a window that cannot be cancelled and asks for the soft keyboard.
 * onCreateView inflates and binds the layout and wires the input so that Confirm is active only at
 * four characters. onResume focuses the input and shows the keyboard, and losing focus hides it.
 * setDesciption must be called before the view is created, and setTextOtp only after.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class TypeOTPDialog extends DialogFragment {

    /**
     * UI component
     */
    AppCompatTextView tvDescription;
    UIEditTextCustomNew edt_input_otp;
    LinearLayout llOtp;
    LinearLayout ll_resend_otp;
    AppCompatTextView tvResend;
    UIButtonCustom btnConfirm;

    private OnClickListenter onClickListenter;
    /**
     * Starts as "" so Html.fromHtml gets a string when no description is set; it is read only in
     * onCreateView.
     */
    private String desciption = "";

    public static TypeOTPDialog newInstance() {
        TypeOTPDialog dialog = new TypeOTPDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return dialog;
    }

    /**
     * Besides binding the fields, routes both the close icon and the cancel button to close(view).
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tvDescription);
        llOtp = view.findViewById(R.id.llOtp);
        ll_resend_otp = view.findViewById(R.id.ll_resend_otp);
        tvResend = view.findViewById(R.id.tvResend);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        edt_input_otp = view.findViewById(R.id.edt_input_otp);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close(view);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close(view);
            }
        });
    }

    /**
     * Chooses by the clicked id. The close icon reports onClickCloseButton, then continues into
     * the cancel case, so onClickCancelButton also fires before dismiss. Cancel reports only
     * onClickCancelButton. Any other id just dismisses.
     */
    public void close(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (onClickListenter != null) onClickListenter.onClickCloseButton();
            case R.id.btn_cancel:
                if (onClickListenter != null) onClickListenter.onClickCancelButton();
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A RelativeLayout that fills its parent is handed to DialogWindowHelper.setupWindow with
        // the dialog, and the result goes on to setBackgroundAndLayout.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams rlParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rlParams);
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0,
                DialogWindowHelper.setupWindow(dialog, 1, relativeLayout), dialog, -1, -2);
        dialog.setCanceledOnTouchOutside(false);
        // The fragment's cancelable flag is applied to its dialog, so the back key does not
        // dismiss; only the close and cancel controls do.
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be shown when the window takes focus.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_type_otp, container, false);
        bindViewsByRBKPlugin(view);
        // The description is read only here, so a later setDesciption call does not change the
        // text on screen.
        tvDescription.setText(Html.fromHtml(desciption));
        btnConfirm.statusDisable();

        ll_resend_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field runs the text watcher, which disables Confirm before the
                // resend callback runs.
                edt_input_otp.setText("");
                if (onClickListenter != null) onClickListenter.onClickResendButton();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the code as returned by handlerOtp.
                if (onClickListenter != null) onClickListenter.onClickConfirmButton(handlerOtp());
            }
        });

        edt_input_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, "1234" gives length 4 and activates Confirm, while "123" or "12345"
                // disables it. The length is counted on the text returned by
                // ScreenHelpers.trimmedText.
                if (handlerOtp().length() ==4){
                    btnConfirm.statusActive();
                }else {
                    btnConfirm.statusDisable();
                }
            }
        });

        edt_input_otp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edt_input_otp.setBackgroundResource(R.drawable.bg_boder_defaut);
                } else {
                    edt_input_otp.setBackgroundResource(R.drawable.bg_edt_otp_new);
                    // Posted so the keyboard is hidden after the focus change has finished.
                    edt_input_otp.post(() -> hideSoftInput());
                }
            }
        });

        btnConfirm.setEnabled(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so focusing and showing the keyboard run after the view is attached and laid out.
        edt_input_otp.post(() -> focusOtpInput());
    }



    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setOnClickListenter(OnClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * Works only after onCreateView has bound edt_input_otp. Setting the text runs the watcher, so
     * a four-character code activates Confirm.
     */
    public void setTextOtp(String otp) {
        edt_input_otp.setText(otp);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    public interface OnClickListenter {
        void onClickCloseButton();

        void onClickCancelButton();

        void onClickResendButton();

        void onClickConfirmButton(String mOtp);
    }

    /**
     * Returns "" when the field has no text.
     */
    private String handlerOtp(){
        String mOtp = "";
        if (edt_input_otp.getText() != null) {
            mOtp = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edt_input_otp);
        }
        return mOtp;
    }

    /**
     * Casts the looked-up system service to InputMethodManager. Any exception is swallowed and the
     * keyboard is left as it is.
     */
    void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) edt_input_otp
                    .getContext().getSystemService(ngun.fwxn(4315));
            if (imm != null)
                imm.hideSoftInputFromWindow(
                        edt_input_otp.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    void focusOtpInput() {
        this.edt_input_otp.requestFocus();
        // Looks up the input method service by its name. SHOW_IMPLICIT makes this an implicit
        // request, which the system may decline.
        InputMethodManager imm = (InputMethodManager) this.edt_input_otp.getContext().getSystemService("input_method");
        if (imm != null) {
            imm.showSoftInput(this.edt_input_otp, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
