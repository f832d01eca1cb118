/*
 * Shows a four-digit OTP entry dialog with two countdowns: one until the code expires and one
 * until the resend link is enabled. The caller supplies the activity, timings and a
 * GetCheckOTPListener through setData before showing it. onCreateView binds the views, starts SMS
 * User Consent, wires the input and buttons, then starts both timers. The listener is asked to
 * check the input when four characters are entered or confirm is pressed, and to send a new code
 * on resend. A broadcast receiver registered in onStart opens the consent screen, and
 * onActivityResult puts the extracted code back into the input, which submits it through the same
 * text watcher.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import strings.Decoder;

public class BaseOtpDialog extends DialogFragment {

    EditText edtInput;
    UIButtonCustom btnCancel;
    ImageView imgClose;
    UIButtonCustom btnHoanTat;
    public static final String TAG = "BaseOtpDialog";
    TextView tvTimer;

    AppCompatImageView btnClear;

    TextView tvTitle;
    TextView tvContent;
    TextView llResendOtp;
    TextView mErrorTv;
    TextView mResendTimerTv;

    /**
     * Seconds before the resend link is enabled; setData replaces this default of 20.
     */
    long timeResend = 20;

    /**
     * Timer text shown when the code expires; setData loads it from resources and setTextFinish
     * can override it.
     */
    private String textFinish = "";

    private CountDownTimer expiredTimer;

    private CountDownTimer expiredTimerResend;

    /**
     * Code validity in seconds, passed to initCountdownTimer when the view is created.
     */
    private long expiredTime;

    private String msisdn;

    private String content = "";

    /**
     * Set by showErrorTv and cleared by hideErrorTv; onOtpFocusChange reads it to keep the red
     * border while an error is shown.
     */
    private boolean isErrorOTP = false;

    /**
     * Read only once, in initView, so setEnableResend must be called before the view is created to
     * take effect.
     */
    private boolean isEnableResend = true;

    /**
     * One-shot error message shown on the next onResume and then cleared; an empty string means
     * nothing is pending.
     */
    private String showErrorWhenOpenDialog = "";

    GetCheckOTPListener getCheckOTPListener;
    OnDismissDialog onDismissDialog;

    private Activity mActivity;

    private ReceiveSmsOtp receiveSmsOtp;

    private View rootView;
    /**
     * Request code for the consent screen; onActivityResult ignores results that carry any other
     * code.
     */
    public final static int REQ_USER_CONSENT = 100;

    /**
     * Callbacks through which the dialog asks its owner to send a new code (getOtp) or verify the
     * entered one (checkOtp); both receive the dialog so the owner can call showErrorTv,
     * setContent or the timer methods on it.
     */
    public interface GetCheckOTPListener {

        void getOtp(BaseOtpDialog dialog);

        void checkOtp(BaseOtpDialog dialog, String otpInput);

    }

    public interface OnDismissDialog {

        void onDismiss();

    }

    public BaseOtpDialog() {
        // empty
    }

    /**
     * Creates the dialog with the DialogTTC style; callers still need setData before showing it.
     */
    public static synchronized BaseOtpDialog newInstance() {
        BaseOtpDialog dialog = new BaseOtpDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return dialog;
    }

    public void setCursorOTP() {
        edtInput.setCursorVisible(true);
    }

    public void clearCursorOTP() {
        edtInput.setCursorVisible(false);
    }

    /**
     * Must run before the dialog is shown: mActivity is used by the keyboard helpers,
     * setDisableButton and disableResendOTPTv, and the timings are read in onCreateView. getString
     * here throws if context is null.
     */
    public void setData(@NonNull Activity context, String msisdn, long expiredTime, long timeResendOTP, GetCheckOTPListener getCheckOTPListener) {
        this.mActivity = context;
        this.msisdn = msisdn;
        this.getCheckOTPListener = getCheckOTPListener;
        this.expiredTime = expiredTime;
        this.timeResend = timeResendOTP;
        textFinish = this.mActivity.getString(R.string.ma_otp_het_hieu_luc);
    }

    public void setOnDismissDialog(OnDismissDialog onDismissDialog) {
        this.onDismissDialog = onDismissDialog;
    }

    /**
     * Builds a title-less, full-width, transparent window that always shows the soft keyboard and
     * cannot be dismissed by back or by an outside touch, so only the dialog's own buttons close
     * it.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Let the dialog window take focus and show the soft keyboard
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The order matters: setups binds every view field that the later steps use, and
     * startCountDownTimer needs tvTimer, llResendOtp and mResendTimerTv to be bound already.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_base_otp, container, false);
        setups();
        startSmsUserConsent();
        checkType();
        initView();
        startCountDownTimer(timeResend, expiredTime);

        return rootView;
    }

    private void checkType() {
        setupViewOtp();
    }

    /**
     * Clears the input and attaches all click handlers; the resend link stays in the disabled
     * state set by setups until the resend countdown ends.
     */
    private void initView() {

        edtInput.setText("");
        edtInput.requestFocus();

        btnClear.setOnClickListener(v -> onClearOtpClick(v));

        imgClose.setOnClickListener(v -> onCloseClick(v));

        btnCancel.setOnClickListener(v -> onCancelClick(v));

        btnHoanTat.setOnClickListener(view -> onConfirmClick(view));

        llResendOtp.setOnClickListener(v -> onResendClick(v));

        // When resend is turned off, the link is greyed out here as well as disabled.
        if (!isEnableResend) {
            disableResendOTPTv();
        }
    }

    void onClearOtpClick(View v) {
        edtInput.setText("");
    }

    /**
     * Closes the dialog and leaves the input text unchanged, unlike onCancelClick, which clears it
     * first.
     */
    void onCloseClick(View v) {
        Utils.hideSoftKeyboard(mActivity,edtInput);
        this.dismiss();
    }

    void onCancelClick(View v) {
        edtInput.setText("");
        edtInput.requestFocus();
        Utils.hideSoftKeyboard(mActivity, edtInput);
        this.dismiss();
    }

    /**
     * Sends the current text unchecked, whatever its length; getCheckOTPListener is used without a
     * null check, so setData must have supplied it.
     */
    void onConfirmClick(View view) {
        Utils.hideSoftKeyboard(getActivity(),edtInput);
        getCheckOTPListener.checkOtp(this, edtInput.getText().toString());
    }

    /**
     * Clears the error and the input, asks the owner for a new code, and restarts SMS User Consent
     * so the next message can be caught. The timers are not restarted here; the owner does that
     * through startCountDownTimer or the init methods.
     */
    void onResendClick(View v) {
        Utils.hideSoftKeyboard(mActivity,edtInput);
        initValue();
        getCheckOTPListener.getOtp(this);
        startSmsUserConsent();
    }

    /**
     * Fills the hint and content text, starts with the confirm button disabled, and installs the
     * watcher that drives the clear icon, the button state and automatic submission.
     */
    private void setupViewOtp() {
        edtInput.setText("");
        tvContent.setText(this.content);
        edtInput.setHint(Decoder.decode(11659));
        tvTimer.setVisibility(View.VISIBLE);

        btnClear.setOnClickListener(v -> onClearOtpClick(v));
        setDisableButton();
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Any edit clears a shown error. For example, typing the fourth digit activates
                // the button, hides the keyboard and calls checkOtp; deleting back to three digits
                // disables the button again.
                if (edt.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                    // A complete 4-digit code is submitted right away
                    if (edt.length() == 4) {
                        btnHoanTat.statusActive();
                        Utils.hideSoftKeyboard(getActivity(), edtInput);
                        // This path checks for a null listener, unlike onConfirmClick and
                        // onResendClick.
                        if(getCheckOTPListener!=null){
                            getCheckOTPListener.checkOtp(BaseOtpDialog.this,
                                    edtInput.getText().toString());
                        }
                    } else if (edt.length() < 4) {
                        btnHoanTat.statusDisableV5();
                    }
                    hideErrorTv();
                } else {
                    hideErrorTv();
                    btnClear.setVisibility(View.GONE);
                    btnHoanTat.statusDisableV5();
                }
            }
        });


        edtInput.setOnFocusChangeListener((editTextView, hasfocus) -> onOtpFocusChange(editTextView, hasfocus));

        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return onOtpEditorAction(textView, actionId, keyEvent);
            }
        });
        edtInput.requestFocus();
        Utils.showKeyboard(mActivity,edtInput);
    }

    /**
     * Picks the border from focus and the error flag: red whenever an error is shown, otherwise
     * one default border when focused and another when not. The clear icon shows only while the
     * field is focused and not empty.
     */
    void onOtpFocusChange(View editTextView, boolean hasfocus) {
        if (hasfocus) {
            if (isErrorOTP) {
                edtInput.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
            } else {
                edtInput.setBackgroundResource(R.drawable.bg_boder_defaut);
            }

            if (!DialogWindowHelper.isTextEmpty(edtInput)) {
                btnClear.setVisibility(View.VISIBLE);
            }

        } else {
            if (isErrorOTP) {
                edtInput.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
            } else {
                edtInput.setBackgroundResource(R.drawable.border_default_app);

            }
            btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * Done only drops focus, which hides the clear icon through onOtpFocusChange; returning false
     * leaves the default IME handling in place.
     */
    boolean onOtpEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtInput.clearFocus();
        }
        return false;
    }

    private void setups() {
        bindViewsByRBKPlugin(rootView);
        // Keeps resend off until initCountdownTimerResend finishes its countdown.
        llResendOtp.setEnabled(false);
    }

    /**
     * Looks up every view by id under the given root; any id missing from the layout leaves its
     * field null and causes failures later.
     */
    public void bindViewsByRBKPlugin(View rootViewRBKPlugin) {
        edtInput = rootViewRBKPlugin.findViewById(R.id.enter_otp_edt);
        btnCancel = rootViewRBKPlugin.findViewById(R.id.btn_cancel);
        imgClose = rootViewRBKPlugin.findViewById(R.id.btnClose);
        btnHoanTat = rootViewRBKPlugin.findViewById(R.id.btn_hoan_tat);
        tvTimer = rootViewRBKPlugin.findViewById(R.id.tv_timer);
        btnClear = rootViewRBKPlugin.findViewById(R.id.iv_clear_phone);
        tvTitle = rootViewRBKPlugin.findViewById(R.id.enter_otp_title_tv);
        tvContent = rootViewRBKPlugin.findViewById(R.id.tv_hint);
        llResendOtp = rootViewRBKPlugin.findViewById(R.id.layout_resend_otp);
        mErrorTv = rootViewRBKPlugin.findViewById(R.id.tv_error);
        mResendTimerTv = rootViewRBKPlugin.findViewById(R.id.tv_timer_resend);

    }

    /**
     * Binds from the activity's or the dialog's decor view instead of the inflated root.
     */
    public void bindViewsByRBKPlugin(Activity rootViewRBKPlugin){
        bindViewsByRBKPlugin(rootViewRBKPlugin.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog rootViewRBKPlugin){
        bindViewsByRBKPlugin(rootViewRBKPlugin.getWindow().getDecorView());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Requests focus and opens the keyboard after a 500 ms delay, so the window has time to
     * appear; any failure, such as getActivity returning null after detach, is caught and ignored.
     */
    public void showKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    edtInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Decoder.decode(2639));
                    imm.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                } catch (Exception ignored) {
                }
            }
        }, 500);
    }


    /**
     * Shows or hides a shared progress dialog through DialogUtils; showing it uses mActivity.
     */
    public void showProgress(boolean show) {
        if (show)
            DialogUtils.showProgressDialog(mActivity);
        else
            DialogUtils.dismissProgressDialog();
    }


    /**
     * Stores the text so setupViewOtp can use it if views are not bound yet, and updates the label
     * at once when they are.
     */
    public void setContent(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Clears the error and the input; the null check allows calls before the view exists.
     */
    public void initValue() {
        hideErrorTv();
        if (edtInput != null) {
            edtInput.setText("");
        }
    }


    /**
     * Restarts the expiry countdown, cancelling any earlier one so two timers never write to
     * tvTimer at once.
     */
    public void initCountdownTimer(long secondCountDown) {
        if (expiredTimer != null) {
            expiredTimer.cancel();
        }

        // One second is added so the first tick shows the full value: for 60 the timer runs 61000
        // ms, and the first tick at about 61000 ms shows 61, which then counts down to 0.
        secondCountDown = secondCountDown + 1;
        tvTimer.setVisibility(View.VISIBLE);

        if (mActivity != null) {
            tvTimer.setTextColor(ContextCompat.getColor(mActivity, R.color.color_727272));

        }

        expiredTimer = new CountDownTimer(secondCountDown * 1000, 1000) {
            @Override
            public void onTick(long milliseconds) {
                if (View.VISIBLE != tvTimer.getVisibility()) {
                    tvTimer.setVisibility(View.VISIBLE);
                }
                if (mActivity != null) {
                    tvTimer.setTextColor(ContextCompat.getColor(mActivity, R.color.color_727272));
                }

                // Integer division truncates, so seconds reaches 0 on the last tick that falls
                // below 1000 ms remaining.
                int seconds = (int) (milliseconds / 1000);
                com.quarefen.myviettel.login_register_v3.utils.Utils.setTextCountDownExpired(getActivity(),
                        R.string.ma_het_han_sau_thoi_gian2, seconds, tvTimer, milliseconds);

                // Finishes as soon as 0 is shown instead of waiting for the timer's own end;
                // cancel then stops it.
                if (seconds == 0) {
                    expiredTimer.onFinish();
                    expiredTimer.cancel();
                }
            }

            // On expiry the timer shows textFinish, shows the timeout error, and disables confirm;
            // the input stays editable, so four digits still trigger checkOtp.
            @Override
            public void onFinish() {
                tvTimer.setText(textFinish);
                showErrorTv(getActivity().getResources().getString(R.string.qua_thoi_gian_xac_nhan));
                btnHoanTat.statusDisableV5();
            }
        };
        expiredTimer.start();
    }


    /**
     * Disables and greys the resend link, then counts down to enabling it; like the expiry timer,
     * one second is added to the start value.
     */
    public void initCountdownTimerResend(long secondCountDown) {
        llResendOtp.setEnabled(false);
        if (mActivity != null) {
            llResendOtp.setTextColor(ContextCompat.getColor(mActivity, R.color.color_E0E0E0));

        }
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }

        // With zero or a negative value no timer starts and the link stays disabled until
        // enableResendOTPTv is called.
        if (secondCountDown > 0) {
            secondCountDown = secondCountDown + 1;
            mResendTimerTv.setVisibility(View.VISIBLE);

            expiredTimerResend = new CountDownTimer(secondCountDown * 1000, 1000) {
                @Override
                public void onTick(long milliseconds) {

                    if (View.VISIBLE != mResendTimerTv.getVisibility()) {
                        mResendTimerTv.setVisibility(View.VISIBLE);
                    }
                    if (mActivity != null) {
                        mResendTimerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.default_color_app));
                    }

                    int seconds = (int) (milliseconds / 1000);
                    com.quarefen.myviettel.login_register_v3.utils.Utils.setTextCountDownResend(seconds, mResendTimerTv,
                            milliseconds);

                    if (seconds == 0) {
                        expiredTimerResend.onFinish();
                        expiredTimerResend.cancel();
                    }
                }

                // Hides the countdown text and enables the resend link with its selector colours.
                @Override
                public void onFinish() {
                    mResendTimerTv.setVisibility(View.GONE);
                    llResendOtp.setEnabled(true);
                    com.quarefen.myviettel.login_register_v3.utils.Utils.setColorSelectorTextView(getActivity(), llResendOtp);
                }
            };
            expiredTimerResend.start();
        }
    }

    public String getEnterOTP() {
        return edtInput.getText().toString();
    }

    /**
     * Shows the message, turns the border red, and sets isErrorOTP so focus changes keep the red
     * border; the next edit of the input clears it through hideErrorTv.
     */
    public void showErrorTv(String error) {
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setText(error);
        edtInput.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
        isErrorOTP = true;

    }

    public void clearInputEdt() {
        if (edtInput != null) {
            edtInput.setText("");
        }
    }

    /**
     * Null checks let this run before views are bound, as it does from initValue.
     */
    public void hideErrorTv() {
        if (edtInput != null) {
            edtInput.setBackgroundResource(R.drawable.bg_boder_defaut);
        }

        if (mErrorTv != null) {
            mErrorTv.setVisibility(View.GONE);
        }
        isErrorOTP = false;
    }

    public void setTextFinish(String textFinish) {
        this.textFinish = textFinish;
    }

    public void setEdtOtp(String fakeOtp) {
        edtInput.setText(fakeOtp);
    }

    /**
     * Does nothing until setData has set mActivity; otherwise it disables confirm and gives it the
     * grey disabled look.
     */
    public void setDisableButton() {
        if (mActivity == null) return;
        btnHoanTat.setEnabled(false);
        btnHoanTat.setText(mActivity.getResources().getText(R.string.dong_y));
        btnHoanTat.setTextColor(ContextCompat.getColor(mActivity, R.color.color_727272));
        btnHoanTat.setBackgroundResource(R.drawable.custom_ripple_border_disable_v5);
    }

    public void enableResendOTPTv() {
        llResendOtp.setEnabled(true);
        com.quarefen.myviettel.login_register_v3.utils.Utils.setColorSelectorTextView(getActivity(), llResendOtp);
    }

    /**
     * Uses mActivity without a check, so it must not run before setData.
     */
    public void disableResendOTPTv() {
        llResendOtp.setEnabled(false);
        llResendOtp.setTextColor(ContextCompat.getColor(mActivity, R.color.color_E0E0E0));
    }

    /**
     * Replaces any earlier receiver, so repeated onStart calls keep only one registered; an error
     * from unregistering is ignored.
     */
    private void registerToSmsBroadcastReceiver() {
        if (receiveSmsOtp != null) {
            try {
                getActivity().unregisterReceiver(receiveSmsOtp);
            } catch (Exception ignored) {
            }
        }
        // The listener only reacts to success, by launching the consent intent; a failure leaves
        // the user to type the code by hand.
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (getActivity() != null && intent != null) {
                    try {
                        // The consent screen is started from this fragment with
                        // REQ_USER_CONSENT. onActivityResult below only reads the message when
                        // that request code and RESULT_OK arrive.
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

        try {
            IntentFilter intentFilter = new IntentFilter(Decoder.decode(11657));
            // Android 13 and later go through a compatibility helper instead of the call with a
            // permission string; registration errors are printed and otherwise ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, Decoder.decode(11658), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the SMS receiver each time the dialog starts, then reapplies the window
     * background, width and non-cancelable settings.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerToSmsBroadcastReceiver();

        Dialog dialog = getDialog();

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads the message text from the consent result and pulls the code out with OtpUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && data != null) {
                String message = data.getStringExtra(Decoder.decode(11660));
                String code = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(code)) {
                    // Setting the text runs the watcher, so a four-character code is submitted at
                    // once; the cursor is then moved to the end.
                    edtInput.setText(code);
                    edtInput.setSelection(edtInput.getText().length());
                }
            }
        }
    }

    /**
     * Starts SMS User Consent with no sender filter; both the success and failure results are
     * ignored, and the broadcast receiver handles what follows.
     */
    private void startSmsUserConsent() {
        SmsRetriever.getClient(getActivity()).startSmsUserConsent(null)
                .addOnCompleteListener(getActivity(), task -> {})
                .addOnFailureListener(getActivity(), ex -> {});
    }

    /**
     * Tells the owner after the fragment's own dismiss handling runs.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissDialog != null)
            onDismissDialog.onDismiss();

    }

    /**
     * True only while the dialog exists, is showing, and the fragment is not being removed.
     */
    public boolean isShowing() {
        return this.getDialog() != null && this.getDialog().isShowing() && !this.isRemoving();
    }


    /**
     * A null code is ignored; any other value runs the text watcher like typed input.
     */
    public void setOTP(String otp) {
        if (otp != null)
            edtInput.setText(otp);
    }

    /**
     * Stops both countdowns; onDestroy calls it so no tick touches views after destroy.
     */
    public void destroyCountDown() {
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
        if (expiredTimer != null) {
            expiredTimer.cancel();
        }
    }

    /**
     * Unregisters the receiver through mActivity; a receiver that was never registered, or a null
     * mActivity, throws, and the error is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyCountDown();
        try {
            if (receiveSmsOtp != null) {
                mActivity.unregisterReceiver(receiveSmsOtp);
            }
        } catch (Exception ex) {
        }
    }

    public void showToastCenter(String content){
        Toast.customToastCenterScreen(getActivity(), content, Toast.LENGTH_LONG);
    }


    public synchronized void setShowErrorWhenOpenDialog(String showErrorWhenOpenDialog) {
        this.showErrorWhenOpenDialog = showErrorWhenOpenDialog;
    }

    /**
     * Shows any pending error each time the dialog resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        showErrorWhenOpenDialog();
    }

    /**
     * Shows the stored message once, then resets it to empty so a later resume does not show it
     * again; a null value would throw here.
     */
    private void showErrorWhenOpenDialog() {
        if (showErrorWhenOpenDialog.equals("")) return;
        showErrorTv(showErrorWhenOpenDialog);
        setShowErrorWhenOpenDialog("");
    }

    /**
     * Starts the resend countdown and the expiry countdown; timeOTP is the resend delay and
     * timeCodeOTP is the code's lifetime, both in seconds.
     */
    public void startCountDownTimer(long timeOTP, long timeCodeOTP) {
        initCountdownTimerResend(timeOTP);
        initCountdownTimer(timeCodeOTP);
    }

    /**
     * Only read in initView, so it must be set before the view is created.
     */
    public void setEnableResend(boolean isEnableResend) {
        this.isEnableResend = isEnableResend;
    }

}
