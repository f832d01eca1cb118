/*
 * Collects a new six-digit PIN twice, enables the continue button only when both entries match,
 * and then registers the PIN through the activity-scoped SmartOtpViewModel. The
 * isShowBtnSkipRegisterPin LiveData decides which path the button takes. When it is true,
 * FollowVerifyOtpWithFeature requests an OTP and its submit callback calls registerSmartOtp.
 * Otherwise an SMS OTP is fetched, DialogEntrySmsOTP collects it, and registerPIN is called. Both
 * paths send the text of the second PIN field and, on completion, leave through the hosting
 * SmartOtpActivity's back navigation, while touches outside the PIN fields hide the soft keyboard.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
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

public class RegisterPinCodeFragment extends BaseFragment<SmartOtpViewModel> {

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
     * Null until openSmsOtpDialog runs; kept so displayRegisterSuccessDialog can dismiss the OTP
     * entry dialog before showing the result.
     */
    DialogEntrySmsOTP dialogEntrySmsOTP;
    /**
     * Null until requestActiveSOTP creates it; doRegisterSmartOtp passes it to the view model and
     * finishSmartOtpActivation dismisses its PIN dialog.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Assigned only in displayRegisterSuccessDialog, so closeDialogContainer relies on that dialog
     * having been built first.
     */
    private DialogContainerView dialogContainerView;

    public static RegisterPinCodeFragment getInstance() {
        return new RegisterPinCodeFragment();
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first: setupUIExcludePins compares views against the two PIN fields
        // and initListener registers on them, so both need the bound references.
        bindViewsByRBKPlugin(view);
        setupUIExcludePins(view);
        initListener();
        initView();
    }

    @Override
    public void observeViewModel() {
        // A true value on isCallApiSmsOTP starts the same OTP flow as the continue button's skip
        // path; false does nothing.
        getViewModel().isCallApiSmsOTP.observe(this, this::observeLoginFlagAndRequestOtp);
        getViewModel().isShowBtnSkipRegisterPin.observe(this, aBoolean -> updateNoteText(aBoolean));
    }

    public void bindViewsByRBKPlugin(View view) {
        edInputPin = (CustomPinEntryEdittext) view.findViewById(R.id.ed_input_pin);
        edReinputPin = (CustomPinEntryEdittext) view.findViewById(R.id.ed_reinput_pin);
        tvNoteInput = (AppCompatTextView) view.findViewById(R.id.tv_note_input);
        tvNoteReinput = (AppCompatTextView) view.findViewById(R.id.tv_note_reinput);
        btnContinue = (UIButtonCustom) view.findViewById(R.id.btn_continue);
        tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        tvSubTitle = (AppCompatTextView) view.findViewById(R.id.tv_sub_title);
        tvInputPin = (AppCompatTextView) view.findViewById(R.id.tv_input_pin);
        tvReinputPin = (AppCompatTextView) view.findViewById(R.id.tv_reinput_pin);
        tvNote = (AppCompatTextView) view.findViewById(R.id.tv_note);
        // The click is forwarded to onClick, which dispatches on the view id.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterPinCodeFragment.this.onClick(view);
            }
        });
    }

    /**
     * Searches the whole window's decor view, so the ids must resolve to these widget types there
     * or the casts fail.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void initListener() {
        edInputPin.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Reaching six characters moves focus to the confirmation field, and validation
                // runs on every change whether or not the entry is complete.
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

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // The flag picks the flow: true goes through FollowVerifyOtpWithFeature, false
                // through the SMS OTP dialog and registerPIN.
                if (getViewModel().isShowBtnSkipRegisterPin.getValue()) {
                    requestActiveSOTP();
                } else {
                    getSmsOtpPinCode();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_configure_pin_code;
    }

    @Override
    public SmartOtpViewModel getViewModel() {
        // ViewModelProvider keyed on the activity returns the same SmartOtpViewModel instance on
        // every call, so state lives in the activity's scope rather than in this fragment.
        return new ViewModelProvider(requireActivity()).get(SmartOtpViewModel.class);
    }

    private void initView() {
        showKeyboard();
        // The button starts disabled; only a matching pair in validateInputPin enables it.
        btnContinue.statusDisableNew();
        tvTitle.setText("Thiết lập mã PIN");
        tvSubTitle.setText("Vui lòng thiết lập mã PIN Smart OTP");
        tvInputPin.setText("Mã PIN");
        tvReinputPin.setText("Nhập lại mã PIN");
        tvNote.setVisibility(View.VISIBLE);
    }

    /**
     * Walks up the parent chain from view, so it returns true when viewCheck is view itself or one
     * of its ancestors; the walk stops at the first parent that is not a ViewGroup.
     */
    private boolean isDescendantOfView(View view, View viewCheck) {
        if (view == viewCheck) {
            return true;
        } else if (view.getParent() instanceof ViewGroup) {
            return isDescendantOfView((View) view.getParent(), viewCheck);
        } else {
            return false;
        }
    }

    private void showKeyboard() {
        edInputPin.showKeyboard();
    }

    /**
     * Recurses through every descendant. A digit box inside a PIN field reaches that field when
     * walking upward and is skipped. A container that only holds a PIN field never meets it
     * upward, so it still gets the keyboard-hiding listener.
     */
    private void setupUIExcludePins(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View innerView = viewGroup.getChildAt(i);
                boolean isDescendant = isDescendantOfView(innerView, edInputPin) || isDescendantOfView(innerView, edReinputPin);
                if (!isDescendant) {
                    // Returning false leaves the touch unconsumed, so the view's normal handling
                    // still runs after the keyboard is hidden.
                    innerView.setOnTouchListener((v, event) -> {
                        Utils.hideSoftKeyboard(requireActivity());
                        return false;
                    });
                }
                if (innerView instanceof ViewGroup) {
                    setupUIExcludePins(innerView);
                }
            }
        }
    }

    private void validateInputPin() {
        // The error line is reset on every run so a previous mismatch does not stay visible once
        // the text changes.
        edReinputPin.setLineDefault();
        // With "123456" and "123456" the button is enabled with the valid note; with "123456" and
        // "123457" the note turns red and the button is disabled; with "12345" in either field the
        // note is hidden and the button is disabled.
        if (edInputPin.getText().length() == 6 && edReinputPin.getText().length() == 6) {
            if (edInputPin.getText().toString().equals(edReinputPin.getText().toString())) {
                btnContinue.statusActive();
                tvNoteReinput.setVisibility(View.VISIBLE);
                tvNoteReinput.setTextColor(getResources().getColor(R.color.color_282828));
                tvNoteReinput.setText("Mã PIN hợp lệ");
                // The keyboard is hidden once a complete matching pair exists.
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
            tvNoteReinput.setVisibility(View.GONE);
            btnContinue.statusDisableNew();
        }
    }

    private void callAPIRegisterPinCode(String otp) {
        // Sends the stored token, the confirmation PIN, which equals the first one because the
        // button is enabled only on a match, and the OTP; the callback shows the success dialog
        // without reading isSuccess.
        getViewModel().registerPIN(requireActivity(), UserModel.loadData(requireActivity()).getToken(), edReinputPin.getText().toString(), otp,
                isSuccess -> displayRegisterSuccessDialog());
    }

    private void getSmsOtpPinCode() {
        // The response is handed to openSmsOtpDialog, which builds the entry dialog from its
        // expiry time and description.
        getViewModel().getSmsOtp(requireActivity(), "dang_ky_smart_otp", this::openSmsOtpDialog);
    }

    private void openSmsOtpDialog(OTPCommonDataResponse response) {
        // Defaults of 40 seconds and an empty description are kept if reading the response throws,
        // for example when the response is null.
        int expriedTime = 40;
        String otpDescription = "";
        try {
            expriedTime = response.getExpriedTime();
            otpDescription = response.getOtpDescription();
        } catch (Exception e) {
            // keep the default expiry time and an empty description
            otpDescription = "";
        }

        // Expiry is converted to milliseconds: 40 becomes 40000, and a response value of 60
        // becomes 60000.
        dialogEntrySmsOTP = new DialogEntrySmsOTP(requireActivity(), expriedTime * 1000, otpDescription, new DialogEntrySmsOTP.ConfirmOTPListener() {
            @Override
            public void onResendOTP() {
                // A resend requests a new OTP with the same feature key and ignores the response,
                // so the dialog keeps its original expiry and description.
                getViewModel().getSmsOtp(requireActivity(), "dang_ky_smart_otp", resendResponse -> {
                });
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                callAPIRegisterPinCode(otp);
            }
        });
        // The dialog is shown only while the fragment is attached, through the activity's platform
        // fragment manager.
        if (getActivity() != null) {
            dialogEntrySmsOTP.show(requireActivity().getFragmentManager(), RegisterPinCodeFragment.class.getSimpleName());
        }
    }

    void doRegisterSmartOtp(String otp) {
        getViewModel().registerSmartOtp(followVerifyOtpWithFeature, getActivity(), otp, UserModel.loadData(getActivity()).getToken(), edReinputPin.getText().toString(), "dang_ky_smart_otp",
                isSuccess -> finishSmartOtpActivation());
    }

    private void requestActiveSOTP() {
        // A new helper is created on each call; getSmsOtp(false) starts the request, and
        // setSubmitOTP routes the entered OTP to doRegisterSmartOtp.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_login", "dang_ky_smart_otp", UserModel.loadData(getContext()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(this::doRegisterSmartOtp);
    }

    void observeLoginFlagAndRequestOtp(Boolean isSuccess) {
        if (isSuccess) {
            requestActiveSOTP();
        }
    }

    void updateNoteText(Boolean aBoolean) {
        // A null value is treated as false and shows the longer note.
        if (aBoolean != null && aBoolean) {
            tvNote.setText("Việc sử dụng mã PIN đồng thời với Smart OTP làm tăng tính an toàn cho giao dịch của Quý khách.");
        } else {
            tvNote.setText("Quý khách vui lòng ghi nhớ mã PIN để xác thực giao dịch qua Smart OTP trên ExampleApp. Mã PIN có độ dài 6 ký tự số khác nhau và không liên tiếp");
        }
    }

    void displayRegisterSuccessDialog() {
        // The OTP entry dialog is dismissed first so it does not remain on screen under the result
        // dialog.
        if (dialogEntrySmsOTP != null) dialogEntrySmsOTP.dismiss();
        // The close button calls closeDialogContainer; because the dialog is cancelable, back
        // presses and outside touches also dismiss it.
        EasyDialogBuilder easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_success, 18)
                .appendText("Thiết lập mã PIN thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(requireActivity()), R.color.color_44494D).appendMargin(24)
                .createButtonV7(getResources().getString(R.string.dong), this::closeDialogContainer, 111, R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(32);
        dialogContainerView = easyDialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
        // Every dismissal, whether by button, back press or outside touch, ends in the host
        // SmartOtpActivity's back navigation, which is skipped once the fragment is detached.
        dialogContainerView.setOnDismissListener(dialogInterface -> {
            if (getActivity() != null) {
                ((SmartOtpActivity) getActivity()).onBackPressed();
            }
        });
    }

    void finishSmartOtpActivation() {
        // Closes the PIN/OTP dialog held by the helper, if there is one, before leaving the
        // screen.
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }
        if (getActivity() != null) {
            ((SmartOtpActivity) getActivity()).onBackPressed();
        }
        // Attachment is checked again because the back navigation just above may detach this
        // fragment; postValue then delivers the flag to observers of showPopupRegisterSuccess on
        // the main thread.
        if (getActivity() != null) {
            getViewModel().showPopupRegisterSuccess.postValue(Boolean.TRUE);
        }
    }

    /**
     * The code argument is ignored; dismissing here triggers the back-navigation listener set in
     * displayRegisterSuccessDialog.
     */
    private void closeDialogContainer(int code) {
        dialogContainerView.dismiss();
    }

    /**
     * Static form of the success dialog's dismiss listener, taking the fragment explicitly; it
     * navigates back only while the fragment is attached.
     */
    static void onSuccessDialogDismissed(RegisterPinCodeFragment target, android.content.DialogInterface dialogInterface) {
        if (target.getActivity() != null) {
            ((SmartOtpActivity) target.getActivity()).onBackPressed();
        }
    }

    /**
     * Static form of the outside-touch listener; it returns false so the touch is not consumed.
     */
    static boolean onTouchHideKeyboard(RegisterPinCodeFragment target, View v, android.view.MotionEvent event) {
        Utils.hideSoftKeyboard(target.requireActivity());
        return false;
    }

    /**
     * Static entry points that forward to the private dialog methods using the given fragment.
     */
    public static void dismissDialogContainer(RegisterPinCodeFragment target, int code) {
        target.closeDialogContainer(code);
    }

    public static void showSmsOtpDialog(RegisterPinCodeFragment target, OTPCommonDataResponse response) {
        target.openSmsOtpDialog(response);
    }
}
