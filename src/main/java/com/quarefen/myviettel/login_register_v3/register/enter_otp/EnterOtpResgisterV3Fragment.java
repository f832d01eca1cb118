/*
 * Runs the registration step where the user enters a four-character OTP sent to their phone. Each
 * submission goes to the presenter, and whatever the presenter reports back is shown through the
 * View callbacks. The presenter first passes in the phone, the cmndOtp value and the OTP settings
 * through setData. That starts two countdowns: one marks the code as expired, and the other keeps
 * the resend link disabled until its period passes. The code can be typed or filled in from an SMS
 * through the Play services SMS user consent flow, and any change that leaves exactly four
 * characters submits it automatically. A non-empty account list moves on to account management;
 * otherwise a dialog or an inline error is shown, and some error codes also lock the resend link.
 */
package com.quarefen.myviettel.login_register_v3.register.enter_otp;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewUnderlineCustom;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.login_register_v3.register.dialog.EventBusBackRegisterFragment;
import com.quarefen.myviettel.login_register_v3.register.dialog.NoAccountNotificationDialog;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.vietteldiscovery.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View side of the contract. mPresenter comes from the base ViewFragment, and every
 * presenter result comes back through the overridden callbacks below.
 */
public class EnterOtpResgisterV3Fragment extends ViewFragment<EnterOtpResgisterV3Contract.Presenter> implements EnterOtpResgisterV3Contract.View {

    UIEditTextCustomNew edtOtp;
    AppCompatTextView btnSendAgain;
    AppCompatTextView mLabelPhoneOtpTv;
    UITextViewUnderlineCustom tvLogin;
    UIButtonCustom btnContinue;
    TextView mResendTimerTv;

    TextView mTimeOutExpiredTv;

    /**
     * Tick length shared by both countdowns; each tick turns the remaining milliseconds into whole
     * seconds by dividing by 1000.
     */
    private final int COUNTDOWN_INTERVAL = 1000;
    private CountDownTimer downTimerResendOTP; // time hết hiệu lực otp
    private CountDownTimer expiredTimerResend; // time reset otp
    private String phone = ""; // sdt
    /**
     * Set after every edit to whether the trimmed input is non-blank; validate reads it.
     */
    private boolean mCheckOtp = false;
    AppCompatTextView txtStatusOTP;
    private boolean isRegister; // xác thực
    private boolean isErrorOTP = false; // lỗi OTP
    AppCompatImageView ivClearOtp;
    ScrollView mRootView;

    /**
     * Passed on to the account-manager screen along with the phone and OTP. setData sets it, and
     * the account lookup replaces it only while it is still empty.
     */
    private String cmndOTP = "";

    /**
     * Request code for the SMS consent screen; onActivityResult matches on it to read the received
     * message.
     */
    public static final int REQ_USER_CONSENT = 100;
    /**
     * Static, so the time recorded by whichever instance last laid out is shared by all instances
     * and read through getStartTimeLog.
     */
    public static long mStartTimeLog;
    private ReceiveSmsOtp receiveSmsOtp;

    /**
     * Returns a fresh fragment with no phone or timers; those arrive later through setData.
     */
    public static EnterOtpResgisterV3Fragment getInstance() {
        return new EnterOtpResgisterV3Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enter_otp_resgister_new;
    }

    /**
     * Looks up every view by id and sends the back, continue, resend and clear clicks to
     * onViewClicked, which dispatches on the view id; the login link goes to onClickTvLogin. The
     * other methods use these fields, so this binding has to happen first.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        edtOtp = (UIEditTextCustomNew) rootView.findViewById(com.sellania.myviettel.R.id.edt_otp);
        btnSendAgain = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.btn_send_otp_again);
        mLabelPhoneOtpTv = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_label_phone_otp);
        tvLogin = (UITextViewUnderlineCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_login);
        btnContinue = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.btn_otp_continue);
        mResendTimerTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_timer_resend);
        mTimeOutExpiredTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.time_out_otp);
        txtStatusOTP = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_otp_error);
        ivClearOtp = (AppCompatImageView) rootView.findViewById(com.sellania.myviettel.R.id.iv_clear_otp);
        mRootView = (ScrollView) rootView.findViewById(com.sellania.myviettel.R.id.view_root);

        rootView.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnSendAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ivClearOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickTvLogin();
            }
        });
    }

    /**
     * Cancels whichever countdowns exist. It is called on back and on destroy so that no later
     * tick writes into this screen's views.
     */
    private void destroyTimer() {
        if (downTimerResendOTP != null) {
            downTimerResendOTP.cancel();
        }
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
    }

    /**
     * Greys out and disables the resend link; in this class only the resend countdown's onFinish
     * enables it again.
     */
    private void disableResendOTPTv() {
        btnSendAgain.setEnabled(false);
        btnSendAgain.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_E0E0E0));
    }

    /**
     * Handles an error from requesting or checking the OTP. For error code 9 with a response code
     * other than ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD, resend is disabled. For the max-OTP and
     * per-month codes, the description is refreshed and both countdowns restart first, so the
     * restarted resend countdown can re-enable the link later. For error code 7, resend is
     * disabled when the special code is not OTP_PERIOD_SEND_OTP_ERROR, or when the data reports
     * unblockOtp. Every branch shows the message inline.
     */
    @Override
    public void getCommonError(OTPCommonResult<Object> response, OTPCommonDataResponse otpCommonDataResponse) {
        // Clearing focus runs the focus listener, which hides the cursor before the error border
        // is applied.
        edtOtp.clearFocus();
        if (response.getErrorCode() == 9) {
            if (otpCommonDataResponse != null && otpCommonDataResponse.getCode() != null) {
                if (!otpCommonDataResponse.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                    if (otpCommonDataResponse.getCode().equals("OTP_COMMON_MAX_OTP_ERROR")
                            || otpCommonDataResponse.getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                        if (otpCommonDataResponse.getOtpDescription() != null) {
                            setDescriptionTv(otpCommonDataResponse);
                        }
                        startCountDownOTPCommon(otpCommonDataResponse);
                    }
                    disableResendOTPTv();
                }
            }
            showOTPErrorTv(response.getMessage());
        } else if (response.getErrorCode() == 7) {
            if (response.getSpecial() != null && !response.getSpecial().getCode().equals("OTP_PERIOD_SEND_OTP_ERROR")) {
                disableResendOTPTv();
            }
            if (response.getData() != null && otpCommonDataResponse != null && otpCommonDataResponse.isUnblockOtp()) {
                disableResendOTPTv();
            }
            showOTPErrorTv(response.getMessage());
        } else {
            showOTPErrorTv(response.getMessage());
        }

    }

    /**
     * Logs the failed step, shows the reason under the field and reopens the keyboard after the
     * half-second delay so the user can retype.
     */
    @Override
    public void getLstAccByPhoneFail(String messageFail) {
        InsiderUtils.pushEventSuccess("reg_step2_otp_fail", "internet");
        showOTPErrorTv(messageFail);
        listenerShowKeyBoard(edtOtp);
    }

    /**
     * A non-empty list moves on to the account-manager screen with the phone, the trimmed OTP and
     * cmndOTP. A null or empty list instead shows NoAccountNotificationDialog with the server
     * message, marked as having no accounts.
     */
    @Override
    public void getLstAccByPhoneSuccess(List<ListAccByPhoneResult.AccByPhoneModel> listAccByPhoneSuccess, String messageSuccess, String cmndOtp) {
        if (listAccByPhoneSuccess != null && listAccByPhoneSuccess.size() > 0) {
            // Keeps the value from setData unless it is still empty, in which case the one
            // returned by this lookup is used.
            if ("".equals(cmndOTP)) {
                cmndOTP = cmndOtp;
            }
            mPresenter.switchToAccountManagerFragment(listAccByPhoneSuccess, phone, com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtOtp), cmndOTP);
        } else {
            NoAccountNotificationDialog noAccountDialog = new NoAccountNotificationDialog();
            noAccountDialog.setData(messageSuccess);
            noAccountDialog.setNotAccounts(true);
            noAccountDialog.show(getFragmentManager(), noAccountDialog.getTag());
        }
    }

    @Override
    public void getOTPContractMobileFail(String messageFail) {
        Toasty.error(getActivity(), messageFail, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void getOTPContractMobileSuccess(String messageSuccess, String phone) {
        InsiderUtils.pushEventNoParameter("reg_step2_otp_success");
        Toasty.success(getActivity(), messageSuccess, android.widget.Toast.LENGTH_LONG).show();
    }

    //Nhận Otp
    @Override
    public void getOTPSuccess(OTPCommonResult<Object> otpCommonResult, OTPCommonDataResponse
            otpCommonDataResponse) {
        // Shows the message as a centred toast, restarts both countdowns from the new settings,
        // clears any earlier error, refreshes the description, then puts focus and the keyboard on
        // the input.
        showToastCenter(otpCommonResult.getMessage());
        startCountDownOTPCommon(otpCommonDataResponse);
        hideOTPErrorTv();
        setDescriptionTv(otpCommonDataResponse);
        edtOtp.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edtOtp);
    }

    @Override
    public void reload() {
        // Clearing the text runs the watcher's empty branch, which also resets the border, hides
        // the error and clear icon, and disables continue.
        edtOtp.setText("");
    }

    /**
     * Stores phone, cmndOtp and isRegister. It shows the message as a toast when errorCode is 0
     * and as an inline error otherwise, then starts both countdowns and the description. It writes
     * to bound views, so it must run after bindViewsByRBKPlugin.
     */
    @Override
    public void setData(OTPCommonDataResponse otpCommonDataResponse, String phone, String
            message, int errorCode, String cmndOtp, boolean isRegister) {
        this.phone = phone;
        this.cmndOTP = cmndOtp;
        this.isRegister = isRegister;
        if (errorCode == 0) {
            showToastCenter(message);
        } else {
            showOTPErrorTv(message);
        }
        startCountDownOTPCommon(otpCommonDataResponse);
        setDescriptionTv(otpCommonDataResponse);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Static start time, readable through getStartTimeLog after this screen has laid out.
        mStartTimeLog = System.currentTimeMillis();
        InsiderUtils.pushEventNoParameter("reg_step2_otp");
        setupUI(mRootView, getActivity());
        setUpEventForView();
        edtOtp.setAlreadyHasClear(true);
        btnContinue.statusDisableV5();
        tvLogin.setTypefacePFBeauSansProRegular();
        edtOtp.requestFocus();

        listenerShowKeyBoard(edtOtp);
        // The consent request and the receiver are both set up at layout time, so an SMS that
        // arrives while the user waits can fill the field.
        startSmsUserConsent();
        registerToSmsBroadcastReceiver();

        // Touching the field shows the cursor, and shows the clear icon only when there is text.
        // Returning false lets the edit text handle the touch as usual.
        edtOtp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edtOtp.setCursorVisible(true);
                if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtOtp) > 0) {
                    ivClearOtp.setVisibility(View.VISIBLE);
                } else {
                    ivClearOtp.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // While isErrorOTP is set the red border wins with or without focus; otherwise focus picks
        // the default border and losing focus picks the app border.
        edtOtp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtOtp.setCursorVisible(true);
                    if (isErrorOTP) {
                        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    }
                } else {
                    edtOtp.setCursorVisible(false);
                    if (isErrorOTP) {
                        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.border_default_app);
                    }
                }
            }
        });
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field resets everything: neutral border, no error, no clear icon,
                // continue disabled.
                if (s.length() == 0) {
                    edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_new);
                    hideOTPErrorTv();
                    ivClearOtp.setVisibility(View.GONE);
                    btnContinue.statusDisableV5();
                } else {
                    // Reaching exactly four characters submits immediately, with no button press.
                    // A paste or SMS fill of four characters submits too, and editing the input
                    // back to four characters submits again. Any other length keeps continue
                    // disabled.
                    if (s.length() == 4) {
                        btnContinue.statusActive();
                        mPresenter.getListAccByPhone(phone, edtOtp.getText().toString().trim(), "otp_register_contract");

                    } else {
                        btnContinue.statusDisableV5();
                    }
                    ivClearOtp.setVisibility(View.VISIBLE);
                    // Every non-empty edit also hides the previous error, so a wrong-code message
                    // disappears as soon as the user types.
                    hideOTPErrorTv();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps mCheckOtp in step with whether the trimmed input is non-blank after each
                // edit.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mCheckOtp = true;
                } else {
                    mCheckOtp = false;
                }
            }
        });
    }

    /**
     * Shows the keyboard on the given field 500 ms later, through a Handler bound to the calling
     * thread's looper.
     */
    private void listenerShowKeyBoard(final EditText editText) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBaseActivity().showKeyboard(editText);
            }
        }, 500);
    }

    /**
     * The keyboard's Done action submits like the continue button, but only while that button is
     * enabled. Returning true consumes the action; false leaves other actions to the default
     * handling.
     */
    private void setUpEventForView() {
        edtOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && btnContinue.isEnabled()) {
                    mPresenter.getListAccByPhone(getPhone(EnterOtpResgisterV3Fragment.this), edtOtp.getText().toString().trim(), "otp_register_contract");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sets the continue button from mCheckOtp: active for any non-blank input, disabled otherwise.
     */
    private void validate() {
        if (mCheckOtp) {
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisableV5();
        }
    }

    /**
     * Any touch on the root hides the keyboard and moves focus off the OTP field onto the root. A
     * ViewGroup that is not a Spinner is made focusable so it can take that focus. Returning false
     * lets the scroll view handle the touch as usual.
     */
    private void setupUI(final View view, final Activity activity) {

        //Set up touch listener to hide keyboard.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(activity);
                view.requestFocus();
                edtOtp.clearFocus();
                edtOtp.setCursorVisible(false);
                if (view instanceof ViewGroup && !(view instanceof Spinner)) {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
    }

    /**
     * Shows the message under the field, paints the red border and sets isErrorOTP, which the
     * focus listener reads to keep the border red.
     */
    private void showOTPErrorTv(String errorMsg) {
        txtStatusOTP.setText(errorMsg);
        txtStatusOTP.setVisibility(View.VISIBLE);
        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red_v2);
        isErrorOTP = true;
    }


    /**
     * Restarts both countdowns from one response: getPeriodSendOtp seconds for the resend lock and
     * getIntExpriedTime seconds for expiry. It also queues the keyboard.
     */
    private void startCountDownOTPCommon(OTPCommonDataResponse otpCommonDataResponse) {
        listenerShowKeyBoard(edtOtp);
        initCountdownTimerResend(otpCommonDataResponse.getPeriodSendOtp());
        initCountDownResendExpiredOTP(otpCommonDataResponse.getIntExpriedTime());
    }

    /**
     * Counts down how long the OTP stays valid and writes the remaining time into
     * mTimeOutExpiredTv. Any earlier expiry timer is cancelled first, so only one timer updates
     * the label.
     */
    private void initCountDownResendExpiredOTP(int coutTimeOut) {
        if (downTimerResendOTP != null) {
            downTimerResendOTP.cancel();
        }
        // Adds one second so the first tick still shows the full time: 60 becomes 61000 ms, and a
        // first tick just under 61000 ms gives 60 seconds.
        coutTimeOut = (coutTimeOut + 1) * 1000; // plush 1 time for user
        mTimeOutExpiredTv.setVisibility(View.VISIBLE);
        mTimeOutExpiredTv.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        downTimerResendOTP = new CountDownTimer(coutTimeOut, COUNTDOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                Utils.setTextCountDownExpired(getActivity(), R.string.time_otp, seconds, mTimeOutExpiredTv, millisUntilFinished);
                // When a tick has under one second left, the finish actions run on that tick and
                // the timer is cancelled, so the timer itself does not run them a second time.
                if (seconds == 0) {
                    getDownTimerResendOTP(EnterOtpResgisterV3Fragment.this).onFinish();
                    getDownTimerResendOTP(EnterOtpResgisterV3Fragment.this).cancel();
                }
            }

            // On expiry, the inline error shows the expired-confirmation string, the label is
            // replaced with the expiry text, and continue is disabled.
            @Override
            public void onFinish() {
                showOtpError(EnterOtpResgisterV3Fragment.this, getActivity().getResources().getString(com.sellania.myviettel.R.string.qua_thoi_gian_xac_nhan));
                mTimeOutExpiredTv.setText("OTP đã hết hạn. Vui lòng bấm gửi lại OTP.");
                btnContinue.statusDisableV5();
            }
        };
        downTimerResendOTP.start();
    }

    //hết hiệu lực chức năng gửi lại sms otp cho khách hàng
    private void initCountdownTimerResend(int timeDisableOTPCommon) {
        // Cancels any running resend countdown so that only one timer drives the link and its
        // label.
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
        //disable btn resend
        btnSendAgain.setEnabled(false);
        btnSendAgain.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_E0E0E0));

        // A period of zero or less leaves the link disabled with no countdown, so nothing
        // re-enables it until another countdown starts.
        if (timeDisableOTPCommon <= 0) {
            return;
        }
        mResendTimerTv.setVisibility(View.VISIBLE);
        // Uses the same one-second padding as the expiry timer: a period of 30 runs for 31000 ms,
        // and the first tick shows 30. Each tick re-applies the grey link colour and the timer
        // label.
        expiredTimerResend = new CountDownTimer((timeDisableOTPCommon + 1) * 1000, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSendAgain.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_E0E0E0));
                mResendTimerTv.setVisibility(View.VISIBLE);
                mResendTimerTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                final int seconds = (int) (millisUntilFinished / 1000);
                Utils.setTextCountDownResend(seconds, mResendTimerTv, millisUntilFinished);
                // Same early finish as the expiry timer, so the link unlocks on the tick that
                // reaches zero.
                if (seconds == 0) {
                    getExpiredTimerResend(EnterOtpResgisterV3Fragment.this).onFinish();
                    getExpiredTimerResend(EnterOtpResgisterV3Fragment.this).cancel();
                }
            }

            // Hides the timer label, enables the link and restores its selector colours.
            @Override
            public void onFinish() {
                mResendTimerTv.setVisibility(View.GONE);
                btnSendAgain.setEnabled(true);
                Utils.setColorSelectorTextView(getActivity(), btnSendAgain);
            }
        };
        expiredTimerResend.start();
    }

    /**
     * Returns whatever timer the field holds at call time. Each timer is stored before it starts,
     * so inside a tick this is the timer doing the ticking.
     */
    public static CountDownTimer getDownTimerResendOTP(EnterOtpResgisterV3Fragment
                                                               enterOtpRegisterFragment) {
        return enterOtpRegisterFragment.downTimerResendOTP;
    }

    public static CountDownTimer getExpiredTimerResend(EnterOtpResgisterV3Fragment
                                                               enterOtpRegisterFragment) {
        return enterOtpRegisterFragment.expiredTimerResend;
    }

    public static boolean isErrorOTP(EnterOtpResgisterV3Fragment enterOtpRegisterFragment) {
        return enterOtpRegisterFragment.isErrorOTP;
    }

    public static String getPhone(EnterOtpResgisterV3Fragment enterOtpRegisterFragment) {
        return enterOtpRegisterFragment.phone;
    }

    /**
     * Writes mCheckOtp directly; the text watcher overwrites it on the next edit.
     */
    public static void setCheckOtp
            (EnterOtpResgisterV3Fragment enterOtpRegisterFragment, boolean checkOtp) {
        enterOtpRegisterFragment.mCheckOtp = checkOtp;
    }

    public static void hideOtpError(EnterOtpResgisterV3Fragment enterOtpRegisterFragment) {
        enterOtpRegisterFragment.hideOTPErrorTv();
    }

    /**
     * Lets the anonymous expiry timer reach the private error display.
     */
    public static void showOtpError(EnterOtpResgisterV3Fragment enterOtpRegisterFragment, String
            errorMsg) {
        enterOtpRegisterFragment.showOTPErrorTv(errorMsg);
    }

    /**
     * Dispatches the shared click listener on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.back_iv:
                // Timers are cancelled before going back so their ticks stop writing to this
                // screen's views.
                destroyTimer();
                mPresenter.back();
                break;
            case com.sellania.myviettel.R.id.btn_otp_continue:
                // Submits the trimmed input with the same purpose string as the auto-submit and
                // the Done action.
                mPresenter.getListAccByPhone(phone, edtOtp.getText().toString().trim(), "otp_register_contract");
                break;
            case com.sellania.myviettel.R.id.btn_send_otp_again:
                InsiderUtils.pushEventNoParameter("reg_step2_otp_resend");
                // Clearing the field resets it through the watcher, and restarting SMS consent
                // lets the next message be captured before the new OTP is requested.
                edtOtp.setText("");
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity(), edtOtp);
                startSmsUserConsent();
                mPresenter.getOTPCommon(phone, "otp_register", "CO_DINH", "otp_register_contract", false);
                break;
            case com.sellania.myviettel.R.id.iv_clear_otp:
                edtOtp.setText("");
                break;
        }
    }

    /**
     * Reverses showOTPErrorTv: empties and hides the message, restores the default border and
     * clears isErrorOTP.
     */
    private void hideOTPErrorTv() {
        txtStatusOTP.setText("");
        txtStatusOTP.setVisibility(View.GONE);
        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        isErrorOTP = false;
    }

    /**
     * Colours the last digit run found by extractPhoneNumber inside the description. A response
     * without a description leaves the label as it is.
     */
    private void setDescriptionTv(OTPCommonDataResponse otpCommonDataResponse) {
        String otpDescription = otpCommonDataResponse.getOtpDescription();
        if (otpDescription == null) {
            return;
        }
        // indexOf finds where that digit run first occurs, and the span covers exactly its length.
        // For "sent to 0912345678", the start is 8 and the end is 18.
        String otpDescriptionSpecial = extractPhoneNumber(otpDescription);

        otpDescription.replace(otpDescriptionSpecial, "");
        int startIndexText = otpDescription.indexOf(otpDescriptionSpecial);
        int endIndexText = startIndexText + otpDescriptionSpecial.length();

        SpannableString content = new SpannableString(otpDescription);
        content.setSpan(new ForegroundColorSpan(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app)),
                startIndexText, endIndexText, 0);
        mLabelPhoneOtpTv.setText(content);
    }

    /**
     * Opens the login screen with the checkDK and registerCalllogin extras set to 1, started for
     * result with code 101. It does nothing unless NMainActivity has an instance and this fragment
     * is attached.
     */
    public void onClickTvLogin() {
        if (NMainActivity.getInstance() != null && getActivity() != null) {
            Intent intent = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
            intent.putExtra("checkDK", 1);
            intent.putExtra("registerCalllogin", 1);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Shows the message as a long toast in the centre of the screen.
     */
    public void showToastCenter(String message) {
        com.sellania.myviettel.util.Toast.customToastCenterScreen(getActivity(), message, android
                .widget.Toast.LENGTH_LONG);
    }

    /**
     * Start listener nhan chat tu SMS
     */
    private void startSmsUserConsent() {
        // Asks Play services to watch for an incoming SMS; a null sender means any sender.
        // Completion and failure are both ignored, and a matching message arrives through the
        // receiver registered below.
        SmsRetriever.getClient(getActivity()).startSmsUserConsent(null).addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        }).addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Creates the receiver. When it reports success, the intent it delivers is launched with
     * REQ_USER_CONSENT so the outcome reaches onActivityResult; a launch failure is only printed.
     */
    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (getActivity() != null && intent != null) {
                    try {
                        startActivityForResult(intent, REQ_USER_CONSENT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        try {
            // From Android 13 the receiver is registered through AndroidCompat. Earlier versions
            // pass SmsRetriever.SEND_PERMISSION, so only broadcasters holding that permission
            // reach the receiver. Any registration failure is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last whole-word run of digits, or an empty string if there is none. For example,
     * "call 1800 or 0912" gives "0912", while "abc123" gives no match because \b needs a word
     * boundary before the digits.
     */
    public static String extractPhoneNumber(String text) {
        Pattern pattern = Pattern.compile("\\b\\d+\\b");
        Matcher matcher = pattern.matcher(text);
        String lastNumber = "";
        // Tìm số điện thoại cuối cùng trong chuỗi
        while (matcher.find()) {
            lastNumber = matcher.group();
        }
        return lastNumber;
    }

    //-------------------------------------------Activity Result---------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The consent screen is started from this fragment with this code, so the result comes
        // here directly.
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted consent that carries data is read; a declined one leaves the field
            // as it is.
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                //That gives all message to us.
                // We need to get the code from inside with regex
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // OtpUtils pulls the code out of the full message. A non-empty code is put in the
                // field with the cursor at the end, and that setText runs the text watcher, so a
                // four-character code submits immediately.
                String otp = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(otp)) {
                    edtOtp.setText(otp);
                    edtOtp.setSelection(edtOtp.getText().length());
                }
            }
        }
    }

    //-------------------------------------------Listener Eventbux---------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBackRegisterFragment dynamicPlugin) {
        // Any non-null event of this type sends the presenter back, delivered on the main thread.
        if (dynamicPlugin != null) {
            mPresenter.back();
        }
    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so back events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts focus back on the input whenever the screen resumes.
        edtOtp.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timers with the fragment, then unregisters the receiver from the base
        // activity; any exception, such as for a receiver that never registered, is swallowed.
        destroyTimer();
        try {
            if (receiveSmsOtp != null) {
                getBaseActivity().unregisterReceiver(receiveSmsOtp);
            }
        } catch (Exception e) {
        }
    }

}
