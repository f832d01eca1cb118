/*
 * Collects the one-time code a user types to confirm an order cancellation for a given phone
 * number. Construction calls setups, which prepares a titleless, transparent, full-width window,
 * binds the views and runs initUI. initUI wires the input, clear, close, submit and resend
 * controls and starts a countdown of expiredTime seconds. Submitting hands the typed text to the
 * listener and dismisses. Resending clears the input and asks NetWorkController for a new code; on
 * success, the countdown restarts with the server's expiry. A single expiredTimer field holds the
 * running countdown, and it is cancelled before any replacement starts.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class MVOTPCancelOrderDialog extends Dialog {
    EditText mEdittext;
    ImageView imgClose;
    UIButtonCustom btnHoanTat;
    View mLoading;
    TextView mResendOtp, tv_hint;

    private String msisdn;
    private String voucherId;

    private EnterOTPListener listener;
    /**
     * Seconds as a decimal string; it is parsed with Integer.parseInt, so a non-numeric value
     * throws during construction.
     */
    private String expiredTime;
    private CountDownTimer expiredTimer;
    TextView tvTimer;
    private CaptchaModel mCaptcha;
    private boolean isCaptcha = false;
    private Activity mContext;
    AppCompatImageView btnClear;


    /**
     * The fields are assigned before setups because initUI reads msisdn for the hint and
     * expiredTime for the timer.
     */
    public MVOTPCancelOrderDialog(@NonNull Activity context, String expiredTime, String msisdn, EnterOTPListener listener) {
        super(context);
        this.mContext = context;
        this.expiredTime = expiredTime;
        this.msisdn = msisdn;
        this.listener = listener;
        setups();
    }

    private void initUI() {

        // Runs after the setCancelable(true) in setups and overrides it, so back and outside taps
        // do nothing; only the close icon or submit closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        mLoading.setVisibility(View.GONE);

        btnClear.setOnClickListener(view -> clearOtpInput(view));

        // The field starts empty, so submit starts disabled.
        if (mEdittext.length() == 0) {
            btnHoanTat.statusDisable();
        }
        ActivityCallbackHub.appendAndSetText(new StringBuilder("Nhập mã OTP để xác thực huỷ đơn hàng. Mã OTP đã gửi đến số điện thoại "), msisdn, tv_hint);
        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers run on every edit in the order added, so the second one decides
                // the final button state; e.g. with "12" this one disables the button, then the
                // later one re-enables it because the text is non-empty.
                if (editable.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(getEnterOTP())) {
                    if (editable.length() > 3) {
                        btnHoanTat.statusActive();
                    } else {
                        btnHoanTat.statusDisable();
                    }
                } else {
                    btnHoanTat.statusDisable();
                }
            }
        });

        mEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus, the field gets the focused border and the clear icon shows only if
                // there is text; on losing focus, the icon is hidden whatever the content.
                if (b) {
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    if (!DialogWindowHelper.isTextEmpty(mEdittext)) {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                    btnClear.setVisibility(View.GONE);
                }
            }
        });

        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done clears focus, which triggers the focus listener to reset the border and
                // hide the clear icon; returning false leaves the keyboard's default Done handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEdittext.clearFocus();
                }
                return false;
            }
        });

        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!DialogWindowHelper.isTextEmpty(mEdittext)) {
                    btnHoanTat.statusActive();
                } else {
                    btnHoanTat.statusDisable();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHideKeyboardClick(view);
            }
        });
        // Checking the code is left to the listener; the dialog dismisses right after handing over
        // the text, whatever the outcome.
        btnHoanTat.setOnClickListener(view -> {
            checkOTP();
            dismiss();
        });
        // Clearing first also fires both watchers, which hides the clear icon and disables submit
        // until a new code is typed.
        mResendOtp.setOnClickListener(view -> {
            mEdittext.setText("");
            getOTP();
        });
        // Fills the timer label before the first tick arrives.
        tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, Integer.parseInt(expiredTime)));
        initCountdownTimer(expiredTime);
        mEdittext.requestFocus();
        Utils.showKeyboard(mContext, mEdittext);
    }

    private void initCountdownTimer(String expiredTime) {
        if (expiredTimer != null) {
            expiredTimer.cancel();
        }
        int timer = Integer.parseInt(expiredTime);
        // The seconds are converted to milliseconds with one-second ticks; e.g. "120" gives 120000
        // ms and about 120 label updates.
        expiredTimer = new CountDownTimer(timer * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The color is reset on every tick because onFinish switches it, and a resend
                // restarts the timer after expiry.
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_727272));
                // minutes left, then the seconds left within the current minute
                tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian2, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // Only the label changes on expiry; the input and submit button keep working.
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                tvTimer.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_viettelid));
            }
        };
        expiredTimer.start();
    }


    private void setups() {
        // Must come before setContentView, or Android throws when the title feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_otp_cancel_order);

        // Set after the content so the window spans the full width but wraps the layout's height.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindViewsByRBKPlugin(this);
        initUI();
    }

    private String getEnterCaptcha() {
        return "";
    }

    private String getEnterOTP() {
        return mEdittext.getText().toString();
    }


    /**
     * With no connection, it shows a toast and makes no request, so the current timer keeps
     * running.
     */
    private void getOTP() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProgress(true);
        mEdittext.requestFocus();
        NetWorkController.getOTPCancelOrder(msisdn, "cancelOrder", new CommonCallback<OTPCancelOrderResult>(mContext) {
            @Override
            public void onViettelSuccess(Call<OTPCancelOrderResult> call, Response<OTPCancelOrderResult> response) {
                super.onViettelSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    // An error code of 0 counts as success, and the response data's expiry string
                    // restarts the countdown; any other code shows the server's message, and a
                    // failed or empty response shows the generic busy message.
                    if (response.body().getErrorCode() == 0) {
                        initCountdownTimer(response.body().getData().getExpiredTime());
                    } else {
                        Toast.makeText(MVOTPCancelOrderDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MVOTPCancelOrderDialog.this.getContext(), MVOTPCancelOrderDialog.this.getContext().getString(com.sellania.myviettel.R.string.he_thong_ban), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onViettelFailure(Call<OTPCancelOrderResult> call) {
                super.onViettelFailure(call);
                Toast.makeText(MVOTPCancelOrderDialog.this.getContext(), MVOTPCancelOrderDialog.this.getContext().getString(com.sellania.myviettel.R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The listener must be non-null; it receives the raw text, which may be shorter than a full
     * code.
     */
    private void checkOTP() {
        listener.onFinish(getEnterOTP());
    }

    /**
     * The close icon's action: it hides the keyboard first, since the dialog forces it visible,
     * then dismisses without notifying the listener.
     */
    void onHideKeyboardClick(View view) {
        Utils.hideSoftKeyboard(mContext, mEdittext);
        dismiss();
    }

    private void clearOtpInput(View view) {
        mEdittext.setText("");
    }

    /**
     * Shows or hides a shared progress dialog via DialogUtils, bound to the activity.
     */
    private void showProgress(boolean value){
        if (value)
            DialogUtils.showProgressDialog(mContext);
        else
            DialogUtils.dismissProgressDialog();
    }

    /**
     * Views are found by ID in the decor view, so this must run after setContentView.
     */
    public void bindViewsByRBKPlugin(android.app.Activity activity){ bindViewsByRBKPlugin(activity.getWindow().getDecorView()); } public void bindViewsByRBKPlugin(android.view.View view) {
        mEdittext = (EditText) view.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        imgClose = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btnClose);
        btnHoanTat = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_hoan_tat);
        mLoading = (View) view.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        mResendOtp = (TextView) view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        tvTimer = (TextView) view.findViewById(R.id.tv_timer);
        tv_hint = view.findViewById(R.id.tv_hint);
        btnClear = view.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) { bindViewsByRBKPlugin(dialog.getWindow().getDecorView()); }

    /**
     * Called once per submit with the exact text in the input field.
     */
    public interface EnterOTPListener {
        void onFinish(String otp);
    }
}
