/*
 * Runs the screen where a user types a verification code and sets a new password, either to
 * register or to reset a forgotten password. setUpView and setDataBonus supply the account,
 * service type, mode and server OTP timing, and start the resend and expiry countdowns. The
 * fragment also fetches and caches password rules and fills the code field from an SMS result.
 * Text watchers on the three fields update isValidPass, isValidConfPass and the status labels. A
 * second set of watchers, added in setUpView, calls controlView to enable or disable the sign-up
 * button. Sign-up sends a tracking event and then startRegister, which picks a presenter call by
 * service type and mode; presenter callbacks update error text, timers and progress.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewUnderlineCustom;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.login.dialog.MVTermsDialog;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPasswordRulesModel;
import com.sellania.myviettelV2.model.GetPasswordRulesResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class XacThucFragment extends ViewFragment<XacThucContract.Presenter> implements XacThucContract.View {

    /**
     * Tick length in milliseconds, shared by both CountDownTimers; timer totals are seconds
     * multiplied by this value.
     */
    private final int COUNTDOWN_INTERVAL = 1000;

    /**
     * Static, so it holds the time of the most recent initLayout call across all instances; read
     * through getStartTimeLog.
     */
    public static long mStartTimeLog;
    AppCompatImageView imgShowPass, imgShowRePass;
    /**
     * Filled in initLayout from Utilities and Build.MODEL, then passed unchanged to the
     * registration presenter calls.
     */
    String deviceId = "", deviceName = "", addressMac = "";
    /**
     * isValidate sets one of otpCode and adslPass from the code field according to mIsOtp and
     * nulls the other, so only one is non-empty at a time.
     */
    private String otpCode = "";
    private String adslPass = "";
    private String matkhau = "";
    AppCompatImageView ivClearPwd, ivClearRePwd, ivClearOtp, mBackIv;
    TextView mTvStatusConfirmPassword, mResendTimerTv, mTimeOutExpiredTv;
    TextView tvTitle;
    TextView mTvAccount;
    private String matkhauNhapLai = "";
    UIEditTextCustomNew mEdtInputCode, mEdtConfirmPassword, mEdtInputPassword;
    UITextViewUnderlineCustom tvLogin;
    TextView mTvStatusPassword, txtStatusOTP;
    TextView txtTipPassword;
    /**
     * Regex patterns, blacklist and descriptions that drive the password labels; null until loaded
     * from the network or the SharedPreferences cache.
     */
    GetPasswordRulesModel passwordRulesModel;
    /**
     * Written by the password watchers and read by isValidate; true only for a password that
     * passes the strong or weak pattern, or when no usable rules exist.
     */
    private boolean isValidPass = false;
    private boolean isValidConfPass = false;

    private CountDownTimer expiredTimerResend;
    private CountDownTimer downTimerResendOTP;
    private boolean isShowPass = false;
    private boolean isShowRePass = false;
    /**
     * Mirrors whether the OTP error label is showing; the code field's focus listener reads it to
     * keep the red border through focus changes.
     */
    private boolean isErrorOTP = false;
    private boolean isRegister = false;
    /**
     * Helper for the SMS code flow: started in initLayout and resendOTP, receiver registered in
     * onStart and released in onDestroy.
     */
    Utils utilsSmsOTP = Utils.newInstance();
    private String mAccount;
    /**
     * 1 means the code field takes an SMS OTP; any other value makes it a numeric line password or
     * serial, and the resend link is hidden.
     */
    private int mIsOtp;
    private int mArea;
    private ItemService itemServiceSelected;
    private MVTermsDialog dialogTerm;
    UIButtonCustom mBtnSignUp;
    AppCompatTextView mTvTakeAgain;
    TextView tvTermsPolicies;
    TextView tvMoveToLogin;
    OTPCommonDataResponse dataResponse;

    public static XacThucFragment getInstance() {
        return new XacThucFragment();
    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mBackIv = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.back_iv);
        mTvAccount = (TextView) view.findViewById(R.id.xac_thuc_edt_tv_account);
        txtTipPassword = view.findViewById(com.sellania.myviettel.R.id.txtTipPassword);
        mTvStatusPassword = (TextView) view.findViewById(com.sellania.myviettel.R.id.txtStatusPassword);
        mTvStatusConfirmPassword = (TextView) view.findViewById(R.id.txtStatusConfirmPassword);
        mEdtInputPassword = (UIEditTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.xac_thuc_edt_input_password);
        mTvTakeAgain = (AppCompatTextView) view.findViewById(R.id.xac_thuc_tv_take_again);
        mEdtInputCode = (UIEditTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.xac_thuc_edt_input_code);
        mEdtConfirmPassword = (UIEditTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.xac_thuc_edt_confirm_password);
        mBtnSignUp = (UIButtonCustom) view.findViewById(R.id.xac_thuc_btn_sign_up);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        imgShowPass = view.findViewById(R.id.show_password);
        imgShowRePass = view.findViewById(R.id.show_re_password);
        ivClearPwd = view.findViewById(com.sellania.myviettel.R.id.iv_clear_pwd);
        ivClearRePwd = view.findViewById(com.sellania.myviettel.R.id.iv_clear_re_pwd);
        ivClearOtp = view.findViewById(com.sellania.myviettel.R.id.iv_clear_otp);
        tvTermsPolicies = view.findViewById(com.sellania.myviettel.R.id.tv_terms_policies);
        tvLogin = view.findViewById(com.sellania.myviettel.R.id.tv_login);
        tvMoveToLogin = view.findViewById(com.sellania.myviettel.R.id.tv_label_move_to_login);
        mResendTimerTv = view.findViewById(com.sellania.myviettel.R.id.tv_timer_resend);
        mTimeOutExpiredTv = view.findViewById(R.id.count_down_timer);
        txtStatusOTP = view.findViewById(R.id.txtStatusOTP);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        mBtnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        mTvTakeAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        imgShowPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        imgShowRePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        ivClearOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        ivClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        ivClearRePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XacThucFragment.this.onClick(view);
            }
        });
    }

    /**
     * Loads password rules from the API, strips every "/" from both patterns so String.matches can
     * use them as plain regexes, and caches the model as JSON under key "model" in the
     * "passwordRulesModel" preferences.
     */
    private void callServiceCheckPass() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getPasswordRules().enqueue(new ViettelCallback<GetPasswordRulesResult>() {
            @Override
            public void onViettelFailure(Call<GetPasswordRulesResult> call) {
                // The response can arrive after the fragment is detached, so it returns before
                // touching getString or views.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getString(R.string.msg_sync_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<GetPasswordRulesResult> call, Response<GetPasswordRulesResult> responsel) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;
                if (responsel.body().getErrorCode() == 0) {
                    GetPasswordRulesModel model = responsel.body().getData();
                    if (model != null) {
                        if (model.getWeak_password_pattern() != null && model.getWeak_password_pattern().contains("/")) {
                            // For example a pattern sent as "/^abc$/" becomes "^abc$"; every slash
                            // is removed, including any inside the pattern.
                            model.setWeak_password_pattern(model.getWeak_password_pattern().replaceAll("/", ""));
                        }
                        if (model.getStrong_password_pattern() != null && model.getStrong_password_pattern().contains("/")) {
                            model.setStrong_password_pattern(model.getStrong_password_pattern().replaceAll("/", ""));
                        }

                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("passwordRulesModel", Context.MODE_PRIVATE).edit();
                        editor.putString("model", new Gson().toJson(model));
                        // commit writes synchronously, so the text watcher that reads this cache
                        // later sees the new JSON.
                        editor.commit();

                        passwordRulesModel = model;
                    }
                    // Reached only when the response had no data and nothing was loaded earlier;
                    // it then falls back to the copy cached by an earlier successful call.
                    if (passwordRulesModel == null) {
                        SharedPreferences preferences = getActivity().getSharedPreferences("passwordRulesModel", Context.MODE_PRIVATE);
                        String string = preferences.getString("model", "");
                        passwordRulesModel = (GetPasswordRulesModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPasswordRulesModel.class, string);
                        // Both branches leave the status label hidden but preload the
                        // weak-password description, which the password watcher shows once typing
                        // begins.
                        mTvStatusPassword.setVisibility(View.GONE);
                        if (passwordRulesModel != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_description())) {
                            mTvStatusPassword.setText(passwordRulesModel.getWeak_password_description());
                        }
                    } else {
                        mTvStatusPassword.setVisibility(View.GONE);
                        mTvStatusPassword.setText(passwordRulesModel.getWeak_password_description());
                    }
                }
            }
        });
    }

    /**
     * Rates a trimmed password against the rules; returns at once if no rules are loaded.
     * String.matches needs the whole input to match, so partial matches fail.
     */
    public void dataAvailable2(CharSequence seq) {
        if (passwordRulesModel == null) {
            return;
        }
        // Both patterns are evaluated before the branch checks because the click listener at the
        // end captures the two results.
        boolean strong = seq.toString().matches(passwordRulesModel.getStrong_password_pattern());
        boolean weak = seq.toString().matches(passwordRulesModel.getWeak_password_pattern());
        if (seq.length() == 0) {
            isValidPass = false;
            mTvStatusPassword.setVisibility(View.VISIBLE);
            mTvStatusPassword.setText(passwordRulesModel.getWeak_password_description());
            mTvStatusPassword.setTextColor(getResources().getColor(R.color.color_status_password));
        } else if (passwordRulesModel.getPassword_black_list().contains(seq.toString().trim())) {
            isValidPass = false;
            mTvStatusPassword.setVisibility(View.GONE);
            txtTipPassword.setText(passwordRulesModel.getPassword_black_list_message());
            txtTipPassword.setTextColor(getResources().getColor(R.color.torchRed));
        } else if (strong) {
            isValidPass = true;
            mTvStatusPassword.setVisibility(View.VISIBLE);
            mTvStatusPassword.setText(getResources().getString(com.sellania.myviettel.R.string.v4_pwd_rule_strong));
            mTvStatusPassword.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
            txtTipPassword.setText(passwordRulesModel.getWeak_password_description());
            txtTipPassword.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        } else if (seq.length() == 0) {
            isValidPass = false;
            mTvStatusPassword.setVisibility(View.GONE);
            txtTipPassword.setText(passwordRulesModel.getWeak_password_description());
            txtTipPassword.setTextColor(getResources().getColor(R.color.torchRed));
        } else if (weak) {
            isValidPass = true;
            mTvStatusPassword.setVisibility(View.VISIBLE);
            mTvStatusPassword.setText(getResources().getString(com.sellania.myviettel.R.string.v4_pwd_rule_weak));
            mTvStatusPassword.setTextColor(getResources().getColor(R.color.torchRed));
            txtTipPassword.setText(passwordRulesModel.getWeak_password_description());
            txtTipPassword.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        } else {
            isValidPass = false;
            mTvStatusPassword.setVisibility(View.GONE);
            txtTipPassword.setText(passwordRulesModel.getWeak_password_description());
            txtTipPassword.setTextColor(getResources().getColor(R.color.torchRed));
        }
        // The listener is replaced on every keystroke, so the toast reflects the latest input: it
        // shows the strong-password description only while the text matches either pattern.
        mTvStatusPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strong || weak)
                    Toast.makeText(getActivity(), passwordRulesModel.getStrong_password_description(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initLayout() {

        super.initLayout();
        // Records when this screen was laid out; getStartTimeLog exposes it to other code.
        mStartTimeLog = System.currentTimeMillis();

        setUpEventForView();

        InsiderUtils.pushEventNoParameter("reg_step2_otp");

        mEdtInputCode.setAlreadyHasClear(true);
        mEdtInputPassword.setAlreadyHasClear(true);
        mEdtConfirmPassword.setAlreadyHasClear(true);
        // Both password fields start masked; the show-password icons toggle between this method
        // and null.
        mEdtInputPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        mEdtConfirmPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        // Installs a touch listener on the root layout that hides the keyboard and clears focus
        // from all three fields.
        setupUI(mRootView.findViewById(R.id.rl_login));
        deviceId = Utilities.getIMEI(getViewContext());
        deviceName = Build.MODEL;
        addressMac = Utilities.getMac(getViewContext());

        mBtnSignUp.statusDisableV5();
        mEdtInputCode.requestFocus();
        // showKeyboard posts its request with a delay, so the keyboard opens after requestFocus
        // has taken effect.
        showKeyboard(mEdtInputCode);

        utilsSmsOTP.startSmsUserConsent(getActivity());

        mEdtInputCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEdtInputCode.setCursorVisible(true);
                    showKeyboardFor(XacThucFragment.this, mEdtInputCode);
                    // The border depends on isErrorOTP in both focus states, so an error shown by
                    // showOTPErrorTv keeps its red border when the user enters or leaves the
                    // field.
                    if (getErrorOTP(XacThucFragment.this)) {
                        mEdtInputCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        mEdtInputCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    }
                } else {
                    mEdtInputCode.setCursorVisible(false);
                    if (getErrorOTP(XacThucFragment.this)) {
                        mEdtInputCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        mEdtInputCode.setBackgroundResource(com.sellania.myviettel.R.drawable.border_default_app);
                    }
                }
            }
        });

        mEdtInputCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(mEdtInputCode) > 0) {
                    ivClearOtp.setVisibility(View.VISIBLE);
                } else {
                    ivClearOtp.setVisibility(View.GONE);
                }
                showKeyboardFor(XacThucFragment.this, mEdtInputCode);
                // Returning false lets the EditText still handle the touch, such as placing the
                // cursor.
                return false;
            }
        });

        mEdtInputPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rates the password only when all rules are present: both patterns non-empty and
                // a non-empty blacklist. Otherwise it reloads the cached rules before deciding.
                if (passwordRulesModel != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getStrong_password_pattern()) && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_pattern()) && passwordRulesModel.getPassword_black_list() != null && !passwordRulesModel.getPassword_black_list().isEmpty()) {
                    dataAvailable2(s.toString().trim());
                } else {
                    SharedPreferences preferences = getActivity().getSharedPreferences("passwordRulesModel", Context.MODE_PRIVATE);
                    String string = preferences.getString("model", "");
                    XacThucFragment.this.passwordRulesModel = (GetPasswordRulesModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPasswordRulesModel.class, string);
                    // With no usable cached rules the password is marked valid and its label
                    // hidden, so the form can still be submitted.
                    if (passwordRulesModel == null || com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getStrong_password_pattern()) || com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_pattern()) || passwordRulesModel.getPassword_black_list() == null) {
                        mTvStatusPassword.setVisibility(View.GONE);
                        isValidPass = true;
                    } else {
                        dataAvailable2(s.toString().trim());
                    }
                }
                // The confirm field is rechecked here too, so editing the password after the
                // confirmation updates the match message and isValidConfPass.
                String matKhauNhapLai = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtConfirmPassword);

                if (StringUtils.isNullOrEmpty(matKhauNhapLai)) {
                    isValidConfPass = false;
                    mTvStatusConfirmPassword.setVisibility(View.GONE);
                } else if (s.toString().trim().equals(matKhauNhapLai)) {
                    isValidConfPass = true;
                    mTvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    mTvStatusConfirmPassword.setText(Html.fromHtml(getString(com.sellania.myviettel.R.string.valid_password)));
                } else {
                    isValidConfPass = false;
                    mTvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    mTvStatusConfirmPassword.setText(getString(com.sellania.myviettel.R.string.v4_pwd_not_match));

                }

                if (s.length() > 0) {
                    ivClearPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearPwd.setVisibility(View.GONE);
                    // When the password is cleared, the status label is hidden and the tip is
                    // reset to the description in grey, replacing any red blacklist or invalid
                    // message.
                    mTvStatusPassword.setVisibility(View.GONE);
                    if (passwordRulesModel != null && passwordRulesModel.getWeak_password_description() != null && !passwordRulesModel.getWeak_password_description().isEmpty()) {
                        txtTipPassword.setText(passwordRulesModel.getWeak_password_description());
                        txtTipPassword.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (passwordRulesModel != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_description())) {
                    txtTipPassword.setText(passwordRulesModel.getWeak_password_pattern());
                }
                txtTipPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEdtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares trimmed texts, so trailing spaces in either field do not affect the
                // match; an empty confirmation hides the label and counts as invalid.
                String password = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtInputPassword);

                if (s.length() == 0) {
                    isValidConfPass = false;
                    mTvStatusConfirmPassword.setVisibility(View.GONE);
                } else if (s.toString().trim().equals(password)) {
                    isValidConfPass = true;
                    mTvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    mTvStatusConfirmPassword.setText(Html.fromHtml(getString(com.sellania.myviettel.R.string.valid_password)));
                    mEdtConfirmPassword.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_new);
                } else {
                    isValidConfPass = false;
                    mTvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    mTvStatusConfirmPassword.setText(getString(com.sellania.myviettel.R.string.v4_pwd_not_match));
                    mEdtConfirmPassword.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                }

                if (s.length() > 0) {
                    ivClearRePwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearRePwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearOtp.setVisibility(View.VISIBLE);
                } else {
                    ivClearOtp.setVisibility(View.GONE);
                }
                // Any edit to the code removes the OTP error text and red border and resets
                // isErrorOTP.
                clearOtpError(XacThucFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Cut the input at the first space
        mEdtConfirmPassword.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (" ".equals("" + source.subSequence(i, i + 1))) {
                        if (start < i) {
                            return source.subSequence(start, i);
                        } else {
                            return "";
                        }
                    }
                }

                return null;
            }
        }});
        // Same space filter as the confirm field. Setting filters replaces any filters the field
        // already had.
        mEdtInputPassword.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (" ".equals("" + source.subSequence(i, i + 1))) {
                        if (start < i) {
                            return source.subSequence(start, i);
                        } else {
                            return "";
                        }
                    }
                }

                return null;
            }
        }});

        initSpanTermsAndPolicies();
        // The custom fields call these hooks; each hook sets which of the three fields selects all
        // text on focus.
        mEdtInputCode.setOnListener(() -> selectOtpOnFocus());
        mEdtConfirmPassword.setOnListener(() -> focusConfirmPassword());
        mEdtInputPassword.setOnListener(() -> focusPassword());
    }

    /**
     * Enables sign-up only when isValidate passes and the code is exactly 4 characters; for
     * example a valid password pair with a 6-digit code keeps the button disabled.
     */
    private void controlView() {
        if (isValidate()) {
            // getText is read directly here, so the 4-character check counts untrimmed text.
            if (mEdtInputCode.getText().length() == 4) {
                mBtnSignUp.statusActive();
            } else {
                mBtnSignUp.statusDisableV5();
            }
        } else {
            mBtnSignUp.setEnabled(false);
            mBtnSignUp.statusDisableV5();
        }
    }

    /**
     * Maps the mode flag to the OTP type string: "otp_register" when registering, otherwise
     * "otp_forget_pass".
     */
    private String getTypeAndActionCode() {
        String actionCode = isRegister ? "otp_register" : "otp_forget_pass";
        return actionCode;
    }

    /**
     * hideOTPErrorTv and showOTPErrorTv are the pair that keeps isErrorOTP, the error label and
     * the code field's border in step.
     */
    private void hideOTPErrorTv() {
        isErrorOTP = false;
        txtStatusOTP.setText("");
        txtStatusOTP.setVisibility(View.GONE);
        mEdtInputCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
    }

    private void showOTPErrorTv(String errorMsg) {
        txtStatusOTP.setText(errorMsg);
        txtStatusOTP.setVisibility(View.VISIBLE);
        mEdtInputCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red_v2);
        isErrorOTP = true;
    }

    /**
     * Counts down how long the current code stays valid. Any running expiry timer is cancelled
     * first, so a restart replaces the old countdown instead of adding a second one.
     */
    private void initCountDownResendExpiredOTP(int timeEnd) {
        if (downTimerResendOTP != null) {
            downTimerResendOTP.cancel();
        }
        // Adds one second so the first tick shows the full value: for 60 the timer runs 61000 ms
        // and its first tick, just under 61000 ms, truncates to 60 seconds.
        timeEnd += 1;

        mTimeOutExpiredTv.setVisibility(View.VISIBLE);
        mTimeOutExpiredTv.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        downTimerResendOTP = new CountDownTimer(timeEnd * COUNTDOWN_INTERVAL, COUNTDOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                Utils.setTextCountDownExpired(getActivity(), R.string.time_otp, seconds, mTimeOutExpiredTv, millisUntilFinished);
                // At the last tick the remaining time truncates to 0, so onFinish is called here
                // and the timer is cancelled, which prevents the framework from calling onFinish
                // again.
                if (seconds == 0) {
                    downTimerResendOTP.onFinish();
                    downTimerResendOTP.cancel();
                }
            }

            public void onFinish() {
                // On expiry it shows the timeout error, replaces the countdown text and disables
                // sign-up.
                showOtpErrorMessage(XacThucFragment.this, getActivity().getString(com.sellania.myviettel.R.string.qua_thoi_gian_xac_nhan));
                mTimeOutExpiredTv.setText("OTP h\u1ebft h\u1ea1n");
                mBtnSignUp.statusDisableV5();
            }

        };
        downTimerResendOTP.start();
    }

    /**
     * Locks the resend link for the server's resend period and unlocks it in onFinish. A running
     * resend timer is cancelled first; the link is disabled before the range check.
     */
    private void initCountdownTimerResend(int time) {
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
        mTvTakeAgain.setEnabled(false);
        mTvTakeAgain.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_E0E0E0));

        // A period of zero or less returns with the link disabled and no timer started, so nothing
        // re-enables it until another countdown finishes.
        if (time <= 0) {
            return;
        }
        // Same one-second padding as the expiry timer: 30 gives a 31000 ms timer whose first tick
        // reads 30.
        time += 1;
        mResendTimerTv.setVisibility(View.VISIBLE);

        expiredTimerResend = new CountDownTimer(time * COUNTDOWN_INTERVAL, COUNTDOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                mTvTakeAgain.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_E0E0E0));
                mResendTimerTv.setVisibility(View.VISIBLE);
                mResendTimerTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                Utils.setTextCountDownResend(seconds, mResendTimerTv, millisUntilFinished);
                if (seconds == 0) {
                    expiredTimerResend.onFinish();
                    expiredTimerResend.cancel();
                }
            }

            public void onFinish() {
                mResendTimerTv.setVisibility(View.GONE);
                mTvTakeAgain.setEnabled(true);
                Utils.setColorSelectorTextView(getActivity(), mTvTakeAgain);
            }

        };
        expiredTimerResend.start();
    }

    /**
     * Static wrappers such as this one let callers holding the fragment reach its private members.
     */
    public static void showOtpErrorMessage(XacThucFragment xacThucFragment, String errorMsg) {
        xacThucFragment.showOTPErrorTv(errorMsg);
    }

    private void disableResendOTPTv() {
        mTvTakeAgain.setEnabled(false);
        mTvTakeAgain.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_E0E0E0));
    }

    /**
     * Styles the terms text by character offset: from index 68 to the end it is a coloured
     * clickable link, and indexes 0 to 67 get the regular typeface. Changing the string resource
     * shifts what these offsets cover.
     */
    private void initSpanTermsAndPolicies() {
        String content = getString(com.sellania.myviettel.R.string.terms_and_policies_register);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(content);

        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InsiderUtils.pushEventNoParameter("reg_step4_pw_tc");
                // Asks the presenter for a policy by this fixed id; dialogTerms displays a title
                // and content in an MVTermsDialog.
                mPresenter.getDetailPolicy("15193000");
            }
        }, 68, content.length(), 33);
        spanTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), 68, content.length(), 33);
        spanTxt.setSpan(new StyleSpan(Typeface.NORMAL), 68, content.length(), 33);
        // A transparent highlight stops the tapped link from flashing a selection colour;
        // LinkMovementMethod is needed for the ClickableSpan to receive clicks.
        tvTermsPolicies.setHighlightColor(Color.TRANSPARENT);
        spanTxt.setSpan(new TypefaceSpan("sf_uitext_regular.ttf"), 0, 67, 33);
        tvTermsPolicies.setText(spanTxt);
        tvTermsPolicies.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Despite its name it also has side effects: it refreshes the otpCode, adslPass, matkhau and
     * matkhauNhapLai fields, and shows or hides the mismatch label. startRegister reads matkhau
     * and matkhauNhapLai later.
     */
    private boolean isValidate() {
        otpCode = null;
        adslPass = null;
        matkhau = mEdtInputPassword == null ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtInputPassword);
        matkhauNhapLai = mEdtConfirmPassword == null ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtConfirmPassword);
        if (mIsOtp == 1) {
            otpCode = mEdtInputCode == null ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtInputCode);
        } else {
            adslPass = mEdtInputCode == null ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtInputCode);
        }
        String password = mEdtInputPassword == null ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtInputPassword);
        String repassword = mEdtConfirmPassword == null ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mEdtConfirmPassword);

        if (StringUtils.isNullOrEmpty(repassword)) {
            mTvStatusConfirmPassword.setVisibility(View.GONE);
        } else if (!password.equals(repassword) && repassword.length() > 0) {
            mTvStatusConfirmPassword.setVisibility(View.VISIBLE);
        }

        // Requires a non-empty code, a non-empty password, both validity flags set by the
        // watchers, and equal trimmed password and confirmation.
        return (!TextUtils.isEmpty(otpCode) || !TextUtils.isEmpty(adslPass)) && (!TextUtils.isEmpty(matkhau)) && isValidConfPass && isValidPass && (password.equals(repassword));
    }

    /**
     * Restarts both countdowns from server values: the resend lock from getPeriodSendOtp and code
     * expiry from getIntExpriedTime. dataResponse must be non-null.
     */
    private void startCountDownOTPCommon(OTPCommonDataResponse dataResponse) {
        showKeyboard(mEdtInputCode);
        initCountdownTimerResend(dataResponse.getPeriodSendOtp());
        initCountDownResendExpiredOTP(dataResponse.getIntExpriedTime());
    }

    /**
     * TextView notifies watchers in the order they were added, so when initLayout has run before
     * setUpView, the validity flags are updated before controlView reads them.
     */
    private void setListener() {
        mEdtInputCode.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });
        mEdtInputPassword.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });
        mEdtConfirmPassword.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });
    }

    /**
     * Clearing the code field first runs its watchers, which hide any OTP error and disable the
     * button until a new 4-character code arrives.
     */
    private void resendOTP() {
        mEdtInputCode.setText("");
        String actionCode = "";
        String typeOtp = "";
        String serviceKind = "";
        if (isRegister) {
            typeOtp = "otp_register";
            // Service type 0 maps to the mobile action and "DI_DONG", 5 to the contract action and
            // "CO_DINH"; any other type sends empty action and kind strings.
            if (itemServiceSelected.getTypeService() == 0) {
                actionCode = "otp_register_mobile";
                serviceKind = "DI_DONG";
            } else if (itemServiceSelected.getTypeService() == 5) {
                actionCode = "otp_register_contract";
                serviceKind = "CO_DINH";
            }

        } else {
            typeOtp = "otp_forget_pass";
            if (itemServiceSelected.getTypeService() == 0) {
                actionCode = "otp_forget_pass_mobile";
                serviceKind = "DI_DONG";
            } else if (itemServiceSelected.getTypeService() == 5) {
                actionCode = "otp_forget_pass_contract";
                serviceKind = "CO_DINH";
            }
        }

        utilsSmsOTP.startSmsUserConsent(getActivity());
        mPresenter.getOTPCommon(mAccount, typeOtp, serviceKind, actionCode, false);
    }

    /**
     * Relies on matkhau and matkhauNhapLai left by the last isValidate call, which controlView
     * makes on each field change.
     */
    private void startRegister() {
        if (matkhau.equals(matkhauNhapLai)) {
            String actionCode = "";
            // Builds the same action code as resendOTP, with the mode chosen by isRegister; types
            // other than 0 and 5 leave it empty.
            if (itemServiceSelected.getTypeService() == 0) {
                actionCode = isRegister ? "otp_register_mobile" : "otp_forget_pass_mobile";
            } else if (itemServiceSelected.getTypeService() == 5) {
                actionCode = isRegister ? "otp_register_contract" : "otp_forget_pass_contract";
            }
            // Reads the untrimmed code text, whereas isValidate trims it.
            otpCode = mEdtInputCode.getText().toString();
            if (NetworkUtils.isConnect(getActivity())) {
                showProgress();
                // Registration, or any mobile service, goes to registerUserNew; only a password
                // reset for a non-mobile service uses registerAccByPhoneV2. Exceptions from the
                // first call are printed, not rethrown.
                if (itemServiceSelected.getTypeService() == 0 || isRegister) {
                    getActivity().getSharedPreferences("MyVT_KeyCheckSum", Context.MODE_PRIVATE);
                    try {
                        mPresenter.registerUserNew(mAccount, matkhau, otpCode, deviceName, deviceId, addressMac, actionCode, mAccount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mPresenter.registerAccByPhoneV2(deviceId, otpCode, matkhau, mAccount, "", actionCode, "0");
                }
            } else {
                // With no network nothing is sent and the progress indicator is not shown.
                Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            }
        } else {
            android.widget.Toast.makeText(getViewContext(), "M\u1eadt kh\u1ea9u x\u00e1c nh\u1eadn kh\u00f4ng gi\u1ed1ng v\u1edbi m\u1eadt kh\u1ea9u", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static accessors for the two timers; these two return the fields directly, without a copy.
     */
    public static CountDownTimer getDownTimerResendOTP(XacThucFragment xacThucFragment) {
        return xacThucFragment.downTimerResendOTP;
    }

    public static CountDownTimer getExpiredTimerResend(XacThucFragment xacThucFragment) {
        return xacThucFragment.expiredTimerResend;
    }

    public static void showKeyboardFor(XacThucFragment xacThucFragment, EditText editText) {
        xacThucFragment.showKeyboard(editText);
    }

    public static boolean getErrorOTP(XacThucFragment xacThucFragment) {
        return xacThucFragment.isErrorOTP;
    }

    public static void focusConfirmPasswordField(XacThucFragment xacThucFragment) {
        xacThucFragment.focusConfirmPassword();
    }

    /**
     * These static setters change the validity flags without going through the watchers;
     * controlView reflects the change only after refreshControlView or the next text change.
     */
    public static void setValidConfPass(XacThucFragment xacThucFragment, boolean isValidConfPass) {
        xacThucFragment.isValidConfPass = isValidConfPass;
    }

    public static void markPassValid(XacThucFragment xacThucFragment) {
        xacThucFragment.isValidPass = true;
    }

    public static void refreshControlView(XacThucFragment xacThucFragment) {
        xacThucFragment.controlView();
    }

    public static void clearOtpError(XacThucFragment xacThucFragment) {
        xacThucFragment.hideOTPErrorTv();
    }

    public static void focusPasswordField(XacThucFragment xacThucFragment) {
        xacThucFragment.focusPassword();
    }

    public static void applySelectionOnFocus(XacThucFragment xacThucFragment) {
        xacThucFragment.selectOtpOnFocus();
    }

    /**
     * Shows the weak-password tip when rules are loaded, then moves select-on-focus from the code
     * field to the password field before focusing it.
     */
    private void focusPassword() {
        if (passwordRulesModel != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_description())) {
            txtTipPassword.setText(passwordRulesModel.getWeak_password_description());
            txtTipPassword.setVisibility(View.VISIBLE);
        }
        mEdtInputCode.setSelectAllOnFocus(false);
        mEdtInputPassword.setHighlightColor(Color.TRANSPARENT);
        mEdtInputPassword.setSelectAllOnFocus(true);
        mEdtInputPassword.requestFocus();
    }

    private void focusConfirmPassword() {
        mEdtConfirmPassword.setHighlightColor(Color.TRANSPARENT);
        mEdtInputCode.setSelectAllOnFocus(false);
        mEdtConfirmPassword.setSelectAllOnFocus(true);
        mEdtConfirmPassword.requestFocus();
    }

    /**
     * Gives select-all-on-focus to the code field alone, so retyping the code replaces the whole
     * old code.
     */
    private void selectOtpOnFocus() {
        mEdtInputCode.setSelectAllOnFocus(true);
        mEdtConfirmPassword.setSelectAllOnFocus(false);
        mEdtInputPassword.setSelectAllOnFocus(false);
    }

    private void setUpEventForView() {
        // The Done action on the confirmation field submits only while the button is enabled;
        // returning false otherwise leaves the keyboard's default handling in place.
        mEdtConfirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mBtnSignUp.isEnabled()) {
                        mBtnSignUp.performClick();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showKeyboard(final EditText edt) {
        edt.setCursorVisible(true);
        // Handler() binds to the calling thread's looper, so this must be called from the main
        // thread; the keyboard request runs 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities.showKeyboard(edt, getActivity());
            }
        }, 200);
    }

    /**
     * The touch listener returns false, so the touched view still gets the event after the
     * keyboard is hidden and focus cleared.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!((view.getId() == com.sellania.myviettel.R.id.xac_thuc_edt_input_code) || (view.getId() == com.sellania.myviettel.R.id.xac_thuc_edt_input_password)) || (view.getId() == com.sellania.myviettel.R.id.xac_thuc_edt_confirm_password) || (view.getId() == com.sellania.myviettel.R.id.iv_clear_otp)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                    mEdtInputPassword.clearFocus();
                    mEdtConfirmPassword.clearFocus();
                    mEdtInputCode.clearFocus();
                    return false;
                }
            });
        }
    }

    public void showToastCenter(String message) {
        com.sellania.myviettel.util.Toast.customToastCenterScreen(getActivity(), message, Toast.LENGTH_LONG);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_v4_xac_thuc_new;
    }

    /**
     * Single click dispatcher for every view wired in bindViewsByRBKPlugin, keyed on view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.back_iv:
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                mPresenter.onClickBack();
                // Both timers are cancelled on back so their callbacks stop updating this screen's
                // views.
                if (expiredTimerResend != null) {
                    expiredTimerResend.cancel();
                }
                if (downTimerResendOTP != null) {
                    downTimerResendOTP.cancel();
                }
                break;
            case R.id.xac_thuc_btn_sign_up:
                // Tracking sits in its own try block, so a failure there is printed and
                // startRegister still runs.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    if (!isRegister) {
                        trackingData.objectName = "MAN_HINH_QUEN_MAT_KHAU";
                        trackingData.objectType = "QUEN_MAT_KHAU";
                    } else {
                        trackingData.objectName = "MAN_HINH_DANG_KY";
                        trackingData.objectType = "DANG_KY";
                    }

                    EventData eventData = new EventData();
                    eventData.eventCommand = "HOAN_THANH";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                startRegister();
                break;
            case com.sellania.myviettel.R.id.tv_login:
                InsiderUtils.pushEventNoParameter("reg_step1_login");
                // Opens login only when NMainActivity has a live instance and this fragment is
                // attached; otherwise the click does nothing.
                if (NMainActivity.getInstance() != null && getActivity() != null) {
                    Intent intent = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("registerCalllogin", 1);
                    startActivity(intent);
                }
                break;
            case com.sellania.myviettel.R.id.iv_clear_pwd:
                mEdtInputPassword.setText("");
                break;
            case com.sellania.myviettel.R.id.iv_clear_re_pwd:
                mEdtConfirmPassword.setText("");
                break;
            case com.sellania.myviettel.R.id.iv_clear_otp:
                mEdtInputCode.setText("");
                break;
            case R.id.show_password:
                isShowPass = !isShowPass;
                if (isShowPass) {
                    imgShowPass.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_hide_new_v2);
                    // A null transformation shows the password as typed; the eye icon shows the
                    // opposite action.
                    mEdtInputPassword.setTransformationMethod(null);

                } else {
                    imgShowPass.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new_v2);
                    mEdtInputPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                }
                // Puts the cursor back at the end after the transformation is switched.
                mEdtInputPassword.setSelection(mEdtInputPassword.getText().length());
                break;
            case R.id.show_re_password:
                isShowRePass = !isShowRePass;
                if (isShowRePass) {
                    imgShowRePass.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_hide_new_v2);
                    mEdtConfirmPassword.setTransformationMethod(null);
                } else {
                    imgShowRePass.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new_v2);
                    mEdtConfirmPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                }
                mEdtConfirmPassword.setSelection(mEdtConfirmPassword.getText().length());
                break;
            case R.id.xac_thuc_tv_take_again:
                InsiderUtils.pushEventNoParameter("reg_step2_otp_resend");
                resendOTP();
                break;
        }
    }

    /**
     * Receives the screen's input. The promotionString argument, not account, becomes mAccount and
     * is shown in mTvAccount; account only clears that label when empty.
     */
    @Override
    public void setUpView(ItemService info, int isOtp, String promotionString, String account, int area) {

        mAccount = promotionString;
        itemServiceSelected = info;
        mIsOtp = isOtp;
        mArea = area;
        mEdtInputCode.setTransformationMethod(null);
        if (info.getTypeService() == 0 || info.getTypeService() == 2) {
            if (!TextUtils.isEmpty(promotionString)) {
                mTvAccount.setText(promotionString);
            } else {
                mTvAccount.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(promotionString)) {
                mTvAccount.setText(promotionString);
            } else {
                mTvAccount.setText("");
            }
        }
        if (TextUtils.isEmpty(account)) {
            mTvAccount.setText("");
        }
        // For non-OTP mode the field accepts masked digits and resend is hidden; account type 3
        // overrides the hint with the serial hint.
        if (isOtp != 1) {
            mTvTakeAgain.setVisibility(View.GONE);
            mEdtInputCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            mEdtInputCode.setHint(com.sellania.myviettel.R.string.mat_khau_duong_truyen);
            if (info.getTypeAccount() == 3) {
                mEdtInputCode.setHint(R.string.serial_hint);
            }
        }
        // Adds the controlView watchers and fetches rules on each call, so calling this twice
        // registers duplicate watchers.
        setListener();
        callServiceCheckPass();
    }

    @Override
    public void loadOtpSuccess() {
        InsiderUtils.pushEventNoParameter("reg_step2_otp_success");
        hideProgress();
    }

    @Override
    public void loadOtpError() {
        InsiderUtils.pushEventSuccess("reg_step2_otp_fail", "didong");
        hideProgress();
    }

    @Override
    public void registerSuccess() {
        hideProgress();
    }

    @Override
    public void registerError() {
        InsiderUtils.pushEventSuccess("reg_step2_otp_fail", "didong");
        hideProgress();
    }

    /**
     * Timers are cancelled and the SMS receiver released so nothing updates views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
        if (downTimerResendOTP != null) {
            downTimerResendOTP.cancel();
        }
        utilsSmsOTP.destroyReceiveSmsOtp(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result for request code 100: on RESULT_OK it reads the SMS text from the
        // Play services extra, extracts the code with OtpUtils, and fills the field, which runs
        // the code watchers.
        if (requestCode == 100) {
            switch (resultCode) {
                case android.app.Activity.RESULT_OK:
                    if (data != null) {
                        String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        String otpCode = new OtpUtils().getOtpFromMessage(message);
                        if (!TextUtils.isEmpty(otpCode)) {
                            mEdtInputCode.setText(otpCode);
                            mEdtInputCode.setSelection(mEdtInputCode.getText().length());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void getCommonError(OTPCommonResult<Object> result, OTPCommonDataResponse data) {
        if (result.getErrorCode() == 9) {
            // With no data, no code or ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD, code 9 only clears
            // focus and shows the message; other codes always disable resend, and the two limit
            // codes first restart both countdowns.
            if (data == null || data.getCode() == null || (data.getCode() != null && data.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD"))) {

            } else {
                if (data.getCode().equals("OTP_COMMON_MAX_OTP_ERROR") || data.getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                    startCountDownOTPCommon(data);
                }
                disableResendOTPTv();
            }
            mEdtInputCode.clearFocus();
            showOTPErrorTv(result.getMessage());
        } else if (result.getErrorCode() == 7) {
            // Resend stays available only for the OTP_PERIOD_SEND_OTP_ERROR special code; any
            // other special code, or an unblock flag in data, disables it.
            if (result.getSpecial() != null) {
                if (result.getSpecial().getCode().equals("OTP_PERIOD_SEND_OTP_ERROR")) {

                } else {
                    disableResendOTPTv();
                }
            }
            if (result.getData() != null && data != null && data.isUnblockOtp()) {
                disableResendOTPTv();
            }
            mEdtInputCode.clearFocus();
            showOTPErrorTv(result.getMessage());
        } else {
            showOTPErrorTv(result.getMessage());
        }
    }

    @Override
    public void setDataBonus(boolean isRegister, String desc, OTPCommonDataResponse data, int errorCode) {
        this.isRegister = isRegister;
        this.dataResponse = data;
        if (!"".equals(desc)) {
            if (errorCode == 0) {
                isErrorOTP = false;
                showToastCenter(desc);
            } else if (errorCode == 9) {
                // Dereferences data without a null check, so error code 9 requires non-null data.
                if (data.getCode() == null || (data.getCode() != null && data.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD"))) {

                } else {
                    if (data.getCode().equals("OTP_COMMON_MAX_OTP_ERROR") || data.getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                        startCountDownOTPCommon(data);
                    }
                    disableResendOTPTv();
                }
                isErrorOTP = true;
                showOTPErrorTv(desc);
                mEdtInputCode.clearFocus();
            }

        }
        if (isRegister) {
            tvTitle.setText(getResources().getString(com.sellania.myviettel.R.string.v4_title_register_account));
            mTvAccount.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(getResources().getString(R.string.v4_title_forgot_password));
            mTvAccount.setVisibility(View.GONE);
        }
        // Runs after the branch above, so for limit codes the countdowns start twice; each init
        // cancels its own running timer, so only the second pair remains.
        if (data != null) startCountDownOTPCommon(data);
        mBtnSignUp.setText("Ho\u00e0n th\u00e0nh");
    }

    @Override
    public void getOTPSuccess(OTPCommonResult<Object> result, OTPCommonDataResponse data) {
        showToastCenter(result.getMessage());
        startCountDownOTPCommon(data);
        hideOTPErrorTv();
    }

    @Override
    public void dialogTerms(String title, String content) {
        dialogTerm = new MVTermsDialog();
        dialogTerm.setData(title, true, content);
        dialogTerm.show(getChildFragmentManager(), dialogTerm.getTag());
    }

    @Override
    public void getOTPContractMobileSuccess(String result) {

    }

    @Override
    public void onStart() {
        // Registers the SMS receiver each time the fragment starts; it is released in onDestroy.
        super.onStart();
        utilsSmsOTP.registerToSmsBroadcastReceiver(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the screen puts focus back on the code field.
        mEdtInputCode.requestFocus();
    }
}
