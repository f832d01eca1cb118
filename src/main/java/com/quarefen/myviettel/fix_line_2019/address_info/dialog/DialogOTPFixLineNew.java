/*
 * Shows a non-cancelable dialog where the user types a four-digit OTP and submits it, with an
 * order id and a deployment address, to NetWorkController.omiDeployTask. The constructor binds the
 * views, wires the text watcher, starts the expiry countdown and the cursor blink, and draws the
 * empty slots. Text typed into one EditText is mirrored into four slot views by displayOtp. The
 * countdown gates resending: only after it finishes does the resend control call otpFixLineNew,
 * and a success from that call restarts the countdown. Results reach the caller through
 * OtpFixLineCallBack, and the blink animator follows onStart and onStop.
 */
package com.quarefen.myviettel.fix_line_2019.address_info.dialog;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class DialogOTPFixLineNew extends Dialog {

    private Activity activity;
    private String orderId;
    private String message;
    private String deployAdd;
    /**
     * Expiry in whole seconds, held as a string and parsed by startCountdownTimer, which falls
     * back to 300 when parsing fails.
     */
    private String expriedTime;
    /**
     * False while a countdown runs and set true in onFinish; onClicked ignores resend taps while
     * it is false.
     */
    private boolean canResendOtp;
    /**
     * The four slot lists are index-aligned: entry i of each belongs to the same digit position,
     * and displayOtp walks them using the indices of lstDot.
     */
    List<View> lstCursor;
    List<View> lstDot;
    List<View> lstLine;
    List<TextView> lstNumber;
    AppCompatTextView tvCount, tvMessage, tvError, tvResendOtp;
    AppCompatImageView ivClearOtp;
    AppCompatEditText edtOtp;
    View resendOtp;
    UIButtonCustom btnSubmit;
    private CountDownTimer countDownTimer;
    private ValueAnimator blinkingAnimator;
    private OtpFixLineCallBack callback;

    public DialogOTPFixLineNew(@NonNull Activity activity, String orderId, String deployAdd, String message, String expriedTime, OtpFixLineCallBack callback) {
        super(activity);
        this.activity = activity;
        this.orderId = orderId;
        this.deployAdd = deployAdd;
        this.message = message;
        this.expriedTime = expriedTime;
        this.callback = callback;

        // initUI must run first because it binds every view field the later calls touch;
        // displayOtp("") then puts the cursor on the first slot and dots on the other three.
        initUI();
        setUpView();
        startBlinkingCursor();
        displayOtp("");
    }

    /**
     * Sends the token, orderId, deployAdd and the trimmed OTP. Without a connection it shows a
     * toast and sends nothing; otherwise a progress dialog is shown before the call.
     */
    private void callApiOmniDeployTask() {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.makeText(activity, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        } else {
            DialogUtils.showProgressDialog(activity);
        }
        NetWorkController.omiDeployTask(UserModel.loadData(activity).getToken(), orderId, deployAdd, edtOtp.getText().toString().trim(), new CommonCallback<SimpleResult>(getOwnerActivity()) {

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(activity, R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // Error code 2 keeps the dialog open with an inline error and red underlines
                    // so the user can correct the code; any other code is handed to the callback
                    // and the dialog closes.
                    if (response.body().getErrorCode() == 2) {
                        showError(response.body().getMessage());
                    } else {
                        // With a null callback the dialog stays open after a result other than
                        // code 2.
                        if (callback != null) {
                            callback.onClickSubmitSuccess(response.body().getErrorCode(), response.body().getMessage());
                            dismiss();
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(activity, R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Asks for a new OTP, passing only the token and null for the other four arguments.
     */
    private void resendOtp() {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.makeText(activity, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        } else {
            DialogUtils.showProgressDialog(activity);
        }

        NetWorkController.otpFixLineNew(UserModel.loadData(activity).getToken(), null, null, null, null, new CommonCallback<OtpFixLineResult>(getOwnerActivity()) {
            @Override
            public void onError(Call<OtpFixLineResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(activity, R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OtpFixLineResult> call, Response<OtpFixLineResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // Only code 0 with non-null data restarts the countdown from the returned
                    // expiry; code 1 shows the message inline, and any other code shows it as a
                    // toast.
                    if (response.body().getErrorCode() == 0 && !(response.body().getData() == null)) {
                        startCountdownTimer(response.body().getData().getExpriedTime());
                    } else if (response.body().getErrorCode() == 1) {
                        showError(response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(activity, R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * The clear icon and the submit style both follow whether the trimmed text is empty, and every
     * change redraws the slots; the countdown starts from the constructor's expiry value.
     */
    private void setUpView() {
        Utils.setTextHtml(tvMessage, message);
        btnSubmit.statusBackgroundDisableB6B6B6();
        showKeyboard(edtOtp);
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    ivClearOtp.setVisibility(View.GONE);
                    btnSubmit.statusBackgroundDisableB6B6B6();
                } else {
                    ivClearOtp.setVisibility(View.VISIBLE);
                    btnSubmit.statusActive();
                }
                // Trimming means leading or trailing spaces never occupy a slot.
                displayOtp(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        startCountdownTimer(expriedTime);
    }

    /**
     * Colours all four underlines red; displayOtp resets them to the neutral colour on the next
     * text change, while the error text stays until the clear icon hides it.
     */
    private void showError(String message) {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(message);
        for (int i = 0; i < lstLine.size(); i++) {
            lstLine.get(i).setBackgroundColor(activity.getResources().getColor(R.color.color_d11313));
        }
    }

    private void showKeyboard(EditText editText) {
        editText.setCursorVisible(true);
        // The Handler uses the calling thread's looper, and the keyboard is requested 200 ms later
        // rather than at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Utilities.showKeyboard(editText, activity);
            }
        }, 200);
    }


    private void startBlinkingCursor() {
        // The alpha goes 0 to 1 over 400 ms and then back, so one full blink lasts 800 ms. It runs
        // while the dialog is showing.
        blinkingAnimator = ValueAnimator.ofFloat(0f, 1f);
        blinkingAnimator.setDuration(400);
        blinkingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blinkingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        blinkingAnimator.addUpdateListener(animation -> updateCursorAlpha(animation));

        blinkingAnimator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The constructor already started the animator, so the isStarted check avoids restarting
        // it on the first show; after onStop cancels it, isStarted is false and the next onStart
        // starts it again.
        if (blinkingAnimator != null && !blinkingAnimator.isStarted()) {
            blinkingAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (blinkingAnimator != null) {
            blinkingAnimator.cancel();
        }
    }

    @SuppressLint("DefaultLocale")
    private void startCountdownTimer(String time) {
        // Cancelling first keeps a single timer updating tvCount when a resend restarts the
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long value;
        try {
            // For example "120" gives 120 seconds, so the timer below runs 120000 ms and ticks
            // every 1000 ms; a null or non-numeric value falls back to 300 seconds.
            value = Integer.parseInt(time);
        } catch (Exception e) {
            e.printStackTrace();
            value = 300L;
        }
        // Resend is disabled and its label greyed for the whole countdown.
        canResendOtp = false;
        tvResendOtp.setTextColor(activity.getResources().getColor(R.color.color_b6b6b6));
        countDownTimer = new CountDownTimer(value * 1000, 1000) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Builds an mm:ss label from the minutes and seconds that ViewHelpers derives from
                // the remaining milliseconds, each padded to two digits.
                String f1 = String.format("OTP hết hạn sau %02d:%02d",
                        ViewHelpers.remainingMinutes(unit, millisUntilFinished, TimeUnit.HOURS, unit.toMinutes(millisUntilFinished)),
                        ViewHelpers.remainingSeconds(unit, millisUntilFinished, TimeUnit.MINUTES, unit.toSeconds(millisUntilFinished)));
                tvCount.setText(f1);
            }

            @Override
            public void onFinish() {
                // Re-enables resend, turns its label to the accent colour and replaces the
                // countdown with the expiry message.
                canResendOtp = true;
                tvResendOtp.setTextColor(activity.getResources().getColor(R.color.color_ee0033));
                tvCount.setText("OTP đã hết hạn. Vui lòng bấm gửi lại OTP.");
            }
        }.start();
    }

    /**
     * Slots before the text length show their digit, the slot at the length shows the blinking
     * cursor, and later slots show a dot; every underline is reset to the neutral colour. For
     * "12", slots 0 and 1 show 1 and 2, slot 2 shows the cursor and slot 3 a dot; with four digits
     * no cursor is visible, and characters past the fourth are not drawn.
     */
    private void displayOtp(String otp) {
        int otpLength = otp.length();


        for (int i = 0; i < lstDot.size(); i++) {
            lstLine.get(i).setBackgroundColor(activity.getResources().getColor(R.color.color_404040));
            if (i < otpLength) {
                lstDot.get(i).setVisibility(View.INVISIBLE);
                lstNumber.get(i).setVisibility(View.VISIBLE);
                lstCursor.get(i).setVisibility(View.INVISIBLE);
                lstNumber.get(i).setText(String.valueOf(otp.charAt(i)));

            } else if (i == otpLength) {
                lstDot.get(i).setVisibility(View.INVISIBLE);
                lstCursor.get(i).setVisibility(View.VISIBLE);
                lstNumber.get(i).setVisibility(View.INVISIBLE);
            } else {
                lstDot.get(i).setVisibility(View.VISIBLE);
                lstNumber.get(i).setVisibility(View.INVISIBLE);
                lstCursor.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initUI() {
        // requestWindowFeature has to come before setContentView, or Android throws.
        // setCancelable(false) means back presses and outside taps do not close the dialog,
        // leaving the close, cancel and successful-submit paths.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_otp_fix_line_v4);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Passing the dialog selects the Dialog overload, which binds against its window's decor
        // view.
        bindViewsByRBKPlugin(this);
    }

    /**
     * Applies the animator's current value, from 0 to 1, as the alpha of all four cursors; only
     * the one displayOtp made visible shows it.
     */
    private void updateCursorAlpha(ValueAnimator animation) {
        float cursorAlpha = (float) animation.getAnimatedValue();
        for (int i = 0; i < lstCursor.size(); i++) {
            lstCursor.get(i).setAlpha(cursorAlpha);
        }
    }

    /**
     * Looks up all views by id and routes clicks from close, cancel, the clear icon, the resend
     * area, submit and the OTP container to onClicked.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvMessage = (AppCompatTextView) view.findViewById(R.id.tv_message);
        tvResendOtp = (AppCompatTextView) view.findViewById(R.id.tv_resend_otp);
        edtOtp = (AppCompatEditText) view.findViewById(R.id.edt_otp);
        ivClearOtp = (AppCompatImageView) view.findViewById(R.id.iv_clear_otp);
        resendOtp = (View) view.findViewById(R.id.resend_otp);
        tvCount = (AppCompatTextView) view.findViewById(R.id.tv_count);
        btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_submit);
        tvError = (AppCompatTextView) view.findViewById(R.id.tv_error);
        lstLine = new ArrayList<>();
        // Order matters: positions 0 to 3 here must match the dot, cursor and number lists.
        lstLine.add((View) view.findViewById(R.id.line_1));
        lstLine.add((View) view.findViewById(R.id.line_2));
        lstLine.add((View) view.findViewById(R.id.line_3));
        lstLine.add((View) view.findViewById(R.id.line_4));
        lstDot = new ArrayList<>();
        lstDot.add((View) view.findViewById(R.id.dot_1));
        lstDot.add((View) view.findViewById(R.id.dot_2));
        lstDot.add((View) view.findViewById(R.id.dot_3));
        lstDot.add((View) view.findViewById(R.id.dot_4));
        lstCursor = new ArrayList<>();
        lstCursor.add((View) view.findViewById(R.id.cursor_1));
        lstCursor.add((View) view.findViewById(R.id.cursor_2));
        lstCursor.add((View) view.findViewById(R.id.cursor_3));
        lstCursor.add((View) view.findViewById(R.id.cursor_4));
        lstNumber = new ArrayList<>();
        lstNumber.add((TextView) view.findViewById(R.id.tv_number_1));
        lstNumber.add((TextView) view.findViewById(R.id.tv_number_2));
        lstNumber.add((TextView) view.findViewById(R.id.tv_number_3));
        lstNumber.add((TextView) view.findViewById(R.id.tv_number_4));
        ((View) view.findViewById(R.id.btn_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        ((View) view.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        ivClearOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        ((View) view.findViewById(R.id.ctr_enter_otp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
    }

    /**
     * Close and cancel notify the callback before dismissing; tapping the OTP container only
     * reopens the keyboard.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_close:
                if (callback != null) {
                    callback.onClickCancel();
                }
                dismiss();
                break;
            case R.id.btn_submit:
                callApiOmniDeployTask();
                break;
            case R.id.ctr_enter_otp:
                showKeyboard(edtOtp);
                break;
            case R.id.iv_clear_otp:
                // Setting empty text fires the watcher, which hides the clear icon, disables
                // submit and redraws the empty slots.
                edtOtp.setText("");
                showKeyboard(edtOtp);
                tvError.setVisibility(View.GONE);
                break;
            case R.id.resend_otp:
                if (!canResendOtp) {
                    return;
                }
                // Empties the field before the request so the slots start blank for the new code.
                edtOtp.setText("");
                resendOtp();
                break;
        }
    }


    /**
     * Receives the dialog's outcome: onClickCancel for close or cancel, and onClickSubmitSuccess
     * with the server's code and message for any submit result other than code 2.
     */
    public interface OtpFixLineCallBack {
        void onClickCancel();

        void onClickSubmitSuccess(int code, String message);
    }

    /**
     * Convenience overloads that bind against a window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
