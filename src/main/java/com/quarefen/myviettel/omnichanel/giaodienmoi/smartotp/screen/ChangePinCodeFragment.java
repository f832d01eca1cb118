/*
 * Drives a change-PIN screen in which the user types the current six-digit PIN, checked through
 * the activity-scoped SmartOtpViewModel as soon as six digits are present, then a new six-digit
 * PIN that must differ from the old one. The continue button stays disabled until the old PIN is
 * confirmed and the new one differs from it. Pressing continue requests an SMS OTP and opens an
 * OTP entry dialog. Submitting the OTP sends the user token, old PIN, new PIN and OTP to the view
 * model's change call. That call's callback shows a completion dialog, and dismissing it backs out
 * of the hosting SmartOtpActivity. The isCorrectPinCode flag, written by the check callback, is
 * what links validation of the two fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.KeyboardUtil;

public class ChangePinCodeFragment extends BaseFragment<SmartOtpViewModel> {

    /**
     * Completion dialog, kept in a field so the button callback can dismiss it.
     */
    private DialogContainerView dialogContainerView;
    /**
     * OTP entry dialog, kept in a field so showPinChangedDialog can close it once the change call
     * answers.
     */
    private DialogEntrySmsOTP dialogPinCodeOtp;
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
     * Written only by handleCheckPinResult; while false, validateInputPin keeps continue disabled,
     * so a new PIN typed before the check answers cannot be submitted.
     */
    private boolean isCorrectPinCode = false;

    public static ChangePinCodeFragment getInstance() {
        return new ChangePinCodeFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_configure_pin_code;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound first: setupUIExcludePins compares against the two pin fields, and
        // initView and initListener dereference the bound views.
        bindViewsByRBKPlugin(view);
        setupUIExcludePins(view);
        initView();
        initListener();
    }

    // Finds the views in the given root and wires the continue button's click listener.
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
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePinCodeFragment.this.onClick(v);
            }
        });
    }

    /**
     * Binds from the window's decor view; that window must contain these ids, or a lookup returns
     * null and setting the click listener throws.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void observeViewModel() {
        // Observes with the fragment as lifecycle owner on the view model shared with the
        // activity.
        getViewModel().usageInstructions.observe(this, string -> {
            TextUtils.isEmpty(string);
        });
    }

    static void checkUsageInstructions(String string) {
        TextUtils.isEmpty(string);
    }

    /**
     * Returns false so the touch is not consumed and still reaches the view.
     */
    static boolean onOutsideTouchHideKeyboard(ChangePinCodeFragment fragment, View v, MotionEvent event) {
        Utils.hideSoftKeyboard(fragment.requireActivity());
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only the continue button is routed here, by the listener set in bindViewsByRBKPlugin.
        if (view.getId() == com.sellania.vietteldiscovery.R.id.btn_continue) {
            getSmsOtpPinCode();
        }
    }

    @Override
    public SmartOtpViewModel getViewModel() {
        // Scoped to the activity, so every call returns the same SmartOtpViewModel instance that
        // the activity and its other fragments use.
        return new ViewModelProvider(requireActivity()).get(SmartOtpViewModel.class);
    }

    private void initView() {
        showKeyboard();
        // Starts disabled because both fields are empty.
        btnContinue.statusDisableNew();
        tvTitle.setText("Đổi mã PIN");
        tvSubTitle.setText("Vui lòng nhập đúng mã PIN Smart OTP");
        tvInputPin.setText("Mã PIN cũ");
        tvReinputPin.setText("Mã PIN mới");
        tvNote.setVisibility(View.GONE);
    }

    private void initListener() {
        edInputPin.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String code) {
                edInputPin.setLineDefault();
                if (edInputPin.getText() == null) {
                    btnContinue.statusDisableNew();
                    tvNoteInput.setVisibility(View.GONE);
                    return;
                }
                String oldPinCode = edInputPin.getText().toString();
                // With "12345" (length 5) the button stays disabled, the note is hidden and no
                // check is made; the sixth digit triggers the check.
                if (StringUtils.isNullOrEmpty(oldPinCode) || oldPinCode.length() < 6) {
                    btnContinue.statusDisableNew();
                    tvNoteInput.setVisibility(View.GONE);
                    return;
                }
                // Focus moves to the new-PIN field before the asynchronous check; the result
                // callback then opens the keyboard on whichever field fits the outcome.
                edInputPin.clearFocusEdittext();
                edReinputPin.requestFocusEdittext();
                getViewModel().checkPinCode(requireActivity(), oldPinCode, simpleResult -> handleCheckPinResult(simpleResult));
            }
        });

        edReinputPin.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String code) {
                // Re-runs the whole validation on every change to the new PIN.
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

    private void showKeyboard() {
        edInputPin.showKeyboard();
    }

    private void validateInputPin() {
        edReinputPin.setLineDefault();
        // Both fields must hold exactly six characters before any message about the new PIN is
        // shown.
        if (edInputPin.getText().length() == 6 && edReinputPin.getText().length() == 6) {
            if (isCorrectPinCode) {
                // Old 123456 and new 123456 give the red "same as old" note and a disabled button;
                // new 654321 gives the valid note, an enabled button and a hidden keyboard.
                if (edInputPin.getText().toString().equals(edReinputPin.getText().toString())) {
                    btnContinue.statusDisableNew();
                    tvNoteReinput.setVisibility(View.VISIBLE);
                    tvNoteReinput.setText("Mã PIN mới trùng với mã PIN cũ");
                    tvNoteReinput.setTextColor(getResources().getColor(R.color.color_d11313));
                    tvNoteReinput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    edReinputPin.setLineError();
                } else {
                    btnContinue.statusActive();
                    tvNoteReinput.setVisibility(View.VISIBLE);
                    tvNoteReinput.setTextColor(getResources().getColor(R.color.color_282828));
                    tvNoteReinput.setText("Mã PIN hợp lệ");
                    KeyboardUtil.hide(requireActivity());
                    tvNoteReinput.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_valid_pin_code), null, null, null);
                    tvNoteReinput.setCompoundDrawablePadding(8);
                }
            } else {
                // Both fields are full but the old PIN is not confirmed, so the button stays
                // disabled; the old field's own note carries the message.
                btnContinue.statusDisableNew();
            }
        } else {
            // Fewer than six digits in either field: hide the new-PIN note and disable the button.
            tvNoteReinput.setVisibility(View.GONE);
            btnContinue.statusDisableNew();
        }
    }

    private void pinCodeCorrect() {
        // This enables the button even when the new PIN is empty; handleCheckPinResult therefore
        // calls validateInputPin right afterwards, which disables it again unless the new PIN is
        // valid.
        btnContinue.statusActive();
        tvNoteInput.setVisibility(View.VISIBLE);
        tvNoteInput.setText("Mã PIN hợp lệ");
        tvNoteInput.setTextColor(getResources().getColor(R.color.color_282828));
        tvNoteInput.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_valid_pin_code), null, null, null);
        tvNoteInput.setCompoundDrawablePadding(8);
    }


    private void pinCodeIncorrect() {
        btnContinue.statusDisableNew();
        tvNoteInput.setVisibility(View.VISIBLE);
        tvNoteInput.setText("Mã PIN không chính xác");
        tvNoteInput.setTextColor(getResources().getColor(R.color.color_d11313));
        tvNoteInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        edInputPin.setLineError();
    }


    /**
     * Walks the view tree recursively and gives every view that is not a pin field, nor inside
     * one, a touch listener that hides the soft keyboard. Any touch listener those views already
     * had is replaced.
     */
    private void setupUIExcludePins(View view) {
        if (!(view instanceof ViewGroup))
            return;

        ViewGroup viewGroup = (ViewGroup) view;
        // Set up touch listener for non-text box views to hide keyboard.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View innerView = viewGroup.getChildAt(i);
            if (
                !isDescendantOfView(innerView, edInputPin)
                && !isDescendantOfView(innerView, edReinputPin)) {
                innerView.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    public boolean onTouch(View v, MotionEvent event) {
                        Utils.hideSoftKeyboard(requireActivity());
                        return false;
                    }
                });
            }
            // Recursive call to process all child views.
            if (innerView instanceof ViewGroup) {
                setupUIExcludePins(innerView);
            }
        }
    }

    /**
     * Climbs getParent from child until it reaches parent (true) or a parent that is not a
     * ViewGroup, such as the view root (false). A view counts as its own descendant.
     */
    private boolean isDescendantOfView(View child, View parent) {
        if (child == parent) {
            return true;
        } else if (child.getParent() instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) child.getParent();
            return isDescendantOfView(parentViewGroup, parent);
        } else {
            return false;
        }
    }


    private void getSmsOtpPinCode() {
        // Requests the OTP with the "pin_smart_otp" purpose; the response opens the entry dialog
        // in handleSmsOtpResponse.
        getViewModel().getSmsOtp(requireActivity(), "pin_smart_otp", smsOTPResponse -> handleSmsOtpResponse(smsOTPResponse));
    }

    void handleCheckPinResult(SimpleResult simpleResult) {
        // Error code 0 means the old PIN was accepted.
        if (simpleResult.getErrorCode() == 0) {
            pinCodeCorrect();
            isCorrectPinCode = true;
            // The flag must be set before validateInputPin runs, because validation reads it.
            validateInputPin();
            edReinputPin.showKeyboard();
        } else {
            pinCodeIncorrect();
            isCorrectPinCode = false;
            edInputPin.showKeyboard();
        }
    }

    void handleSmsOtpResponse(OTPCommonDataResponse smsOTPResponse) {
        // If reading the response throws (a null response, for example), the 40-second default is
        // kept and the description becomes empty. If only the description read throws, the expiry
        // already read is kept.
        int expiredTime = 40;
        String otpDescription;
        try {
            expiredTime = smsOTPResponse.getExpriedTime();
            otpDescription = smsOTPResponse.getOtpDescription();
        } catch (Exception ex) {
            otpDescription = "";
        }
        // Returns if the fragment is detached, since requireActivity would throw below.
        if (getActivity() == null) {
            return;
        }
        // The expiry is converted from seconds to milliseconds, so 40 becomes 40000.
        dialogPinCodeOtp = new DialogEntrySmsOTP(requireActivity(), expiredTime * 1000, otpDescription,
                new DialogEntrySmsOTP.ConfirmOTPListener() {
            @Override
            public void onResendOTP() {
                // Resending uses the same purpose string as the first request.
                getViewModel().getSmsOtp(requireActivity(), "pin_smart_otp", otpCommonDataResponse -> onResendOtpResponse(otpCommonDataResponse));
            }

            @Override
            public void onSubmitOTP(@NonNull String otpCode) {
                // call api change pin code
                callAPIChangePinCode(otpCode);
            }

            private void onResendOtpResponse(OTPCommonDataResponse otpCommonDataResponse) {
            }
        });
        if (getActivity() != null) {
            // Shown through the platform fragment manager, not the support one.
            dialogPinCodeOtp.show(requireActivity().getFragmentManager(), "ChangePinCodeFragment");
        }
    }

    private void callAPIChangePinCode(String otpCode) {
        // The token comes from the stored UserModel; the old and new PINs are read from the fields
        // at submit time.
        getViewModel().changePIN(requireActivity(), UserModel.loadData(requireActivity()).getToken(),
                edInputPin.getText().toString(),
                edReinputPin.getText().toString(),
                otpCode,
                success -> showPinChangedDialog(success));
    }

    void showPinChangedDialog(Boolean success) {
        // Closes the OTP dialog first so the completion dialog is not stacked on top of it.
        if (dialogPinCodeOtp != null) {
            dialogPinCodeOtp.dismiss();
        }
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32,
                        com.sellania.vietteldiscovery.R.drawable.ic_success, 18)
                .appendText("Đổi mã PIN thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansPro(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .createButtonV7(getResources().getString(R.string.dong), which -> dismissPinChangedDialog(which), 111, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        // Closing by button, back press or an outside touch all end in dismissal, so each path
        // reaches handleDialogDismissed.
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
        dialogContainerView.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handleDialogDismissed(dialog);
            }
        });
    }

    void dismissPinChangedDialog(int which) {
        dialogContainerView.dismiss();
    }

    /**
     * The cast assumes the host is SmartOtpActivity; any other host would throw
     * ClassCastException.
     */
    void handleDialogDismissed(DialogInterface dialog) {
        if (getActivity() != null) {
            SmartOtpActivity smartOtpActivity = (SmartOtpActivity) getActivity();
            smartOtpActivity.onBackPressed();
        }
    }
}
