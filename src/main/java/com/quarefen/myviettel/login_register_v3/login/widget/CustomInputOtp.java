/*
 * Provides a four-digit OTP entry panel: a hidden edit text holds the typed code, and per-slot
 * digit, dot, cursor and underline views redraw it on every text change. showLayout drives the
 * flow: it stores the listener, attaches this class as the text watcher, starts the expiry and
 * resend countdowns, shows the panel and clears any old code. Clicks on the back icon, clear icon,
 * resend text, submit button and code area all go through onClicked, which dispatches by view id
 * and reports to the OnActionListener. Typing a fourth digit submits the code at once. hideLayout
 * cancels the expiry timer and hides the panel.
 */
package com.quarefen.myviettel.login_register_v3.login.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.MVCustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomInputOtp extends ConstraintLayout implements TextWatcher {

    AppCompatTextView tvMessage, tvResendOtp, tvCount, tvError;
    UIButtonCustom btnSubmit;
    AppCompatImageView ivClearOtp;
    AppCompatEditText edtOtp;
    List<TextView> lstNumber;
    List<View> lstLine;
    List<View> lstDot;
    List<View> lstCursor;
    View llRootInputOtp;
    /**
     * The expiry timer sets the countdown text and the error line; the resend timer gates
     * canResendOtp and recolours the resend text.
     */
    private CountDownTimer timerOtpExpired, timerOtpResend;
    private ValueAnimator alphaAnimator;
    /**
     * Stays false until the resend countdown ends, and onClicked ignores resend taps while it is
     * false.
     */
    private boolean canResendOtp = false;
    private boolean isExpiredTime = false;
    // The countdown lengths last given to showLayout, for startCountDownTimer.
    private String expiredSeconds, resendSeconds;

    public interface OnActionListener {
        void onClickIconBack();

        void onClickSubmit(String otp);

        void onHideLayout();

        void onResendOtp();
    }

    private OnActionListener onActionListener;

    public CustomInputOtp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_input_otp, this);

        bindViewsByRBKPlugin(view);

        // Runs from construction onward while the panel is attached to a window.
        startBlinkingCursor();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (alphaAnimator != null && !alphaAnimator.isStarted()) {
            alphaAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
    }

    /**
     * Bolds only the first run of digits that matches the pattern; a run of 12 or more digits
     * matches on its first 11. A null message gives an empty span so setText still gets a value.
     */
    private SpannableString boldPhoneNumber(String message) {
        if (message == null) {
            return new SpannableString("");
        }

        Pattern phonePattern = Pattern.compile("\\d{10,11}");
        Matcher matcher = phonePattern.matcher(message);

        SpannableString spannableString = new SpannableString(message);

        if (matcher.find()) {

            int startIndex = matcher.start();
            int endIndex = matcher.end();
            Typeface typeface = TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(getContext());
            spannableString.setSpan(new MVCustomTypefaceSpan("", typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Redraws all four slots from the code length, for example length 2: slots 0 and 1 show
     * digits, slot 2 shows the blinking cursor and slot 3 shows a dot; length 4 shows four digits
     * and no cursor. It reads lstLine, lstNumber and lstCursor at the indexes of lstDot, so all
     * four lists must hold the same number of views.
     */
    private void displayOtp(String otpText) {

        int length = otpText.length();

        for (int i = 0; i < lstDot.size(); i++) {

            // Each redraw puts the underlines back to grey, which undoes the red set by showError.
            lstLine.get(i).setBackgroundColor(getContext().getResources().getColor(R.color.color_404040));

            if (i < length) {

                lstDot.get(i).setVisibility(INVISIBLE);

                lstNumber.get(i).setVisibility(VISIBLE);

                lstCursor.get(i).setVisibility(INVISIBLE);

                lstNumber.get(i).setText(String.valueOf(otpText.charAt(i)));

            } else if (i == length) {

                lstDot.get(i).setVisibility(INVISIBLE);

                lstCursor.get(i).setVisibility(VISIBLE);

                lstNumber.get(i).setVisibility(INVISIBLE);

            } else {

                lstDot.get(i).setVisibility(VISIBLE);

                lstNumber.get(i).setVisibility(INVISIBLE);

                lstCursor.get(i).setVisibility(INVISIBLE);

            }
        }
    }

    private void showKeyboardNow(EditText editText) {
        Utilities.showKeyboard(editText, getContext());
    }

    /**
     * Applies the animator's current value, between 0 and 1, as the alpha of every cursor view;
     * only the visible cursor shows the blink.
     */
    private void updateCursorAlpha(ValueAnimator animation) {

        float value = (Float) animation.getAnimatedValue();

        for (int i = 0; i < lstCursor.size(); i++) {
            lstCursor.get(i).setAlpha(value);
        }
    }

    private void setUpView(String textDesc) {

        tvMessage.setText(boldPhoneNumber(textDesc));

        btnSubmit.statusBackgroundDisableE5E5E5();

        // Removing before adding keeps one watcher registration when showLayout runs more than
        // once, so onTextChanged never fires twice per edit.
        edtOtp.removeTextChangedListener(this);

        edtOtp.addTextChangedListener(this);

        showKeyboard(edtOtp);
    }

    private void showKeyboard(EditText editText) {
        editText.setCursorVisible(true);

        Handler handler = new Handler();

        // The handler posts to the calling thread's looper and opens the keyboard after half a
        // second.
        handler.postDelayed(() -> showKeyboardNow(editText), 500);
    }

    private void startBlinkingCursor() {

        // Fades from 0 to 1 over 400 ms and back again, with no end, giving the cursor its blink.
        alphaAnimator = ValueAnimator.ofFloat(0f, 1f);

        alphaAnimator.setDuration(400);

        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);

        alphaAnimator.addUpdateListener(this::updateCursorAlpha);

        alphaAnimator.start();
    }

    @SuppressLint("DefaultLocale")
    private void startTimeExpired(String expiredSeconds) {

        // Cancels any running expiry countdown so only one timer writes to tvCount.
        if (timerOtpExpired != null) {

            timerOtpExpired.cancel();
        }

        long millis = 1000 * 60 * 5;

        try {

            // The value is read as whole seconds and turned into milliseconds below.
            millis = Integer.parseInt(expiredSeconds);

        } catch (Exception e) {

            e.printStackTrace();
        }

        long timeInMilliseconds = millis * 1000;

        timerOtpExpired = new CountDownTimer(timeInMilliseconds, 1000) {

            @Override
            public void onFinish() {

                isExpiredTime = true;

                showError(getContext().getString(R.string.qua_thoi_gian_xac_nhan));

                tvCount.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_v2));

                btnSubmit.statusBackgroundDisableE5E5E5();
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 125000 ms left gives 125 s, which is past 60, so minutes is 2, seconds
                // becomes 125 - 120 = 5, and the text reads 02:05. With 45000 ms left it shows
                // 45s.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                String formattedTime;

                // The last tick can come with under a second left, so the expired state is shown
                // here as well as in onFinish.
                if (seconds < 1) {

                    showError(getContext().getString(R.string.qua_thoi_gian_xac_nhan));

                    tvCount.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_v2));

                    btnSubmit.statusBackgroundDisableE5E5E5();

                    return;
                }

                if (seconds < 61) {

                    formattedTime = "OTP hết hạn sau " + seconds + "s";

                } else {
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                    seconds -= TimeUnit.MINUTES.toSeconds(minutes);

                    formattedTime = String.format("OTP hết hạn sau %02d:%02d", minutes, seconds);
                }

                tvCount.setText(formattedTime);
            }
        };

        isExpiredTime = false;

        timerOtpExpired.start();
    }

    /**
     * Static forwarders that give outside callers the private keyboard, cursor-alpha and state
     * members of the given panel.
     */
    public static void invokeShowKeyboard(CustomInputOtp otp, EditText editText) {

        otp.showKeyboardNow(editText);
    }

    public static void invokeBlinkingCursor(CustomInputOtp otp, ValueAnimator animation) {

        otp.updateCursorAlpha(animation);
    }

    public static void enableResendOtp(CustomInputOtp otp) {

        otp.canResendOtp = true;
    }

    public static void markExpiredTime(CustomInputOtp otp) {

        otp.isExpiredTime = true;
    }

    @SuppressLint("DefaultLocale")
    private void startTimeResend(String expiredSeconds) {

        if (timerOtpResend != null) {

            timerOtpResend.cancel();
        }

        // If the text does not parse, millis stays 0, and the zero-length timer ends at once and
        // enables resend straight away.
        long millis = 0;

        try {

            millis = Integer.parseInt(expiredSeconds);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Resend is locked and its text turned grey for the whole countdown.
        canResendOtp = false;

        tvResendOtp.setTextColor(getContext().getResources().getColor(R.color.color_b6b6b6));

        long timeInMilliseconds = millis * 1000;

        timerOtpResend = new CountDownTimer(timeInMilliseconds, 1000) {

            @Override
            public void onFinish() {

                enableResendOtp(CustomInputOtp.this);

                tvResendOtp.setText("Gửi lại OTP");

                tvResendOtp.setTextColor(getContext().getResources().getColor(R.color.color_ee0033));
            }

            @Override
            public void onTick(long millisUntilFinished) {

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                String formattedTime;

                if (seconds < 1) {

                    enableResendOtp(CustomInputOtp.this);

                    tvResendOtp.setText("Gửi lại OTP");

                    tvResendOtp.setTextColor(getContext().getResources().getColor(R.color.color_ee0033));

                    return;
                }

                // Below 10 s the seconds are printed with no padding, from 10 to 60 they fill a
                // field of width 2, and above 60 they are shown as minutes:seconds, for example 90
                // s as 01:30.
                if (seconds < 10) {

                    formattedTime = String.format("Gửi lại OTP <font color='#EE0033'>(%ds)</font>", seconds);

                } else if (seconds < 61) {

                    formattedTime = String.format("Gửi lại OTP <font color='#EE0033'>(%2ds)</font>", seconds);

                } else {
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                    seconds -= TimeUnit.MINUTES.toSeconds(minutes);

                    formattedTime = String.format("Gửi lại OTP <font color='#EE0033'>(%02d:%02d)</font>", minutes, seconds);
                }

                // The string carries font-colour markup, so it is parsed as HTML to colour the
                // countdown part.
                tvResendOtp.setText(Html.fromHtml(formattedTime));
            }
        }.start();
    }

    /**
     * Binds the child views by id and fills the slot lists in order 1 to 4, which is the order
     * displayOtp indexes them in. Every clickable child is routed to onClicked, which picks its
     * action by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvMessage = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
        tvResendOtp = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        tvCount = view.findViewById(R.id.tv_count);
        edtOtp = view.findViewById(R.id.edt_otp);
        ivClearOtp = view.findViewById(R.id.iv_clear_otp);
        btnSubmit = view.findViewById(R.id.btn_submit);
        tvError = view.findViewById(R.id.tv_error);
        llRootInputOtp = view.findViewById(R.id.llRootInputOtp);

        lstLine = new ArrayList<>();
        lstLine.add(view.findViewById(R.id.line_1));
        lstLine.add(view.findViewById(R.id.line_2));
        lstLine.add(view.findViewById(R.id.line_3));
        lstLine.add(view.findViewById(R.id.line_4));
        lstDot = new ArrayList<>();
        lstDot.add(view.findViewById(R.id.dot_1));
        lstDot.add(view.findViewById(R.id.dot_2));
        lstDot.add(view.findViewById(R.id.dot_3));
        lstDot.add(view.findViewById(R.id.dot_4));
        lstCursor = new ArrayList<>();
        lstCursor.add(view.findViewById(R.id.cursor_1));
        lstCursor.add(view.findViewById(R.id.cursor_2));
        lstCursor.add(view.findViewById(com.sellania.vietteldiscovery.R.id.cursor_3));
        lstCursor.add(view.findViewById(R.id.cursor_4));
        lstNumber = new ArrayList<>();
        lstNumber.add(view.findViewById(R.id.tv_number_1));
        lstNumber.add(view.findViewById(R.id.tv_number_2));
        lstNumber.add(view.findViewById(R.id.tv_number_3));
        lstNumber.add(view.findViewById(com.sellania.vietteldiscovery.R.id.tv_number_4));

        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

        ivClearOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

        tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

        view.findViewById(com.sellania.vietteldiscovery.R.id.ctr_enter_otp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Binds from the activity window's whole decor view, so the ids are searched across the full
     * window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void hideLayout() {

        // Only the expiry timer is cancelled here, so the resend countdown keeps running and can
        // still enable resend while the panel is hidden.
        if (timerOtpExpired != null) {
            timerOtpExpired.cancel();
        }

        setVisible(false);

        llRootInputOtp.setVisibility(GONE);

        // The watcher is removed and the cursor hidden only when a listener has been set.
        if (onActionListener != null) {

            onActionListener.onHideLayout();

            edtOtp.removeTextChangedListener(this);

            edtOtp.setCursorVisible(false);

            for (int i = 0; i < lstCursor.size(); i++) {
                lstCursor.get(i).clearFocus();
            }
        }
    }

    public boolean isShowLayout() {
        return llRootInputOtp.getVisibility() == VISIBLE;
    }

    public void onClicked(View v) {
        int i = v.getId();
        if (i == com.sellania.vietteldiscovery.R.id.tv_resend_otp) {

            // Taps before the resend countdown ends do nothing.
            if (!canResendOtp) {
                return;
            }

            tvError.setVisibility(View.GONE);

            // Clearing the code first means the listener sees an empty entry when it sends a new
            // OTP.
            setOtp("");

            if (onActionListener != null) {

                onActionListener.onResendOtp();
            }

        } else if (i == R.id.iv_back) {
            onActionListener.onClickIconBack();

        } else if (i == R.id.btn_submit) {
            if (onActionListener != null) {
                // The submitted code is the trimmed text, so it can be shorter than four digits if
                // the button is tapped early.
                onActionListener.onClickSubmit(edtOtp.getText().toString().trim());
            }

        } else if (i == R.id.iv_clear_otp) {
            setOtp("");

            showKeyboard(edtOtp);

            tvError.setVisibility(View.GONE);

        } else if (i == com.sellania.vietteldiscovery.R.id.ctr_enter_otp) {
            // A tap anywhere on the code area opens the keyboard again for the hidden edit text.
            showKeyboard(edtOtp);

        }
    }

    public void setOtp(String mOtp) {

        // Codes longer than four characters are ignored and the field keeps its text. Shorter ones
        // replace it and, once the watcher is attached, redraw the slots.
        if (mOtp.length() > 4) {

            return;
        }

        edtOtp.setText(mOtp);
    }

    /**
     * Starts the expiry and resend countdowns again with the lengths of the last showLayout.
     */
    public void startCountDownTimer() {
        // Before any showLayout both stored values are null, so parsing fails and each timer uses
        // its fallback length.
        startTimeExpired(expiredSeconds);
        startTimeResend(resendSeconds);
    }

    /**
     * Drops the typed code and the error line.
     */
    public void reset() {
        setOtp("");
        tvError.setVisibility(View.GONE);
    }

    public void setVisible(boolean visibility) {
        if (visibility) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void showError(String errMessage) {

        tvError.setVisibility(View.VISIBLE);

        tvError.setText(errMessage);

        // Turns every underline red; the next displayOtp, run on any text change, turns them back
        // to grey.
        for (int i = 0; i < lstLine.size(); i++) {

            lstLine.get(i).setBackgroundColor(getContext().getResources().getColor(R.color.color_ee0033));
        }

        // The submit button is greyed here, though the next text change sets it again.
        btnSubmit.statusBackgroundDisableE5E5E5();
    }

    public void showLayout(String desc, String expiredSeconds, String resendSeconds, OnActionListener onActionListener) {

        this.onActionListener = onActionListener;

        // setUpView attaches the watcher before the clear below, so that clear redraws the slots
        // as empty.
        setUpView(desc);

        this.expiredSeconds = expiredSeconds;
        this.resendSeconds = resendSeconds;
        startTimeExpired(expiredSeconds);

        startTimeResend(resendSeconds);

        setVisible(true);

        llRootInputOtp.setVisibility(VISIBLE);

        // Reuses the clear-button path to empty the code, open the keyboard and hide any old
        // error.
        onClicked(ivClearOtp);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String otp = s.toString().trim();

        // An empty or blank code hides the clear icon; any other input shows it.
        if (TextUtils.isEmpty(otp)) {

            ivClearOtp.setVisibility(GONE);

            btnSubmit.statusBackgroundDisableE5E5E5();

        } else {

            ivClearOtp.setVisibility(VISIBLE);

            btnSubmit.statusActive();
        }

        displayOtp(otp);

        // A full 4-digit code is submitted automatically
        if (otp.length() == 4) {

            btnSubmit.statusActive();

            // Submitting from inside the text callback means the listener gets the code on the
            // same edit that completes it.
            onClicked(btnSubmit);

        } else {

            btnSubmit.statusBackgroundDisableE5E5E5();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
