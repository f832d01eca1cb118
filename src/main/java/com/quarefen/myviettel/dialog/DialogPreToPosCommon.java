/*
 * Shows a dialog that works in one of three modes, picked by a type string: phone-number entry,
 * OTP entry with an expiry countdown and a resend link, or a plain notice with the input hidden.
 * Each constructor runs the same steps in order. setups inflates the layout and binds the views,
 * checkType sets up the chosen mode, and initView wires the handlers all modes share. Both later
 * steps need the views that setups binds, and initView clears the input, which fires the text
 * watchers that checkType added. The confirm button sends the typed text to EnterOTPListener in
 * OTP mode and to CallbackPhoneDialog in phone mode. Callers can push text in later through setOTP
 * and setTvMessageValidatePhone.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettelV2.util.Utils;

import java.util.concurrent.TimeUnit;

import app.strings.ngun;

/**
 * Only the strings "TYPE_PHONE", "TYPE_OTP" and "TYPE_NOTIFY" change the layout. Any other type
 * keeps the layout's default visibility and gets no text watcher.
 */
public class DialogPreToPosCommon extends Dialog {


    View mLoading;
    TextView tvTitle;
    TextView tvContent;
    LinearLayout llResendOtp;
    AppCompatImageView btnClear;
    TextView tvTimer;
    TextView tvMessageValidatePhone;
    UIButtonCustom btnHoanTat;
    UIButtonCustom btnNhapLai;
    EditText edtInput;
    ImageView imgClose;
    private Activity context;
    private CountDownTimer expiredTimer;
    private String typeDialog;
    private String msisdn;
    private EnterOTPListener enterOTPListener;
    private InputAgainListener inputAgainListener;
    private InputPhoneDoneListener inputPhoneDoneListener;
    /**
     * Stored in seconds. initCountdownTimer multiplies it by 1000 to get milliseconds for
     * CountDownTimer.
     */
    private long expiredTime;
    private CaptchaModel mCaptcha;
    private boolean isCaptcha = false;
    private String voucherId;
    /**
     * This is a static field, so it is shared by every instance. In phone mode it is the only test
     * for enabling confirm, and String.matches needs the whole input to match, not just part of
     * it.
     */
    public static String Regex;
    private CallbackPhoneDialog callbackPhoneDialog;

    static {
        ngun.uaya(DialogPreToPosCommon.class, 37045, 37045);
    }

    /**
     * Used for OTP mode. It stores msisdn for the prompt text, the expiry in seconds for the
     * countdown, and both OTP listeners.
     */
    public DialogPreToPosCommon(@NonNull Activity context, String typeDialog, String msisdn, long expiredTime, EnterOTPListener enterOTPListener, InputAgainListener inputAgainListener, CallbackPhoneDialog callbackPhoneDialog) {
        super(context);
        this.context = context;
        this.typeDialog = typeDialog;
        this.msisdn = msisdn;
        this.enterOTPListener = enterOTPListener;
        this.inputAgainListener = inputAgainListener;
        this.expiredTime = expiredTime;
        this.callbackPhoneDialog = callbackPhoneDialog;
        setups();
        checkType();
        initView();
    }

    /**
     * Leaves msisdn, expiredTime and both OTP listeners at their defaults, null or 0. Only
     * typeDialog and the phone callback are set.
     */
    public DialogPreToPosCommon(@NonNull Activity context, String typeDialog, CallbackPhoneDialog callbackPhoneDialog) {
        super(context);
        this.context = context;
        this.typeDialog = typeDialog;
        this.callbackPhoneDialog = callbackPhoneDialog;
        setups();
        checkType();
        initView();
    }

    private void checkType() {
        if ("TYPE_PHONE".equals(typeDialog)) {
            tvTitle.setText(context.getResources().getString(R.string.nhap_so_dt));
            tvContent.setText(context.getResources().getString(com.sellania.vietteldiscovery.R.string.input_phone_number_cts));
            edtInput.setHint(context.getResources().getString(R.string.input_phone_required));
            edtInput.setText("");
            edtInput.requestFocus();
            llResendOtp.setVisibility(View.GONE);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tvMessageValidatePhone.setVisibility(View.GONE);
                    // On each edit the validation message is hidden. A non-empty field gets the
                    // active border and a visible clear button, and an empty one gets neither.
                    if (ActivityCallbackHub.getTextLength(edtInput) > 0) {
                        edtInput.setBackgroundResource(R.drawable.bg_boder_defaut);
                        btnClear.setVisibility(View.VISIBLE);
                    } else {
                        edtInput.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                        btnClear.setVisibility(View.GONE);
                    }
                    // Confirm turns active only when the text fully matches the caller's Regex, so
                    // any other input keeps it disabled.
                    if (edtInput.getText().toString().matches(Regex)) {
                        btnHoanTat.statusActive();
                    } else {
                        btnHoanTat.statusDisableV5();
                    }
                }
            });
        } else if ("TYPE_OTP".equals(typeDialog)) {
            setupViewOtp();
        } else if ("TYPE_NOTIFY".equals(typeDialog)) {
            tvContent.setVisibility(View.GONE);
            edtInput.setVisibility(View.GONE);
            llResendOtp.setVisibility(View.GONE);
            tvTimer.setVisibility(View.GONE);
            btnNhapLai.setVisibility(View.GONE);
        }

    }

    /**
     * Any running timer is cancelled first, so a resend never leaves two timers writing to the
     * same label.
     */
    private void initCountdownTimer(long expiredTime) {
        if (expiredTimer != null)
            expiredTimer.cancel();
        tvTimer.setVisibility(View.VISIBLE);
        tvTimer.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
        // The first label is drawn at once, before the first tick. For expiredTime 90 this is
        // 90000 ms, so the minutes argument is 1 and the seconds argument comes from the
        // ViewHelpers.remainingSeconds helper.
        tvTimer.setText(getContext().getString(R.string.ma_het_han_sau_thoi_gian2, TimeUnit.MILLISECONDS.toMinutes(expiredTime * 1000),
                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, expiredTime * 1000, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(expiredTime * 1000))));
        // The timer ticks every 1000 ms. onTick shows the label again if something has hidden it.
        expiredTimer = new CountDownTimer(expiredTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvTimer.getVisibility() != View.VISIBLE) {
                    tvTimer.setVisibility(View.VISIBLE);
                }
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
                tvTimer.setText(getContext().getString(R.string.ma_het_han_sau_thoi_gian2, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // When the timer ends, the label switches colour and shows the expired-code text.
                // The input and the confirm button are left as they are.
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                tvTimer.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.ma_otp_het_hieu_luc_viettelid));
            }
        }.start();
    }

    private void initView() {
        // Asks for the soft keyboard to stay visible while the dialog window has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mLoading.setVisibility(View.GONE);
        // Clearing the text here fires any watcher that checkType added, so the confirm state is
        // worked out again for empty input.
        edtInput.setText("");
        btnClear.setOnClickListener(view -> edtInput.setText(""));
        // The field was just emptied, so confirm always starts disabled whatever the mode.
        if (edtInput.length() == 0) {
            btnHoanTat.statusDisableV5();
        }
        imgClose.setOnClickListener(v -> {
            Utils.hideSoftKeyboard(context, edtInput);
            dismiss();
        });
        btnNhapLai.setOnClickListener(view -> {
            edtInput.setText("");
            edtInput.requestFocus();
        });
        btnHoanTat.setOnClickListener(view -> {
            // There is no case for TYPE_NOTIFY, so confirm does nothing in that mode. No branch
            // dismisses the dialog, so closing it is left to the caller or the close icon.
            switch (typeDialog) {
                case "TYPE_OTP":
                    enterOTPListener.onFinish(edtInput.getText().toString());
                    break;
                case "TYPE_PHONE":
                    // The typed number replaces msisdn before it is handed to the phone callback.
                    msisdn = edtInput.getText().toString();
                    callbackPhoneDialog.register(msisdn);
                    break;

            }
        });
        // This clears the input, asks the listener for a new code and restarts the timer.
        llResendOtp.setOnClickListener(view -> {
            // The listener is optional, but the countdown restarts either way, using the same
            // expiredTime in seconds.
            edtInput.setText("");
            if (inputAgainListener != null) {
                inputAgainListener.onInputAgain();
            }
            initCountdownTimer(expiredTime);
        });
    }


    /**
     * Called from checkType in OTP mode. It runs before initView, so the confirm state it sets is
     * worked out again once initView clears the input.
     */
    private void setupViewOtp() {
        edtInput.setText("");
        // The Vietnamese prompt text and msisdn are passed to
        // ActivityCallbackHub.appendAndSetText, which fills tvContent.
        ActivityCallbackHub.appendAndSetText(new StringBuilder("Vui lòng nhập OTP đã được gửi về thuê bao "), msisdn, tvContent);
        mLoading.setVisibility(View.GONE);
        edtInput.setHint("Nhập OTP *");
        tvTimer.setVisibility(View.VISIBLE);
        btnClear.setOnClickListener(view -> edtInput.setText(""));
        if (edtInput.length() == 0) {
            btnHoanTat.statusDisable();
        }
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
                // Confirm is active only for 4 to 6 characters. For example, "12345" has 5 and
                // enables it, while "123" and "1234567" keep it disabled.
                if (ActivityCallbackHub.getTextLength(edtInput) > 3 && ActivityCallbackHub.getTextLength(edtInput) < 7)
                    btnHoanTat.statusActive();
                else
                    btnHoanTat.statusDisableV5();
            }
        });
        edtInput.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChange(v, hasFocus));
        edtInput.setOnEditorActionListener((v, actionId, event) -> onPhoneEditorAction(v, actionId, event));
        // The countdown starts when the dialog is built, not when it is shown.
        initCountdownTimer(expiredTime);
        edtInput.requestFocus();
        Utils.showKeyboard(context, edtInput);
    }

    /**
     * Gaining focus gives the active border and shows the clear button only if there is text.
     * Losing focus restores the default border and always hides the clear button.
     */
    void onPhoneFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            edtInput.setBackgroundResource(R.drawable.bg_boder_defaut);
            if (!DialogWindowHelper.isTextEmpty(edtInput))
                btnClear.setVisibility(View.VISIBLE);

        } else {
            edtInput.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * The Done action clears focus, which runs onPhoneFocusChange and hides the clear button.
     * Returning false leaves the event unconsumed, so default editor handling still runs.
     */
    boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtInput.clearFocus();
        }
        return false;
    }

    private void setups() {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pre_to_pos_common);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both flags are off, so neither back nor an outside touch closes the dialog. Only the
        // close icon dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Passing the dialog picks the Dialog overload, which binds views from this dialog's
        // window decor view.
        bindViewsByRBKPlugin(this);
    }

    /**
     * Shows or hides the shared progress dialog through DialogUtils, using the host activity as
     * context.
     */
    private void showProgress(boolean isProgress) {
        if (isProgress) {
            DialogUtils.showProgressDialog(context);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Binds each widget by id, drawing ids from several R classes. imgClose is the only control
     * wired to dismiss.
     */
    public void bindViewsByRBKPlugin(View view) {
        edtInput = (EditText) view.findViewById(R.id.enter_otp_edt);
        btnNhapLai = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_nhap_lai);
        imgClose = (ImageView) view.findViewById(R.id.btnClose);
        btnHoanTat = (UIButtonCustom) view.findViewById(R.id.btn_hoan_tat);
        mLoading = view.findViewById(R.id.enter_otp_loading);
        tvTimer = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_timer);
        btnClear = (AppCompatImageView) view.findViewById(R.id.iv_clear_phone);
        tvTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.enter_otp_title_tv);
        tvContent = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_hint);
        llResendOtp = (LinearLayout) view.findViewById(R.id.layout_resend_otp);
        tvMessageValidatePhone = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_message_validate_phone);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * A null OTP is ignored. Any other value replaces the text and fires the OTP watcher, so
     * confirm updates.
     */
    public void setOTP(String otp) {
        if (otp != null) {
            edtInput.setText(otp);
        }
    }

    /**
     * Null hides the message line, and any other string shows it. The phone watcher hides it again
     * on the next edit.
     */
    public void setTvMessageValidatePhone(String txt) {
        if (txt == null) {
            tvMessageValidatePhone.setVisibility(View.GONE);
        } else {
            tvMessageValidatePhone.setVisibility(View.VISIBLE);
            tvMessageValidatePhone.setText(txt);
        }
    }


    public interface EnterOTPListener {
        /**
         * Gets the raw typed text when confirm is tapped in OTP mode.
         */
        void onFinish(String data);
    }

    public interface InputPhoneDoneListener {
        void onDone(String otp, long expiredTime);
    }

    public interface InputAgainListener {
        /**
         * Called when the resend link is tapped, after the input is cleared and before the
         * countdown restarts.
         */
        void onInputAgain();
    }


    public interface CallbackPhoneDialog {
        /**
         * Gets the typed number when confirm is tapped in phone mode.
         */
        void register(String phone);
    }


}
