/*
 * Modal OTP entry dialog for the profile edit: the code is typed into edtCode, and a listener
 * receives close, cancel, confirm and resend events. Four single-character boxes are also wired to
 * move focus forward and to toggle the confirm button. Confirm always sends the text of edtCode,
 * not the contents of the boxes. Callers set the HTML description and the listener before showing
 * the dialog; onCreateView then binds the views, installs the watchers, focuses edtCode and shows
 * the keyboard after a delay.
 */
package com.quarefen.myviettel.editProfile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.ClearEditText;

public class TypeOTPEditProfileDialog extends DialogFragment {
    AppCompatTextView tvDescription;
    ClearEditText edtOtp;
    LinearLayout llOtp;
    AppCompatTextView tvResend;
    UIButtonCustom btnConfirm;
    EditText edtCode;
    private String desciption = "";
    /**
     * Optional: every call site checks it for null, so the dialog still closes when no listener is
     * set.
     */
    private OnClickListenter onClickListenter;
    UIEditTextCustom edFirst;
    UIEditTextCustom edSecond;
    UIEditTextCustom edThree;
    UIEditTextCustom edFour;

    public static TypeOTPEditProfileDialog newInstance() {
        TypeOTPEditProfileDialog dialog = new TypeOTPEditProfileDialog();
        return dialog;
    }

    public interface OnClickListenter {
        void onClickCloseButton();

        void onClickCancelButton();

        void onClickConfirmButton(String otp);

        void onClickResendButton(EditText editOtp);
    }

    /**
     * Binds the widgets by id; only the close icon and the cancel button get click handlers here,
     * and the rest are wired in onCreateView.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tvDescription);
        edtOtp = view.findViewById(com.sellania.vietteldiscovery.R.id.edtOtp);
        llOtp = view.findViewById(R.id.llOtp);
        tvResend = view.findViewById(R.id.tvResend);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        edFirst = view.findViewById(R.id.edFirst);
        edSecond = view.findViewById(R.id.edSecond);
        edThree = view.findViewById(R.id.edThree);
        edFour = view.findViewById(R.id.edFour);
        edtCode = view.findViewById(R.id.edt_code);

        View imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(v);

            }
        });
        View tvCancel = view.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(v);

            }
        });
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void close(View view) {
        // The cancel button reports only onClickCancelButton and any other id reports nothing; the
        // dialog is dismissed in every case.
        switch (view.getId()) {
            case R.id.img_close:
                if (onClickListenter != null) {
                    onClickListenter.onClickCloseButton();
                }
                // the close button also reports a cancel
            case R.id.btn_cancel:
                if (onClickListenter != null) {
                    onClickListenter.onClickCancelButton();
                }
                break;

            default:
                break;
        }
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a bare dialog around an empty RelativeLayout and blocks cancelling by touch
        // outside or back press, so only the close and cancel controls dismiss it.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, root), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_type_otp_edit_profile, container, false);
        bindViewsByRBKPlugin(view);
        // The description is rendered as HTML and stays empty if setDesciption was never called.
        tvDescription.setText(Html.fromHtml(desciption));
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend wipes edtCode and all four boxes before the listener runs, then passes
                // edtOtp, not edtCode, to onClickResendButton.
                edtCode.setText("");
                clearOtp();
                if (onClickListenter != null) {
                    onClickListenter.onClickResendButton(edtOtp);
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter != null) {
                    // The OTP sent is the text of edtCode at the moment of the tap.
                    onClickListenter.onClickConfirmButton(handlerOtp());
                }
            }
        });

        // The button starts disabled. Afterwards the edtCode watcher and checkStatusButton both
        // drive it through statusActive and statusDisable, so whichever field changed last decides
        // its state.
        btnConfirm.setEnabled(false);
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code, even one character, activates the button, and clearing it to
                // zero length deactivates it.
                if (s.length() < 1) {
                    btnConfirm.statusDisable();
                } else {
                    btnConfirm.statusActive();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtCode.requestFocus();
        // The Handler is bound to the current thread's looper; the keyboard for edtCode is shown
        // 300 ms after focus was requested.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities.showKeyboard(edtCode, getActivity());
            }
        }, 300);
        handlerEditTextOtp();
        return view;
    }

    private void handlerEditTextOtp() {
        edFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. Focus moves on only when
                // exactly one was typed; a paste of two or more characters, or a deletion (count
                // 0), leaves focus here.
                if (count == 1) {
                    edSecond.requestFocus();
                }
                if (count > 0) {
                    edFirst.goneCloseButton(true);
                }
                // Re-evaluated on every change, including deletions, so emptying any box
                // deactivates confirm.
                checkStatusButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1) {
                    edThree.requestFocus();
                }
                if (count > 0) {
                    edSecond.goneCloseButton(true);
                }
                checkStatusButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1) {
                    edFour.requestFocus();
                }
                if (count > 0) {
                    edThree.goneCloseButton(true);
                }
                checkStatusButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last box has no next field, so it only updates the button.
                checkStatusButton();
                if (count > 0) {
                    edFour.goneCloseButton(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This check runs once, while the watchers are being installed. The editor-action listener
        // on edFour is attached only if all four boxes already hold text at that moment, and later
        // typing does not attach it.
        if (!ViewHelpers.isCustomTextEmpty(edFirst)
                && !ViewHelpers.isCustomTextEmpty(edSecond)
                && !ViewHelpers.isCustomTextEmpty(edThree)
                && !ViewHelpers.isCustomTextEmpty(edFour)) {
            edFour.setOnEditorActionListener(this::handleEditorAction);
        }

        // Each box calls goneCloseButton(true) on every focus change, whether focus was gained or
        // lost.
        focusUIEditText(edFirst);
        focusUIEditText(edSecond);
        focusUIEditText(edThree);
        focusUIEditText(edFour);
    }

    private void focusUIEditText(UIEditTextCustom editTextCustom) {
        editTextCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editTextCustom.goneCloseButton(true);
            }
        });
    }

    private void clearOtp() {
        // Each setText("") fires that box's watcher with count 0, so focus stays put and
        // checkStatusButton sets the button inactive.
        edFirst.setText("");
        edSecond.setText("");
        edThree.setText("");
        edFour.setText("");
    }

    private void checkStatusButton() {
        // Confirm is active only when none of the four boxes is empty, as judged by
        // ViewHelpers.isCustomTextEmpty.
        if (!ViewHelpers.isCustomTextEmpty(edFirst)
                && !ViewHelpers.isCustomTextEmpty(edSecond)
                && !ViewHelpers.isCustomTextEmpty(edThree)
                && !ViewHelpers.isCustomTextEmpty(edFour)) {
            btnConfirm.statusActive();

        } else {
            btnConfirm.statusDisable();
        }
    }

    private String handlerOtp() {
        // Reads edtCode alone; the four boxes are never combined into the OTP.
        return edtCode.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs on every start, after super.onStart: the width fills the screen and the height
            // wraps the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setOnClickListenter(OnClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME send action triggers confirm, and only when a listener is set. Returning
        // false leaves the event unconsumed, so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (onClickListenter != null) {
                Toast.makeText(getActivity(), handlerOtp(), Toast.LENGTH_SHORT).show();
                onClickListenter.onClickConfirmButton(handlerOtp());
            }
        }
        return false;
    }
}
