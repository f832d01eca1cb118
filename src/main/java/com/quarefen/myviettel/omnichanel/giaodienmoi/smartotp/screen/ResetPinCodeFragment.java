/*
 * Lets the user enter a new six-digit PIN twice and reset it after SMS OTP verification. Continue
 * requests an OTP, and the response opens an entry dialog. Submitting the code calls resetPIN with
 * the re-entered PIN, and the result opens a success dialog whose dismissal goes back through
 * SmartOtpActivity. Callbacks arrive through ResetPinCodeListener (type 0 for the reset result, 1
 * for the OTP response, 2 for the success button), ResetPinOtpConfirmListener,
 * PinCodeDismissListener type 2 and PinCodeTouchListener type 2. The view model comes from the
 * activity on every call, so state lives in the activity's SmartOtpViewModel.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.CustomPinEntryEdittext;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.viewmodel.SmartOtpViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.KeyboardUtil;

public class ResetPinCodeFragment extends BaseFragment<SmartOtpViewModel>  {


    /**
     * Set by bindViewsByRBKPlugin; every method that uses these views needs initView to have run
     * first.
     */
    CustomPinEntryEdittext edInputPin;
    CustomPinEntryEdittext edReinputPin;

    AppCompatTextView tvNoteInput;
    AppCompatTextView tvNoteReinput;
    UIButtonCustom btnContinue;
    AppCompatTextView tvTitle;
    AppCompatTextView tvSubTitle;
    AppCompatTextView tvInputPin;
    AppCompatTextView tvReinputPin;
    AppCompatTextView tvNote;


    /**
     * Kept so showResetSuccessDialog can close the OTP entry dialog before showing the result;
     * null until the first OTP response arrives.
     */
    private DialogEntrySmsOTP dialogPinCodeOtp;

    /**
     * The success dialog, assigned in showResetSuccessDialog and closed by its own button through
     * dismissResultDialog.
     */
    private DialogContainerView dialogContainerView;

    /**
     * Called once the OTP is submitted. It sends the re-entered PIN together with the stored user
     * token. validateInputPin only enables Continue when that PIN equals the first entry. The
     * result returns through ResetPinCodeListener type 0.
     */
    void callAPIResetPinCode(String verifyOtp) {
        getViewModel().resetPIN(requireActivity(), UserModel.loadData(requireActivity()).getToken(),
                edReinputPin.getText().toString(), verifyOtp, new ResetPinCodeListener(this,0));
    }

    public static ResetPinCodeFragment getInstance() {
        return new ResetPinCodeFragment();
    }

    /**
     * The response comes back through ResetPinCodeListener type 1, which opens the OTP entry
     * dialog.
     */
    private void getSmsOtpPinCode() {
        getViewModel().getSmsOtp(requireActivity(), "pin_smart_otp", new ResetPinCodeListener(this,1));
    }

    private void initListener() {
        edInputPin.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Filling the first field moves focus to the second so typing carries straight on;
                // validation runs on every change either way.
                if (text.length() == 6) {
                    edInputPin.clearFocusEdittext();
                    edReinputPin.requestFocusEdittext();
                }
                validateInputPin();
            }
        });
        edReinputPin.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                validateInputPin();
            }
        });
        edReinputPin.setOnClearChangeListener(new CustomPinEntryEdittext.OnTextClearListener() {
            @Override
            public void onClear() {
            }
        });
        edInputPin.setOnClearChangeListener(new CustomPinEntryEdittext.OnTextClearListener() {
            @Override
            public void onClear() {
            }
        });
    }

    // True when the first view is the second one or lies somewhere inside it
    private boolean isDescendantOfView(View ancestor, View descendant) {
        if (ancestor == descendant) {
            return true;
        }

        // Recursion stops at the first parent that isn't a ViewGroup, such as the view root, and
        // answers false.
        if (ancestor.getParent() instanceof ViewGroup) {
            ViewGroup vGroup = (ViewGroup) ancestor.getParent();
            return isDescendantOfView(vGroup, descendant);
        }

        return false;
    }

    /**
     * The button index is not used. Any button closes the success dialog, which then fires
     * PinCodeDismissListener type 2.
     */
    void dismissResultDialog(int it) {
        dialogContainerView.dismiss();
    }

    /**
     * Requires the host activity to be SmartOtpActivity; going back leaves the reset screen.
     * Nothing happens if the fragment is already detached.
     */
    void onResultDialogDismissed(DialogInterface dialogInterface) {
        if (getActivity() != null) {
            ((SmartOtpActivity) getActivity()).onBackPressed();
        }
    }

    void showResetSuccessDialog(Boolean it) {
        // Null when no OTP dialog has been shown yet.
        if (dialogPinCodeOtp != null) {
            dialogPinCodeOtp.dismiss();
        }
        // Builds the success message and a close button wired to ResetPinCodeListener type 2,
        // whose click dismisses this dialog.
        EasyDialogBuilder dialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32,
                        com.sellania.vietteldiscovery.R.drawable.ic_success, 18)
                .appendText("Đặt lại mã PIN thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .createButtonV7(getResources().getString(R.string.dong), new ResetPinCodeListener(this,2),111, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(32);
        dialogContainerView = dialogBuilder.build();
        // Cancelling also dismisses, so pressing back or tapping outside reaches the same dismiss
        // listener and ends the flow.
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
        dialogContainerView.setOnDismissListener(new PinCodeDismissListener(this,2));
    }

    void showSmsOtpDialog(OTPCommonDataResponse it) {
        // Falls back to a 40 second expiry and no description when the response can't be read
        int time = 40;
        String label;
        try {
            // If the response is null, getExpriedTime throws and both defaults hold; if only
            // getOtpDescription throws, the expiry already read is kept with an empty label.
            time = it.getExpriedTime();
            label = it.getOtpDescription();
        } catch (Exception e) {
            label = "";
        }
        // The expiry is multiplied by 1000, so the default 40 is passed as 40000. The dialog's
        // confirm and resend actions go to ResetPinOtpConfirmListener.
        dialogPinCodeOtp = new DialogEntrySmsOTP(requireActivity(), time * 1000, label, new ResetPinOtpConfirmListener(this));
        // The dialog is built either way but shown only while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            dialogPinCodeOtp.show(requireActivity().getFragmentManager(), "LoginNewFragment");
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the touched view still handles it normally.
     */
    boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        Utils.hideSoftKeyboard(requireActivity());
        return false;
    }

    /**
     * ngoai tru cac pin code
     */
    private void setupUIExcludePins(View rootView) {
        //If a layout container, iterate over children and seed recursion.
        if (rootView instanceof ViewGroup) {
            // Walks the whole tree depth first. It attaches a keyboard-hiding touch listener to
            // every view that is neither a PIN field nor nested inside one.
            for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
                View innerView = ((ViewGroup) rootView).getChildAt(i);
                if (!isDescendantOfView(innerView, edInputPin) && !isDescendantOfView(innerView, edReinputPin)) {
                    innerView.setOnTouchListener(new PinCodeTouchListener(this, 2));
                }
                // Recursion also runs for skipped children, so the views below them are still
                // visited.
                if (innerView instanceof ViewGroup) {
                    setupUIExcludePins(innerView);
                }
            }
        }

    }

    private void showKeyboard() {
        edInputPin.showKeyboard();
    }


    /**
     * xu ly logic validate nguoi dung nhap pin code
     */
    private void validateInputPin() {
        // Clears any earlier mismatch line before re-evaluating, so a corrected entry loses its
        // error look.
        edReinputPin.setLineDefault();
        // Only two full six-digit entries are compared; while either is shorter, Continue stays
        // disabled and the note is hidden.
        if (edInputPin.getText().length() == 6 && edReinputPin.getText().length() == 6) {
            // Example: 123456 and 123456 enable Continue and hide the keyboard, while 123456 and
            // 123457 show the mismatch message and the error line.
            if (edInputPin.getText().toString().equals(edReinputPin.getText().toString())) {
                btnContinue.statusActive();
                tvNoteReinput.setVisibility(View.VISIBLE);
                tvNoteReinput.setTextColor(getResources().getColor(R.color.color_282828));
                tvNoteReinput.setText("Mã PIN hợp lệ");
                KeyboardUtil.hide(requireActivity());
                tvNoteReinput.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_valid_pin_code), null, null, null);
                tvNoteReinput.setCompoundDrawablePadding(8);
            } else {
                btnContinue.statusDisableNew();
                tvNoteReinput.setVisibility(View.VISIBLE);
                tvNoteReinput.setText("Mã PIN không khớp");
                tvNoteReinput.setTextColor(getResources().getColor(R.color.color_d11313));
                edReinputPin.setLineError();
                tvNoteReinput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            btnContinue.statusDisableNew();
            tvNoteReinput.setVisibility(View.GONE);
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        edInputPin = (CustomPinEntryEdittext) view.findViewById(R.id.ed_input_pin);
        edReinputPin = (CustomPinEntryEdittext) view.findViewById(R.id.ed_reinput_pin);
        tvNoteInput = (AppCompatTextView) view.findViewById(R.id.tv_note_input);
        tvNoteReinput = (AppCompatTextView) view.findViewById(R.id.tv_note_reinput);
        btnContinue = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        tvSubTitle = (AppCompatTextView) view.findViewById(R.id.tv_sub_title);
        tvInputPin = (AppCompatTextView) view.findViewById(R.id.tv_input_pin);
        tvReinputPin = (AppCompatTextView) view.findViewById(R.id.tv_reinput_pin);
        tvNote = (AppCompatTextView) view.findViewById(R.id.tv_note);


        // The qualified call reaches the fragment's onClick; a bare onClick here would call this
        // listener's own method and recurse.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetPinCodeFragment.this.onClick(view);;
            }
        });
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before touch listeners, text listeners and initial
        // texts are applied to them.
        bindViewsByRBKPlugin(view);
        setupUIExcludePins(view);
        initListener();
        initView();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_configure_pin_code;
    }

    @Override
    public void observeViewModel() {
        // Type 1 takes PinCodeStringObserver's default branch rather than the change screen's
        // instruction check.
        getViewModel().usageInstructions.observe(this, new PinCodeStringObserver(1));
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Continue only starts the OTP request; the reset call itself waits for the submitted
        // code.
        if (view.getId() == com.sellania.vietteldiscovery.R.id.btn_continue) {
            getSmsOtpPinCode();
        }
    }

    @Override
    public SmartOtpViewModel getViewModel() {
        // Scoped to the activity, so each call returns the same SmartOtpViewModel that other
        // fragments of that activity get when they ask the same way.
        return new ViewModelProvider(requireActivity()).get(SmartOtpViewModel.class);
    }

    private void initView() {
        showKeyboard();
        // Continue starts disabled and stays so until validateInputPin sees two matching six-digit
        // entries.
        btnContinue.statusDisableNew();
        tvTitle.setText("Đặt lại mã PIN");
        tvSubTitle.setText("Vui lòng đặt lại mã PIN Smart OTP");
        tvInputPin.setText("Mã PIN");
        tvReinputPin.setText("Nhập lại mã PIN");
        tvNote.setVisibility(View.VISIBLE);
        tvNote.setText("Quý khách vui lòng ghi nhớ mã PIN để xác thực giao dịch qua Smart OTP trên Sample Telecom App." +
                " Mã PIN có độ dài 6 ký tự số khác nhau và không liên tiếp");
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Looks views up from the window's whole decor view, so the ids may sit anywhere in that
        // window.
        Window window = activity.getWindow();
        bindViewsByRBKPlugin(window.getDecorView());
    }

    /**
     * Same lookup as the Activity overload, using the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        Window window = dialog.getWindow();
        bindViewsByRBKPlugin(window.getDecorView());
    }

}
