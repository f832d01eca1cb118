/*
 * Shows a dialog that collects a one-time code for an order search tied to a phone number, counts
 * down until the code expires, and lets the user clear, retype, resend or submit it. The
 * constructor builds the window, binds the views from the dialog's decor view, then wires the
 * listeners and starts the first countdown. Submitting hands the typed text to the caller's
 * listener and closes the dialog. Resending clears the field and asks the network for a new code,
 * and a successful reply restarts the countdown with the server's expiry. All countdowns go
 * through one shared timer field, and each new one cancels the previous, so only one updates the
 * timer label.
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
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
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

public class MVOTPSearchOrderDialog extends Dialog {

    EditText mEdittext;
    View mLoading;
    TextView mResendOtp;
    ImageView imgClose;
    UIButtonCustom btnNhapLai, btnHoanTat;
    AppCompatImageView btnClear;
    TextView tvTimer;
    private CaptchaModel mCaptcha;
    private CountDownTimer expiredTimer;
    private EnterOTPListener listener;
    private Activity mContext;
    private String msisdn;
    /**
     * Initial code lifetime in seconds, since the countdown multiplies it by 1000 to get
     * milliseconds.
     */
    private long expiredTime;
    private boolean isCaptcha = false;
    private String voucherId;

    /**
     * Receives the raw field text when the user taps the finish button; nothing here checks the
     * code, only whether the button is enabled.
     */
    public interface EnterOTPListener {
        void onFinish(String otp);
    }

    /**
     * Setup runs inside the constructor, so every view is bound and every listener attached before
     * the caller shows the dialog. The listener is called later without a null check, so it must
     * not be null.
     */
    public MVOTPSearchOrderDialog(@NonNull Activity context, long expiredTime, String receiverIsdn, EnterOTPListener listener) {
        super(context);
        this.mContext = context;
        this.expiredTime = expiredTime;
        this.msisdn = receiverIsdn;
        this.listener = listener;
        setups();
    }

    /**
     * The keyboard is hidden first because initUI forces it to stay visible while the dialog's
     * window is active.
     */
    void onHideKeyboardClick(View view) {
        Utils.hideSoftKeyboard(mContext, mEdittext);
        dismiss();
    }

    private void clearOTPInput(View view) {
        mEdittext.setText("");
    }

    private void checkOTP() {
        listener.onFinish(getEnterOTP());
    }

    /**
     * The title feature must be requested before setContentView, or Android throws. Views are
     * bound before initUI because initUI uses every bound field without null checks.
     */
    private void setups() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_otp_search_order);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the dialog as argument, this resolves to the Dialog overload, which searches the
        // dialog's own decor view.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    private void showProgress(boolean isShow) {
        if (isShow) {
            DialogUtils.showProgressDialog(mContext);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    private String getEnterOTP() {
        return mEdittext.getText().toString();
    }

    private String getEnterCaptcha() {
        return "";
    }

    /**
     * When offline, this shows a toast and returns before the progress dialog or any request.
     * Otherwise each callback calls its super method first, then reacts to the result.
     */
    private void getOTP() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        showProgress(true);
        mEdittext.requestFocus();
        NetWorkController.getOtpSearchOrder(msisdn, new CommonCallback<OTPSearchOrderResult>(mContext) {
            @Override
            public void onViettelFailure(Call<OTPSearchOrderResult> call) {
                super.onViettelFailure(call);
                Toast.makeText(MVOTPSearchOrderDialog.this.getContext(),
                        MVOTPSearchOrderDialog.this.getContext().getString(com.sellania.myviettel.R.string.he_thong_ban),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onViettelSuccess(Call<OTPSearchOrderResult> call, Response<OTPSearchOrderResult> response) {
                super.onViettelSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    // An error code of 0 means the server issued a new code, and its expiry in
                    // seconds restarts the countdown. Any other code shows the server's message
                    // and leaves the old countdown running.
                    if (response.body().getErrorCode() == 0) {
                        initCountdownTimer(response.body().getData().getExpiredTime());
                    } else {
                        Toast.makeText(MVOTPSearchOrderDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MVOTPSearchOrderDialog.this.getContext(),
                            MVOTPSearchOrderDialog.this.getContext().getString(com.sellania.myviettel.R.string.he_thong_ban),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Cancelling first stops an older timer from also writing to the label, for example after a
     * resend before the first code expired.
     */
    private void initCountdownTimer(long expiredTime) {
        if (expiredTimer != null) {
            expiredTimer.cancel();
        }
        // Ticks come once per second. For example, 90 seconds becomes 90000 ms; at 75000 ms left
        // the label gets 1 minute and 75 minus 60 = 15 seconds.
        expiredTimer = new CountDownTimer(expiredTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_727272));
                // minutes left, then the remaining seconds within the current minute
                tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian2,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // Only the label changes when the timer ends; the field and the finish button stay
                // as they are.
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                tvTimer.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_viettelid));
            }
        }.start();
    }

    private void initUI() {
        setCanceledOnTouchOutside(false);
        // This overrides the setCancelable(true) in setups, so back presses and outside touches do
        // nothing. Only the close icon or the finish button dismisses the dialog.
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        mLoading.setVisibility(View.GONE);

        btnClear.setOnClickListener(view -> clearOTPInput(view));


        // The finish button starts disabled because the field is empty when the dialog opens.
        if (mEdittext.length() == 0) {
            btnHoanTat.statusDisable();
        }

        // Shows the clear icon while there is text, and enables the finish button only above three
        // characters. The second watcher added below runs after this one and can override that
        // choice.
        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable value) {
                if (value.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(getEnterOTP())) {
                    if (value.length() > 3) {
                        btnHoanTat.statusActive();
                    } else {
                        btnHoanTat.statusDisable();
                    }
                } else {
                    btnHoanTat.statusDisable();
                }
            }
        });


        // Swaps the field's border with focus. The clear icon shows only while the field is
        // focused and not empty.
        mEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
                // Clearing focus on Done sets off the focus listener, which hides the clear icon.
                // Returning false leaves the action unconsumed, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEdittext.clearFocus();
                }

                return false;
            }
        });

        // TextView calls its watchers in the order they were added, so this one decides last: any
        // non-empty text enables the button. For example, "12" is first disabled by the watcher
        // above, then enabled here.
        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!DialogWindowHelper.isTextEmpty(mEdittext)) {
                    btnHoanTat.statusActive();
                } else {
                    btnHoanTat.statusDisable();
                }
            }
        });

        // Clears and refocuses the field without requesting a new code or touching the countdown.
        btnNhapLai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdittext.setText("");
                mEdittext.requestFocus();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHideKeyboardClick(v);
            }
        });

        // The listener gets the text before dismiss, so it can still read it while the dialog is
        // open.
        btnHoanTat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOTP();
                MVOTPSearchOrderDialog.this.dismiss();
            }
        });


        // The field is cleared even if the request fails or the device is offline.
        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdittext.setText("");
                getOTP();
            }
        });

        // This label uses the raw seconds until the countdown's first tick replaces it with the
        // minutes-and-seconds form.
        tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, expiredTime));
        initCountdownTimer(expiredTime);

        mEdittext.requestFocus();
        Utils.showKeyboard(mContext, mEdittext);
    }

    /**
     * Looks each view up by id in the given view tree. If the layout lacks an id, that field stays
     * null and initUI throws when it uses it.
     */
    public void bindViewsByRBKPlugin(View v) {
        mEdittext = (EditText) v.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        btnNhapLai = v.findViewById(R.id.btn_nhap_lai);
        imgClose = v.findViewById(com.sellania.myviettel.R.id.btnClose);
        btnHoanTat = v.findViewById(com.sellania.myviettel.R.id.btn_hoan_tat);
        mLoading = (View) v.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        mResendOtp = v.findViewById(com.sellania.myviettel.R.id.resend_otp);
        tvTimer = v.findViewById(R.id.tv_timer);
        btnClear = v.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);

    }

    /**
     * Delegates to the view overload using the activity's decor view, so it finds only views in
     * the activity's window, not the dialog's.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Delegates to the view overload using the given dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
