/*
 * Runs a change-password screen that needs the old password, a new password typed twice, and an
 * OTP that is requested when the screen opens and can be requested again. onActivityCreated builds
 * the UI, loads the user, fetches the password-strength rules and the first OTP, then puts the
 * caret in the old password field. Each edit to the new password goes through an RxJava
 * PublishSubject that is debounced and then handed back to the main thread, which re-checks the
 * confirmation match and redraws the strength meter. Every OTP response goes through
 * handleResponseOTPCommon, which drives two CountDownTimers (OTP expiry and resend wait) and
 * whether the resend link is enabled. The submit button is enabled only while all four fields hold
 * text; clicking it runs validateBtnSubmit and then changePassWord, whose error code picks a
 * success dialog, an inline error or a failure dialog.
 */
package com.sellania.myviettel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetPasswordRulesModel;
import com.sellania.myviettelV2.model.GetPasswordRulesResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;
import com.sellania.vietteldiscovery.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the submit button; the other click handlers are lambdas
 * or method references.
 */
public class ManagerPasswordFragment extends BaseFragment implements View.OnClickListener {

    CustomTextView tvCountDown;
    /**
     * Set to true by showErrorOtpTv and back to false by hideErrorOtpTv and clearFocus(); the OTP
     * focus listener reads it to decide whether the OTP box keeps its red border.
     */
    private boolean isErrorOTP = false;
    /**
     * Each init method cancels the timer it replaces before starting a new one, so only one of
     * each kind ticks at a time; onDestroy cancels both.
     */
    private CountDownTimer countDownTimerExpired, countDownTimerResend;

    ImageView mBack;
    private LinearLayout lnnhaplaimatkhaumoi;
    private LinearLayout lnnhapmatkhaumoi;
    private AppCompatImageView imgshowpass1;
    private AppCompatImageView imgshowpass2;
    private AppCompatImageView checkcheck;
    private AppCompatImageView imgShowPassword;
    private LinearLayout linearLayout;
    private UIEditTextCustom  mETOldPassword;
    private UIEditTextCustom  mETNewPassword;
    private UIEditTextCustom  getTvChangePasswordConfirm;
    private UIButtonCustom tvChangePassword;
    /**
     * True means the field shows plain text. showNewPasswordFields sets the new and confirm flags
     * to true without touching those fields' transformation, so the next tap on their eye icons
     * takes the masking branch.
     */
    private boolean isShowPassOld;
    private boolean isShowPassNew;
    private boolean isShowPassConfirm;

    UIEditTextCustom edtOTP;

    UITextViewTextCustomNew tvPasswordRule;
    UITextViewTextCustomNew tvNewPassFail;
    UITextViewTextCustomNew tvPasswordFail;
    AppCompatTextView tvReload;
    FrameLayout frameLayout;

    RelativeLayout rlLvPass;
    TextView tvLvPassword;
    View viewLv1;
    View viewLv2;
    View viewLv3;

    LinearLayout llOtp;

    View tvOtpFail;

    TextView txtStatusOTP;
    TextView mResendTimerTv;
    private UserModel mUserModel;
    /**
     * Stays null until processCheckPass stores a successful rules response; while it is null,
     * checkLvPass only makes tvPasswordRule visible.
     */
    private GetPasswordRulesModel passwordRulesModel;
    private TextView tv_error_change_pass;
    /**
     * The subscription created in setUpView that debounces new-password edits; onDestroy disposes
     * it so no further emissions reach this fragment.
     */
    private Disposable textChangeDisposable;
    private PublishSubject<String> textChangeSubject = PublishSubject.create();

    /**
     * Set to true only by getOTPCommon, and nothing in this class sets it back to false. Once set,
     * each successful OTP response with parsed data also opens the keyboard on the OTP field.
     */
    boolean isClickResendOTP = false;


    /**
     * Helper for SMS user consent: listening starts in onActivityCreated and again on each resend,
     * the receiver is registered in onStart and released in onDestroy.
     */
    Utils utilsSmsOTP = Utils.newInstance();

    /**
     * Binds the OTP, rule, strength-meter and error views, and wires the resend link to
     * getOTPCommon. It must run before setUpView, which attaches a touch listener to frameLayout
     * bound here.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.tvCountDown = (CustomTextView) view.findViewById(R.id.count_down_timer);
        this.edtOTP = (UIEditTextCustom) view.findViewById(R.id.tv_otp);
        this.tvPasswordRule = (UITextViewTextCustomNew) view.findViewById(R.id.tv_password_rule);
        this.tvReload = (AppCompatTextView) view.findViewById(R.id.tv_reload);
        this.tvPasswordFail = (UITextViewTextCustomNew) view.findViewById(R.id.tv_password_fail);
        this.frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        this.rlLvPass = (RelativeLayout) view.findViewById(R.id.rl_lv_pass);
        this.tvLvPassword = (TextView) view.findViewById(R.id.tv_lv_password);
        this.viewLv1 = (View) view.findViewById(R.id.view_lv1);
        this.viewLv2 = (View) view.findViewById(R.id.view_lv2);
        this.viewLv3 = (View) view.findViewById(R.id.view_lv3);
        this.tvOtpFail = (View) view.findViewById(R.id.tv_otp_fail);
        this.llOtp = (LinearLayout) view.findViewById(R.id.llOtp);
        this.tvNewPassFail = (UITextViewTextCustomNew) view.findViewById(R.id.tv_new_pass_fail);
        this.txtStatusOTP = (TextView) view.findViewById(R.id.txtStatusOTP);
        this.mResendTimerTv = (TextView) view.findViewById(R.id.tv_timer_resend);

        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOTPCommon();
            }
        });
    }

    /**
     * Binds from the dialog window's decor view, so the same ids are found inside a dialog layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Same as the Dialog overload, but searches the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Only inflates and binds views here; listeners, data loading and network calls wait until
     * onActivityCreated, after the activity exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager_password_v4, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    /**
     * Binds the three password fields and their eye icons, masks every field with
     * AsteriskPasswordTransformationMethod, and wires the click handlers. It also starts the
     * new-password pipeline: onTextChanged pushes the raw text into textChangeSubject, and the
     * debounced stream calls postDelayedOnMainLooper. Called from onActivityCreated before
     * mUserModel is loaded.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setUpView(View view) {
        mBack = (ImageView) view.findViewById(R.id.n_btn_back);
        mBack.setOnClickListener(this::closeScreen);
        imgshowpass1 = (AppCompatImageView) view.findViewById(R.id.img_showpass1);
        imgshowpass2 = (AppCompatImageView) view.findViewById(R.id.img_showpass2);
        lnnhaplaimatkhaumoi = (LinearLayout) view.findViewById(R.id.lnnhaplaimatkhaumoi);
        lnnhapmatkhaumoi = (LinearLayout) view.findViewById(R.id.lnmatkhaumoi);
        tv_error_change_pass = (TextView) view.findViewById(R.id.tv_error_change_pass);
        linearLayout = (LinearLayout) view.findViewById(R.id.ln_changepass);
        mETOldPassword= view.findViewById(R.id.edtPasswordOld);
        mETNewPassword= view.findViewById(R.id.edtPasswordNew);
        tvChangePassword = view.findViewById(R.id.tvChanePassword);
        getTvChangePasswordConfirm = view.findViewById(R.id.edtConfirmPasswordNew);
        checkcheck = view.findViewById(R.id.checkcheck);
        imgShowPassword = view.findViewById(R.id.show_password);
        mETOldPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        mETNewPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        getTvChangePasswordConfirm.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        tvChangePassword.setOnClickListener(this);

        // Tapping the background drops focus and the keyboard; returning false leaves the touch
        // unconsumed, so the frame's normal handling still runs.
        frameLayout.setOnTouchListener((view1, event) -> {
            clearFocus();
            return false;
        });
        checkcheck.setOnClickListener(this::showNewPasswordFields);
        imgShowPassword.setOnClickListener(this::toggleOldPasswordVisibility);
        imgshowpass1.setOnClickListener(this::toggleNewPasswordVisibility);
        imgshowpass2.setOnClickListener(this::toggleConfirmPasswordVisibility);

        mETNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke; the rate is cut down by the debounce below rather than
                // here.
                textChangeSubject.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // debounce emits a value only after 500 ms pass with no newer one. Example: typing "a",
        // "ab", "abc" 200 ms apart yields a single "abc" about 500 ms after the last key. Without
        // a scheduler argument, RxJava's debounce emits on its computation scheduler, off the main
        // thread.
        textChangeDisposable = textChangeSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(this::postDelayedOnMainLooper);
    }

    /**
     * No-op callback passed to dialogs that need a dismiss or close listener.
     */
    static void emptyAction() {
    }

    /**
     * Finishes the whole host activity instead of popping this fragment; it does nothing if the
     * fragment is already detached.
     */
    void closeScreen(View view) {
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Hides checkcheck and shows the confirm field's eye icon; it changes only the two flags and
     * icon visibility, not the masking of either field.
     */
    void showNewPasswordFields(View view) {
        checkcheck.setVisibility(View.GONE);
        imgshowpass2.setVisibility(View.VISIBLE);
        isShowPassNew = true;
        isShowPassConfirm = true;
    }

    /**
     * Flips the flag. A null transformation shows plain text with the hide icon, and a fresh
     * asterisk transformation masks it again with the show icon. The caret is then moved to the
     * end of the text.
     */
    void toggleOldPasswordVisibility(View view) {
        this.isShowPassOld = !this.isShowPassOld;
        if (this.isShowPassOld) {
            imgShowPassword.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_hide_new_v2));
            mETOldPassword.setTransformationMethod(null);
        } else {
            imgShowPassword.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_show_new_v2));
            mETOldPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
        setCurrentPositionCursor(mETOldPassword);
    }

    /**
     * Same toggle as for the old password, applied to the new-password field and imgshowpass1.
     */
    void toggleNewPasswordVisibility(View view) {
        this.isShowPassNew = !this.isShowPassNew;
        if (this.isShowPassNew) {
            imgshowpass1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_hide_new_v2));
            mETNewPassword.setTransformationMethod(null);
        } else {
            imgshowpass1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_show_new_v2));
            mETNewPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
        setCurrentPositionCursor(mETNewPassword);
    }

    /**
     * Same toggle applied to the confirm field and imgshowpass2; the caret is moved to the end of
     * the text in both branches.
     */
    void toggleConfirmPasswordVisibility(View view) {
        this.isShowPassConfirm = !this.isShowPassConfirm;
        if (this.isShowPassConfirm) {
            imgshowpass2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_hide_new_v2));
            getTvChangePasswordConfirm.setTransformationMethod(null);
            setCurrentPositionCursor(getTvChangePasswordConfirm);
        } else {
            imgshowpass2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_show_new_v2));
            getTvChangePasswordConfirm.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
        setCurrentPositionCursor(getTvChangePasswordConfirm);
    }

    /**
     * Hides the caret and removes focus from all four inputs, then gives focus to frameLayout so
     * no input takes it back, and hides the keyboard. Resetting isErrorOTP changes only the flag
     * the OTP focus listener reads; the error text and red border stay as they are.
     */
    public void clearFocus() {
        clearFocus(mETOldPassword);
        clearFocus(edtOTP);
        clearFocus(mETNewPassword);
        clearFocus(getTvChangePasswordConfirm);
        frameLayout.requestFocus();
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        isErrorOTP = false;
    }

    /**
     * Gửi lại OTP khi nhấn tvReload
     */
    public void getOTPCommon() {
        // SMS consent listening restarts before the network check, so it also happens when the
        // device is offline and no OTP is requested.
        utilsSmsOTP.startSmsUserConsent(getActivity());
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
        } else {
            // Marks that the user asked for a resend, so a successful response opens the keyboard
            // on the OTP field. The old OTP text and its error are cleared before the request goes
            // out.
            isClickResendOTP = true;
            edtOTP.setText("");
            mActivityBase.showProgressDialog(mActivityBase);
            hideErrorOtpTv();
            // Depends on mUserModel loaded in onActivityCreated; the type and action codes come
            // from the same model.
            final String token = mUserModel.getToken();
            final String msisdn = mUserModel.getPhoneNumber();
            final String type = getTypeCode();
            final String action = getActionCode();
            // A failure closes the progress dialog and shows the generic failure dialog. A success
            // is ignored if the fragment has no context, otherwise it resets the OTP border and
            // shares handleResponseOTPCommon with the startup request, which also closes the
            // progress dialog.
            CommonCallback<OTPCommonResult<Object>> callback = new CommonCallback<OTPCommonResult<Object>>(getActivity()) {
                @Override
                public void onViettelFailure(Call<OTPCommonResult<Object>> call) {
                    super.onViettelFailure(call);
                    mActivityBase.dismissProgressDialog();
                    onChangePassWordFailure(getString(R.string.error_network));
                }

                @Override
                public void onViettelSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> body) {
                    super.onViettelSuccess(call, body);
                    if (getContext() == null) {
                        return;
                    }
                    llOtp.setBackgroundResource(R.drawable.bg_boder_defaut);
                    handleResponseOTPCommon(body);
                }
            };
            // Differs from the startup request in getOTPStartScreen only by the third argument, a
            // constant from ngun.fwxn.
            NetWorkController.getOTPCommonV2(token, msisdn, ngun.fwxn(2956), type, action, false, callback);
        }
    }

    /**
     * Long toast in the middle of the screen; used for the message of a successful OTP response.
     */
    public void showToastCenter(String message) {
        Toast.customToastCenterScreen(getActivity(), message, Toast.LENGTH_LONG);
    }


    /**
     * Static close handler for the failure dialog; it only dismisses, so the user stays on the
     * screen.
     */
    static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * change password request
     */
    private void changePassWord() {
        // Sends the raw, untrimmed field text (old password, new password, OTP) together with the
        // feature code for the user's account kind. The checks in validateBtnSubmit compare
        // trimmed text, but the text sent here is the untrimmed original.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
        } else {
            mActivityBase.showProgressDialog(getActivity());
            final String token = mUserModel.getToken();
            final String oldPassword = mETOldPassword.getText().toString();
            final String newPassword = mETNewPassword.getText().toString();
            final String otp = edtOTP.getText().toString();
            final String featureCode = getFeatureCode();
            NetWorkController.changePasswordV2(token, oldPassword, newPassword, otp, featureCode, new CommonCallback<OTPCommonResult>(getActivity()) {
                @Override
                public void onError(Call<OTPCommonResult> call) {
                    super.onError(call);
                    mActivityBase.dismissProgressDialog();
                    onChangePassWordFailure(getString(R.string.error_network));
                }

                @Override
                public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> body) {
                    super.onViettelSuccess(call, body);
                    mActivityBase.dismissProgressDialog();
                    if (body != null && body.body() != null) {
                        if (body.body().getErrorCode() == 0) {
                            // Error code 0: the success dialog finishes the host activity when it
                            // is closed, by either route.
                            showDialogSuccess(body.body().getMessage());

                        } else if (body.body().getErrorCode() == 5) {
                            // Error code 5 puts the server message under the old password and
                            // turns its container border red, leaving the OTP untouched.
                            tvPasswordFail.setText(body.body().getMessage());
                            tvPasswordFail.setVisibility(View.VISIBLE);
                            linearLayout.setBackgroundResource(R.drawable.bg_boder_color_red);
                        } else if (body.body().getErrorCode() == 2 || body.body().getErrorCode() == 1) {
                            // Codes 1 and 2 are both reported in the OTP area. For code 1, a
                            // message that checkShowDialogSystemError accepts opens a system-error
                            // popup; any other message shows as inline OTP error text and reopens
                            // the keyboard on the OTP field.
                            if (body.body().getErrorCode() == 1) {
                                if (DialogUtils.checkShowDialogSystemError(body.body().getMessage())) {
                                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ngun.fwxn(9840)));
                                } else {
                                    showErrorOtpTv(body.body().getMessage());
                                    showKeyboard(edtOTP);
                                }
                            } else {
                                // Code 2: the data is parsed into a RestTokenModel, and a parse
                                // failure is swallowed, leaving it null. Only when the parsed code
                                // equals a fixed constant does the message appear as a short
                                // toast; otherwise it becomes the inline OTP error.
                                RestTokenModel restTokenModel = null;
                                try {
                                    restTokenModel = ConvertJson.convertJsonToRestTokenModel(getActivity(), body.body().getData());
                                } catch (Exception e) {
                                }
                                if (restTokenModel != null && restTokenModel.getCode().equals(ngun.fwxn(9841))) {
                                    android.widget.Toast.makeText(getActivity(), "" + body.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                } else {
                                    showErrorOtpTv(body.body().getMessage());
                                    showKeyboard(edtOTP);
                                }
                            }
                        } else {
                            // Any other error code shows the server message in the failure dialog.
                            onChangePassWordFailure(body.body().getMessage());
                        }
                    } else {
                        // A missing response or body shows the stored change-password failure
                        // message instead of a server one.
                        onChangePassWordFailure(getString(R.string.message_update_change_pass_fail));
                    }
                }
            });
        }
    }

    /**
     * Builds the error dialog with a fixed image, title and sizes, and the given message. Its
     * close button only dismisses it, and the old password field then takes focus so the user can
     * retype it.
     */
    private void onChangePassWordFailure(String message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.ic_error_v7)
                .setMessageTitle(getString(R.string.that_bai))
                .setTextSizeTitleMessage(18f)
                .setMessage(message)
                .setTextSizeMessage(14f)
                .setContentButtonSubmit(getString(R.string.btn_close))
                .setMarginLeftAndRight(16)
                .setOnDismissListener(ManagerPasswordFragment::emptyAction)
                .setButtonSubmisListerner(ManagerPasswordFragment::dismissDialog)
                .build();
        mETOldPassword.requestFocus();
    }

    /**
     * Dismiss listener of the success dialog: closing it by any route also finishes the host
     * activity.
     */
    void dismissSuccessDialog(Dialog dialog) {
        dialog.dismiss();
        mActivityBase.finish();
    }

    /**
     * Submit-button listener of the success dialog; it does the same as dismissSuccessDialog, so
     * both ways out leave the screen.
     */
    void dismissSuccessDialogOnSubmit(Dialog dialog) {
            dialog.dismiss();
            mActivityBase.finish();
        }

    /**
     * Checks the confirmation first, which can show the mismatch error under the confirm field,
     * and then redraws the strength meter for the debounced text.
     */
    void onNewPasswordTextChanged(String string) {
        this.validateNewPassAndConfirmChange();
        this.checkLvPass(string);
    }

    /**
     * Posts with zero delay onto the main looper, because the debounced value arrives off the main
     * thread and the views must be changed on it. The throws clause fits RxJava's Consumer, which
     * subscribe expects.
     */
    void postDelayedOnMainLooper(String string) throws Exception {
        new Handler(Looper.getMainLooper()).postDelayed(() -> onNewPasswordTextChanged(string), 0);
    }

    /**
     * update view when created
     */
    private void updateView() {
        // Runs last in onActivityCreated: gives the old password field focus, opens the keyboard
        // and resets its container to the default border.
        mETOldPassword.requestFocus();
        mETOldPassword.setFocusable(true);
        showKeyboard(mETOldPassword);
        linearLayout.setBackgroundResource(R.drawable.bg_boder_defaut);
    }

    /**
     * Shows the caret at once, but requests focus and opens the soft keyboard only 200 ms later on
     * the calling thread's looper. It returns quietly if the fragment has been detached by then.
     * It also sets the window's soft input mode to visible.
     */
    private void showKeyboard(final EditText editText) {
        editText.setCursorVisible(true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }, 200);
    }

    /**
     * Both patterns must match the whole string, because String.matches anchors them. The strong
     * pattern is tested first, so text matching both counts as strong. Examples: "" gives level 0,
     * which hides the meter, with the weak description; text matching only the weak pattern gives
     * level 2; text matching neither gives level 1. Only level 3 shows the strong description.
     */
    public void checkLvPass(CharSequence text) {
        tvPasswordRule.setVisibility(View.VISIBLE);
        if (passwordRulesModel != null) {
            boolean isStrongPass = text.toString().matches(passwordRulesModel.getStrong_password_pattern());
            boolean isNormalPass = text.toString().matches(passwordRulesModel.getWeak_password_pattern());

            if (text.length() == 0) {
                setViewLvPass(0);
                tvPasswordRule.setText(passwordRulesModel.getWeak_password_description());
            } else {
                if (isStrongPass) {
                    setViewLvPass(3);
                    tvPasswordRule.setText(passwordRulesModel.getStrong_password_description());
                } else if (isNormalPass) {
                    setViewLvPass(2);
                    tvPasswordRule.setText(passwordRulesModel.getWeak_password_description());
                } else {
                    setViewLvPass(1);
                    tvPasswordRule.setText(passwordRulesModel.getWeak_password_description());
                }
            }
        }
    }

    /**
     * Fills the three bars from the left: level 1 colours one bar with color_D11313, level 2
     * colours two with color_FE9705, level 3 colours all three with color_58B84F and uses
     * color_727272 for the label. Bars not reached use color_D1D1D1. Any other value, including 0,
     * hides the whole row.
     */
    private void setViewLvPass(int lv) {
        rlLvPass.setVisibility(View.VISIBLE);
        switch (lv) {
            case 1:
                tvLvPassword.setText(R.string.v4_pwd_rule_weak);
                tvLvPassword.setTextColor(getResources().getColor(R.color.color_D11313));

                viewLv1.setBackgroundColor(getResources().getColor(R.color.color_D11313));
                viewLv2.setBackgroundColor(getResources().getColor(R.color.color_D1D1D1));
                viewLv3.setBackgroundColor(getResources().getColor(R.color.color_D1D1D1));
                break;
            case 2:
                tvLvPassword.setText(R.string.v4_pwd_rule_medium);
                tvLvPassword.setTextColor(getResources().getColor(R.color.color_FE9705));

                viewLv1.setBackgroundColor(getResources().getColor(R.color.color_FE9705));
                viewLv2.setBackgroundColor(getResources().getColor(R.color.color_FE9705));
                viewLv3.setBackgroundColor(getResources().getColor(R.color.color_D1D1D1));
                break;
            case 3:
                int colorTextPassword = getResources().getColor(R.color.color_727272);
                tvLvPassword.setText(R.string.v4_pwd_rule_strong);
                tvLvPassword.setTextColor(colorTextPassword);

                viewLv1.setBackgroundColor(getResources().getColor(R.color.color_58B84F));
                viewLv2.setBackgroundColor(getResources().getColor(R.color.color_58B84F));
                viewLv3.setBackgroundColor(getResources().getColor(R.color.color_58B84F));
                break;
            default:
                rlLvPass.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Every edit to any of the four fields recomputes the submit button state. Non-empty OTP text
     * also clears the OTP error, so an OTP filled in from SMS removes an earlier error.
     */
    private void setListener() {
        mETOldPassword.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });

        mETNewPassword.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });

        edtOTP.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
                if (!s.isEmpty()) {
                    hideErrorOtpTv();
                }
            }
        });

        getTvChangePasswordConfirm.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });
    }

    /**
     * Enabled state and look change together; statusActive and statusDisableV5 only change the
     * button's styling.
     */
    private void controlView() {
        if (isValidate()) {
            tvChangePassword.setEnabled(true);
            tvChangePassword.statusActive();
        } else {
            tvChangePassword.setEnabled(false);
            tvChangePassword.statusDisableV5();
        }
    }

    /**
     * Checks only for non-empty text, without trimming, so a field holding only spaces counts as
     * filled; the stricter checks run in validateBtnSubmit on click.
     */
    private boolean isValidate() {
        return !getTextEditText(mETOldPassword).isEmpty() &&
                !getTextEditText(mETNewPassword).isEmpty() &&
                !getTextEditText(edtOTP).isEmpty() &&
                !getTextEditText(getTvChangePasswordConfirm).isEmpty();
    }

    /**
     * Returns "" for a null field, so isValidate treats a missing view as empty instead of
     * failing.
     */
    private String getTextEditText(EditText layoutEditText) {
        if (layoutEditText != null) {
            return layoutEditText.getText().toString();
        }
        return "";
    }

    /**
     * With no user model it returns "". Otherwise isCoDinhAccountReal chooses between two
     * constants; getFeatureCode and getTypeCode below follow the same pattern with their own
     * pairs.
     */
    private String getActionCode() {
        if (this.mUserModel == null) {
            return "";
        }
        if (this.mUserModel.isCoDinhAccountReal()) {
            return ngun.fwxn(2940);
        }
        return ngun.fwxn(2941);
    }

    private String getFeatureCode() {
        if (this.mUserModel == null) {
            return "";
        }
        if (this.mUserModel.isCoDinhAccountReal()) {
            return ngun.fwxn(2942);
        }
        return ngun.fwxn(2943);
    }

    private String getTypeCode() {
        if (this.mUserModel == null) {
            return "";
        }

        if (this.mUserModel.isCoDinhAccountReal()) {
            return ngun.fwxn(2945);
        }
        return ngun.fwxn(2946);
    }

    /**
     * Fetches the password rules. Offline, it only toasts and no request is made. On failure it
     * toasts a default error; on success it does nothing if the fragment has no context, otherwise
     * it passes the response to processCheckPass.
     */
    @SuppressLint("CheckResult")
    private void callServiceCheckPass() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
        } else {
            Call<GetPasswordRulesResult> getPasswordRulesResultCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().getPasswordRules();
            getPasswordRulesResultCall.enqueue(new CommonCallback<GetPasswordRulesResult>(getActivity()) {
                @Override
                public void onError(Call<GetPasswordRulesResult> call) {
                    Toast.showToast(getContext(), R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<GetPasswordRulesResult> call, Response<GetPasswordRulesResult> response) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                        return;
                    }
                    processCheckPass(response);
                }
            });
        }
    }

    /**
     * lấy otp từ ban đầu;
     */
    private void getOTPStartScreen() {
        // Requests the first OTP as the screen opens. A failure shows a system-error popup
        // labelled "E-500". A success goes to handleResponseOTPCommon, which also closes the
        // progress dialog.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
        } else {
            mActivityBase.showProgressDialog(mActivityBase);
            final String token = mUserModel.getToken();
            final String msisdn = mUserModel.getPhoneNumber();
            final String type = getTypeCode();
            final String action = getActionCode();
            CommonCallback<OTPCommonResult<Object>> callback = new CommonCallback<OTPCommonResult<Object>>(getActivity()) {
                @Override
                public void onViettelFailure(Call<OTPCommonResult<Object>> call) {
                    super.onViettelFailure(call);
                    mActivityBase.dismissProgressDialog();
                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-500"));
                }

                @Override
                public void onViettelSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> body) {
                    super.onViettelSuccess(call, body);
                    handleResponseOTPCommon(body);
                }
            };
            NetWorkController.getOTPCommonV2(token, msisdn, ngun.fwxn(2944), type, action, false, callback);
        }
    }

    /**
     * Shared handler for the startup and resend OTP responses; it always closes the progress
     * dialog first. A null response shows a popup and disables resend, while a null body shows a
     * popup but leaves resend as it was. The data is parsed into OTPCommonDataResponse; a parse
     * exception is swallowed, leaving null, and each branch below that needs the data checks for
     * null.
     */
    private void handleResponseOTPCommon(Response<OTPCommonResult<Object>> response) {
        mActivityBase.dismissProgressDialog();
        if (response == null) {
            DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ngun.fwxn(2947)));
            disableResendOtp();
            return;
        } else if (response.body() == null) {
            DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ngun.fwxn(2954)));
            return;
        }
        OTPCommonDataResponse otpCommonDataResponse = null;
        try {
            otpCommonDataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), response.body().getData());
        } catch (Exception ex) {
        }

        // Code 0: the server message is toasted. Both timers start only when the data parsed, and
        // the keyboard opens only after a user-triggered resend.
        if (response.body().getErrorCode() == 0) {
            showToastCenter(response.body().getMessage());
            if (otpCommonDataResponse != null) {
                startCountDownTimer(otpCommonDataResponse);
                if (isClickResendOTP) {
                    showKeyboard(edtOTP);
                }
            }
        } else if (response.body().getErrorCode() == 500) {
            // Code 500 drops focus and shows the system-error popup with its own constant label.
            clearFocus();
            DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ngun.fwxn(2948)));

        } else if (response.body().getErrorCode() != 7 && response.body().getErrorCode() != 9) {
            //lỗi

            clearFocus();
            // Any code other than 0, 500, 7 or 9 ends up in this block. Code 1 chooses between a
            // popup and inline text exactly as in changePassWord, and code 2 always shows inline
            // text.
            if (response.body().getErrorCode() == 1) {
                if (DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ngun.fwxn(2949)));
                } else {
                    showErrorOtpTv(response.body().getMessage());
                }
            } else if (response.body().getErrorCode() == 2) {
                showErrorOtpTv(response.body().getMessage());
            } else if (response.body().getErrorCode() == 3 || response.body().getErrorCode() == 10) {
                // Codes 3 and 10 show the message in an image popup with a no-op callback.
                DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), response.body().getMessage(), true, ManagerPasswordFragment::emptyAction);
            } else {
                // Every remaining code is shown only as a short toast.
                android.widget.Toast.makeText(getActivity(), "" + response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only codes 7 and 9 reach this branch. Both first show the message as the inline OTP
            // error and drop focus.
            showErrorOtpTv(response.body().getMessage());
            clearFocus();
            // Code 9 needs parsed data with a non-null code that differs from the first constant.
            // In that case both timers restart only for the two listed constants, while resend is
            // disabled and the OTP field loses focus in every such case.
            if (response.body().getErrorCode() == 9) {
                //check vô hiệu hóa otp
                if (otpCommonDataResponse != null) {
                    // check unblock otp
                    if (otpCommonDataResponse.getCode() != null && !otpCommonDataResponse.getCode().equals(ngun.fwxn(2950))) {
                        if (otpCommonDataResponse.getCode().equals(ngun.fwxn(2951)) ||
                                otpCommonDataResponse.getCode().equals(ngun.fwxn(2952))) {
                            startCountDownTimer(otpCommonDataResponse);
                        }
                        disableResendOtp();
                        clearFocus(edtOTP);
                    }
                }
            }
            // For code 7, resend is disabled when the special block's code differs from its
            // constant, or when isUnblockOtp is true. A non-zero period restarts the resend timer,
            // and that timer enables the link again when it finishes, even if an earlier step here
            // disabled it. A non-zero expiry time restarts the expiry countdown.
            if (response.body().getErrorCode() == 7) {
                //check vô hiệu hóa otp
                if (response.body().getSpecial() != null && !response.body().getSpecial().getCode().equals(ngun.fwxn(2953))) {
                    disableResendOtp();
                }
                if (otpCommonDataResponse != null) {
                    if (otpCommonDataResponse.isUnblockOtp()) {//check khóa vô hạn

                        disableResendOtp();
                    }
                    if (otpCommonDataResponse.getPeriodSendOtp() != 0) {//check restart time đếm ngược
                        initCountdownTimerResend(otpCommonDataResponse.getPeriodSendOtp());
                    }

                    if (otpCommonDataResponse.getIntExpriedTime() != 0) {//check otp hết hạn
                        initCountdownTimerExpired(otpCommonDataResponse.getIntExpriedTime());
                    }

                }
                clearFocus();
            }
        }
    }

    /**
     * Shows the message under the OTP box and turns it red. Setting isErrorOTP keeps the red
     * border when focus moves on or off the OTP field.
     */
    private void showErrorOtpTv(String message) {
        txtStatusOTP.setVisibility(View.VISIBLE);
        txtStatusOTP.setText(message);
        llOtp.setBackgroundResource(R.drawable.bg_round_corner_red);
        isErrorOTP = true;
    }

    /**
     * Undoes showErrorOtpTv: hides the text, restores the default border and clears the flag.
     */
    private void hideErrorOtpTv() {
        txtStatusOTP.setVisibility(View.GONE);
        llOtp.setBackgroundResource(R.drawable.bg_boder_defaut);
        isErrorOTP = false;
    }


    /**
     * Greys out and disables the resend link; tvReload's click handler calls getOTPCommon only
     * while it is enabled.
     */
    private void disableResendOtp() {
        tvReload.setEnabled(false);
        tvReload.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E0E0E0));
    }

    /**
     * Re-enables the link and restores its normal colour selector. It is called at the end of
     * onActivityCreated and when the resend timer finishes.
     */
    private void enableResendOtp() {
        tvReload.setEnabled(true);
        Utils.setColorSelectorTextView(getActivity(), tvReload);
    }

    /**
     * Returns without starting a timer if the fragment is detached. The duration is
     * (intExpriedTime + 1) seconds with one-second ticks; for example, 60 gives a 61000 ms timer.
     * onTick divides the remaining milliseconds by 1000, so 59500 ms shows as 59.
     */
    private void initCountdownTimerExpired(long intExpriedTime) {
        if (getContext() == null) {
            return;
        }
        if (countDownTimerExpired != null) {
            countDownTimerExpired.cancel();
        }
        countDownTimerExpired = new CountDownTimer((intExpriedTime + 1) * 1000, 1000) {

            public void onFinish() {
                // A literal message replaces the countdown text when time runs out, and the OTP
                // area switches to the error state with the stored timeout message.
                tvCountDown.setText("OTP hết hạn");
                showErrorOtpTv(getActivity().getString(R.string.qua_thoi_gian_xac_nhan));
            }

            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                Utils.setTextCountDownExpired(getActivity(), R.string.ma_het_han_sau_thoi_gian2, second, tvCountDown, millisUntilFinished);

                // As soon as the whole-second value reaches 0, the timer runs its own onFinish and
                // cancels itself, so the expiry message does not wait for the platform's final
                // callback, and that callback does not run a second time.
                if (second == 0) {
                    countDownTimerExpired.onFinish();
                    countDownTimerExpired.cancel();
                }
            }
        }.start();
    }

    /**
     * Cancels the previous resend timer and disables the link before anything else. For a period
     * of 0 or less it returns at that point, so no timer is left to enable the link again.
     */
    private void initCountdownTimerResend(long periodSendOtp) {
        if (getContext() == null) {
            return;
        }
        if (countDownTimerResend != null) {
            countDownTimerResend.cancel();
        }
        disableResendOtp();
        if (periodSendOtp <= 0)
            return;

        // Same duration rule as the expiry timer, for example 30 gives 31000 ms. Each tick shows
        // the remaining seconds and disables the link again; finishing, whether at second 0 or
        // from the platform, hides the timer text and enables the link.
        countDownTimerResend = new CountDownTimer((periodSendOtp + 1) * 1000, 1000) {

            public void onFinish() {
                mResendTimerTv.setVisibility(View.GONE);
                enableResendOtp();
            }

            public void onTick(long millisUntilFinished) {
                mResendTimerTv.setVisibility(View.VISIBLE);
                mResendTimerTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.default_color_app));
                int second = (int) (millisUntilFinished / 1000);
                Utils.setTextCountDownResend(second, mResendTimerTv, millisUntilFinished);
                disableResendOtp();
                if (second == 0) {
                    countDownTimerResend.onFinish();
                    countDownTimerResend.cancel();
                }
            }
        }.start();
    }

    /**
     * start count down timer
     */
    private void startCountDownTimer(OTPCommonDataResponse responseOTP) {
        // Sets up expiry first and resend second from the same response, and each timer is started
        // only while the fragment has a context.
        initCountdownTimerExpired(responseOTP.getIntExpriedTime());
        initCountdownTimerResend(responseOTP.getPeriodSendOtp());
    }

    /**
     * The SMS receiver is registered on each onStart, and onDestroy is the only place that
     * releases it.
     */
    @Override
    public void onStart() {
        super.onStart();
        utilsSmsOTP.registerToSmsBroadcastReceiver(getActivity());
    }

    /**
     * The order of setup matters: setUpView binds the fields, UserModel is loaded before any
     * request reads it, the focus and text listeners are attached, the rules and OTP requests go
     * out, then the old password field takes focus and the resend link is enabled.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Used for both objectType and objectName of the onboarding tracking event below.
        String trackingValue = ngun.fwxn(2957);
        super.onActivityCreated(savedInstanceState);
        setUpView(getView());
        // Every token, phone number and code in the requests comes from this model; it must be
        // loaded before loadApiStartScreen and before any click on the submit button.
        mUserModel = UserModel.loadData(getContext());
        utilsSmsOTP.startSmsUserConsent(getActivity());
        //start lang nghe otp
        setmTitleScreen(getString(R.string.title_forget_pass).toUpperCase());
        imgShowPassword.setVisibility(View.VISIBLE);
        imgshowpass1.setVisibility(View.VISIBLE);
        imgshowpass2.setVisibility(View.VISIBLE);
        //Tracking onboard
        if (mUserModel.isCoDinhAccount()) {
            // Tracking is sent only when isCoDinhAccount is true. Any exception is printed and
            // ignored, so a tracking failure does not stop the rest of the setup.
            try {
                TrackingData data = new TrackingData();
                data.eventType = ngun.fwxn(2958);
                data.objectType = trackingValue;
                data.objectName = trackingValue;
                data.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //end tracking onboard
        getTvChangePasswordConfirm.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Consumes key-down events for DPAD_CENTER and ENTER on the confirm field so they
                // do nothing; every other key, and every key-up, passes through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        // On focus the old-password error is hidden, the border reset, and the clear button shown
        // only when the field holds text. On losing focus the field gets the plain edit-text
        // border and the clear button is hidden.
        mETOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mETOldPassword.setCursorVisible(true);
                    tvPasswordFail.setVisibility(View.GONE);
                    linearLayout.setBackgroundResource(R.drawable.bg_boder_defaut);
                    if (mETOldPassword.getText().length() > 0) {
                        mETOldPassword.goneCloseButton(false);
                        imgShowPassword.setVisibility(View.VISIBLE);
                    } else {
                        mETOldPassword.goneCloseButton(true);
                    }
                } else {
                    linearLayout.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    tvPasswordFail.setVisibility(View.GONE);
                    mETOldPassword.goneCloseButton(true);
                }
            }
        });

        // While isErrorOTP is set the red-v2 border stays on, whether the field has focus or not;
        // otherwise focused and unfocused states use different default drawables.
        edtOTP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    edtOTP.setCursorVisible(true);
                    tvOtpFail.setVisibility(View.GONE);
                    if (isErrorOTP) {
                        llOtp.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        llOtp.setBackgroundResource(R.drawable.bg_boder_defaut);
                    }
                } else {
                    if (isErrorOTP) {
                        llOtp.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        llOtp.setBackgroundResource(R.drawable.border_default_app);
                    }

                }
            }
        });

        // Same focus behaviour as the old password field, applied to the new password with its own
        // error view and container.
        mETNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mETNewPassword.setCursorVisible(true);
                    lnnhapmatkhaumoi.setBackgroundResource(R.drawable.bg_boder_defaut);
                    tvNewPassFail.setVisibility(View.GONE);
                    if (mETNewPassword.getText().length() > 0) {
                        mETNewPassword.goneCloseButton(false);
                    } else {
                        mETNewPassword.goneCloseButton(true);
                    }
                } else {
                    lnnhapmatkhaumoi.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    mETNewPassword.goneCloseButton(true);
                }
            }
        });
        getTvChangePasswordConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs the match check on both focus gain and loss; it returns true when the
                // confirmation equals the new password. Any error it shows on gaining focus is
                // hidden again just below.
                boolean isNewPassWordConfirmWrong = validateNewPassAndConfirmChange();
                if (hasFocus) {
                    getTvChangePasswordConfirm.setCursorVisible(true);
                    boolean closeButton;
                    if (getTvChangePasswordConfirm.getText().length() > 0) {
                        closeButton = false;
                    } else {
                        closeButton = true;
                    }
                    lnnhaplaimatkhaumoi.setBackgroundResource(R.drawable.bg_boder_defaut);
                    tv_error_change_pass.setVisibility(View.GONE);
                    getTvChangePasswordConfirm.goneCloseButton(closeButton);
                } else {
                    // On losing focus, a matching or empty confirmation resets the border and
                    // hides the error. A mismatch keeps the red border and message set by
                    // validateNewPassAndConfirmChange.
                    if (isNewPassWordConfirmWrong || getTvChangePasswordConfirm.getText().toString().trim().isEmpty()) {
                        lnnhaplaimatkhaumoi.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                        tv_error_change_pass.setVisibility(View.GONE);
                    }
                    getTvChangePasswordConfirm.goneCloseButton(true);
                }
            }
        });
        // Text watchers are attached only after all focus listeners are set up, and
        // enableResendOtp is called last in this method.
        setListener();
        loadApiStartScreen();//call api lấy otp ban đầu;đủ các lỗi hiển thị
        updateView();
        enableResendOtp();
    }

    /**
     * Sends the rules request and the OTP request one after the other; neither waits for the
     * other's result.
     */
    public void loadApiStartScreen() {
        callServiceCheckPass();//api check pass;
        getOTPStartScreen();
    }

    /**
     * Shows a constant error under an empty old password and turns its border red.
     */
    public boolean validate() {
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(mETOldPassword)) {
            tvPasswordFail.setText(ngun.fwxn(2963));
            tvPasswordFail.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.bg_boder_color_red);
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty new password gets the inline error. Otherwise old and new are compared after
     * trimming, so "abc " and "abc" count as the same and only a toast is shown.
     */
    public boolean validateNewPass() {
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(mETNewPassword)) {
            tvNewPassFail.setText(R.string.error_no_input_new_password);
            tvNewPassFail.setVisibility(View.VISIBLE);
            lnnhapmatkhaumoi.setBackgroundResource(R.drawable.bg_boder_color_red);
            return false;
        } else {
            String oldPassword = ScreenHelpers.trimmedText(mETOldPassword);
            String newPassword = mETNewPassword.getText().toString().trim();
            if (oldPassword.equals(newPassword)) {
                Toast.showToast(getContext(), getString(R.string.forget_check_pass_new_old_same));
                return false;
            }
            return true;
        }
    }

    /**
     * Flags an empty confirmation with a red border and the no-input message.
     */
    public boolean validateConfirmNewPass() {
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(getTvChangePasswordConfirm)) {
            lnnhaplaimatkhaumoi.setBackgroundResource(R.drawable.bg_boder_color_red);
            tv_error_change_pass.setText(R.string.error_no_input_confirm_new_password);
            tv_error_change_pass.setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs every check without short-circuiting, so all field errors appear together after one
     * click. The local named for the confirm field is actually true when the OTP field is empty,
     * and in that case the OTP error is shown.
     */
    public boolean validateBtnSubmit() {
        boolean ischeckValidatePassOld = this.validate();
        boolean lnnhaplaimatkhaumoiValid = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtOTP);
        if (lnnhaplaimatkhaumoiValid) {
            showErrorOtpTv(ngun.fwxn(2964));
            llOtp.setBackgroundResource(R.drawable.bg_round_corner_red);
        }
        boolean isCheckValidatePasswordNew = this.validateNewPass();
        boolean isCheckValidateConfirmNewPass = this.validateConfirmNewPass();
        boolean isCheckValidateNewPassAndConfirmChange = this.validateNewPassAndConfirmChange();
        if (ischeckValidatePassOld && !lnnhaplaimatkhaumoiValid && isCheckValidatePasswordNew && isCheckValidateConfirmNewPass && isCheckValidateNewPassAndConfirmChange) {
            return true;
        }
        return false;
    }

    /**
     * An empty confirmation returns false without showing anything. Otherwise the trimmed
     * confirmation is compared with the trimmed new password, despite the local names, and a
     * mismatch turns the border red and shows the wrong-password message.
     */
    public boolean validateNewPassAndConfirmChange() {
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(getTvChangePasswordConfirm)) {
            return false;
        } else {
            String newPassword = ScreenHelpers.trimmedText(getTvChangePasswordConfirm);
            String confirm = mETNewPassword.getText().toString().trim();
            if (!newPassword.equals(confirm)) {
                lnnhaplaimatkhaumoi.setBackgroundResource(R.drawable.bg_boder_color_red);
                tv_error_change_pass.setText(getString(R.string.mat_khau_sai));
                tv_error_change_pass.setVisibility(View.VISIBLE);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Only the submit button's id is handled. When isCoDinhAccount is true a tracking event is
     * sent first; focus is dropped before the checks, and the request goes out only if
     * validateBtnSubmit passes.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvChanePassword:
                if (mUserModel.isCoDinhAccount()) {
                    TrackingData data = new TrackingData();
                    data.eventType = ngun.fwxn(2960);
                    data.objectName = data.objectType = ngun.fwxn(2961);
                    EventData trackingData = new EventData();
                    trackingData.eventCommand = ngun.fwxn(2962);
                    data.eventData = trackingData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                }
                clearFocus();
                if (validateBtnSubmit()) {
                    changePassWord();
                }
                break;
        }
    }

    /**
     * Reopens the keyboard when the user returns while the OTP field still has focus.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (edtOTP.hasFocus()) {
            showKeyboard(edtOTP);
        }
    }

    /**
     * Stops both timers so no further ticks update the views, disposes the debounce subscription,
     * and releases the SMS consent receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerExpired != null) {
            countDownTimerExpired.cancel();
        }
        if (countDownTimerResend != null) {
            countDownTimerResend.cancel();

        }
        if (textChangeDisposable != null) {
            textChangeDisposable.dispose();
        }
        utilsSmsOTP.destroyReceiveSmsOtp(getActivity());
    }

    /**
     * Adds nothing beyond the base behaviour; the SMS receiver stays registered until onDestroy.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * show dialog when change password succeeds
     */
    private void showDialogSuccess(String message) {
        // Hides the keyboard first, then shows the success dialog, which finishes the host
        // activity whether it is dismissed or its button is pressed.
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.ic_success_bao_ban)
                .setMessageTitle(getString(R.string.thanh_cong))
                .setMessage(message)
                .setContentButtonSubmit(getString(R.string.btn_close))
                .setTextSizeTitleMessage(18f)
                .setMarginBottom()
                .setMarginLeftAndRight(16)
                .setTextSizeMessage(14f)
                .setDismissDialogListener(this::dismissSuccessDialog)
                .setButtonSubmisListerner(this::dismissSuccessDialogOnSubmit)
                .build();
    }

    /**
     * check response from get pass rule api
     */
    private void processCheckPass(Response<GetPasswordRulesResult> response) {
        // Anything but a body with error code 0 and non-null data leaves the current rules
        // unchanged, null on first load. A constant substring is removed from both patterns;
        // replaceAll reads it as a regex, while contains checks it literally. The weak description
        // replaces the rule text only when it is non-empty.
        if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
            GetPasswordRulesModel rulesModel = response.body().getData();
            if (rulesModel != null) {
                String toRemove = ngun.fwxn(2955);
                if (rulesModel.getWeak_password_pattern() != null && rulesModel.getWeak_password_pattern().contains(toRemove)) {
                    rulesModel.setWeak_password_pattern(rulesModel.getWeak_password_pattern().replaceAll(toRemove, ""));
                }
                if (rulesModel.getStrong_password_pattern() != null && rulesModel.getStrong_password_pattern().contains(toRemove)) {
                    rulesModel.setStrong_password_pattern(rulesModel.getStrong_password_pattern().replaceAll(toRemove, ""));
                }
                this.passwordRulesModel = rulesModel;
                if (!StringUtils.isNullOrEmpty(passwordRulesModel.getWeak_password_description())) {
                    tvPasswordRule.setText(passwordRulesModel.getWeak_password_description());
                }
            }
        }
    }


    private void setCurrentPositionCursor(EditText editText) {
        // Places the caret after the last character, for example at index 5 for "abcde".
        editText.setSelection(editText.getText().length());
    }

    private void clearFocus(EditText editText) {
        // Hides the caret as well as removing focus, so the field looks inactive until its focus
        // listener shows the caret again.
        editText.setCursorVisible(false);
        editText.clearFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled, and a cancelled result or missing intent leaves the
        // OTP field unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Kết quả của SMS User Consent API
        if (requestCode == 100) {
            // Get SMS message content
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The SMS body is read from a constant extra key and the OTP is taken from it by
                // OtpUtils. Setting the text fires the OTP watcher, which updates the submit
                // button and clears any OTP error.
                String message = data.getStringExtra(ngun.fwxn(2959));
                String otp = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(otp)) {
                    //Gán giá trị otp vào EditText
                    edtOTP.setText(otp);
                    //Di chuyển con trỏ về cuối sau từ khi gán chuỗi
                    edtOTP.setSelection(edtOTP.getText().length());

                }
            }
        }
    }
}
