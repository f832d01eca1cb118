/*
 * A DialogFragment that asks for an OTP sent to a phone number while showing a validity countdown.
 * onCreateView inflates the layout and binds views and clicks. onViewCreated sizes the window,
 * then initView fetches the activity-scoped BuySimViewModel and initData starts the timer and
 * input watcher. Confirm passes a non-empty code to the listener from setOnResultListener. Resend
 * asks the view model for a new OTP and, on success, restarts the timer from the returned expiry;
 * onDestroy cancels any running timer.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class BuySimOTPDialog extends DialogFragment {

    UIButtonCustom bntConfirm;
    EditText edtOtp;
    TextView tvDescription;
    TextView tvResendOtp;
    TextView tvTimeOver;
    private CountDownTimer countDownTimer;
    private String phoneNumber;
    /**
     * Initial countdown in seconds; the no-argument constructor leaves it 0.
     */
    private int time;
    private CallBackListener<String> onResultListener;
    /**
     * Obtained with the host activity as owner, so it is the instance that activity's other users
     * of ViewModelProvider get.
     */
    private BuySimViewModel buySimViewModel;

    public BuySimOTPDialog() {
    }

    public BuySimOTPDialog(String phoneNumber, int time) {
        this.phoneNumber = phoneNumber;
        this.time = time;
    }

    /**
     * Pixel width of the default display, used only to size the window.
     */
    private int getWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private void initView() {
        buySimViewModel = new ViewModelProvider(getActivity()).get(BuySimViewModel.class);
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvDescription.setText(getString(R.string.bsim_otp_confirm, phoneNumber));
        }
    }

    /**
     * Only error code 0 restarts the countdown, using the OTP model's expiry in seconds; the
     * message toast shows in either case.
     */
    public void handleBuySimResult(OtpBuySimResult otpBuySimResult) {
        if (otpBuySimResult != null && otpBuySimResult.getErrorCode() == 0) {
            // Success
            startCountdownTimer(otpBuySimResult.getOtpModel().getExpiredTime());
        }
        Toast.makeText(requireActivity(), otpBuySimResult.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancelling first keeps a single timer writing to the labels; the resend link stays hidden
     * while it runs.
     */
    private void startCountdownTimer(int time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvResendOtp.setVisibility(View.GONE);
        tvTimeOver.setVisibility(View.VISIBLE);

        // Example: time 125 gives 125000 ms; at millisUntilFinished 125000, second is 125 % 60 = 5
        // and minute is 2, so the label shows "2:05". The % 60 on minutes drops whole hours.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;

                tvTimeOver.setText(getString(R.string.countdown_timer_esim,
                        String.format("%d:%02d", minute, second)));
            }

            // On expiry the countdown label gives way to the resend link.
            public void onFinish() {
                tvResendOtp.setVisibility(View.VISIBLE);
                tvTimeOver.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Only empty text fails; whitespace passes and is sent as typed.
     */
    private boolean validateOtp() {
        if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
            Toast.makeText(getContext(), R.string.please_input_otp, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void initData() {
        startCountdownTimer(time);
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm looks disabled while empty; validateOtp still rechecks on click.
                if (TextUtils.isEmpty(s)) {
                    bntConfirm.statusDisableBackground4e4e4e();
                } else {
                    bntConfirm.statusActive();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * All three clickable views route to onClick, which dispatches on id.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.tvDescription = (TextView) view.findViewById(R.id.tv_description);
        this.tvTimeOver = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_time_over);
        this.edtOtp = (EditText) view.findViewById(R.id.edt_otp);
        this.tvResendOtp = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        this.bntConfirm = (UIButtonCustom) view.findViewById(R.id.btn_confirm);
        this.tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuySimOTPDialog.this.onClick(v);
            }
        });
        this.bntConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuySimOTPDialog.this.onClick(v);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuySimOTPDialog.this.onClick(v);
            }
        });
    }

    /**
     * Ids come from two R classes, each comparison matching the source used in
     * bindViewsByRBKPlugin.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // Without a listener a valid code goes nowhere.
            if (validateOtp() && onResultListener != null) {
                onResultListener.onResultListener(edtOtp.getText().toString());
            }
        } else if (id == com.sellania.vietteldiscovery.R.id.iv_close) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.tv_resend_otp) {
            // calling api to get otp again
            buySimViewModel.getOTPBuySim(
                    requireActivity(),
                    phoneNumber,
                    otpBuySimResult -> {
                        // The fetched result restarts the countdown only on success.
                        handleBuySimResult(otpBuySimResult);
                    });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bsim_otp, container, false);
        bindViewsByRBKPlugin(rootView);
        return rootView;
    }

    /**
     * Cancelling stops ticks from writing to views of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window windowCurrent = this.getDialog().getWindow();
        windowCurrent.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = windowCurrent.getAttributes();
        // Division runs before multiplication and truncates: 1080 px gives 10 * 95 = 1050, while
        // 1079 px gives 9 * 95 = 855.
        int width = (getWidth(getContext()) / 100) * 95;
        windowCurrent.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.dimAmount = 0.7f;
        windowCurrent.setAttributes(lp);
        // Back press dismisses; taps outside do not.
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(false);
        // A value of 0 under this mask clears FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM,
        // letting the field take focus and the keyboard.
        getDialog().getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        initView();
        initData();
    }


    /**
     * Must be set before confirm is pressed for the code to reach the caller.
     */
    public void setOnResultListener(CallBackListener<String> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
