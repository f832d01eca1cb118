/*
 * Collects a four-digit OTP in a non-cancelable dialog and hands it back through a listener when
 * the user confirms. The caller passes the phone numbers, the listener and two flags through the
 * constructor. onCreateDialog inflates and binds the views, and onCreateView then adds the text
 * watcher, sets the button states and fills the description. Typing enables the clear button when
 * the field is non-empty and the confirm button at exactly four characters, storing that text as
 * the code. The resend link requests a new code and, on success, hides itself behind a 120-second
 * countdown that shows it again when the countdown ends.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class MVDialogOtpBuySim extends DialogFragment {

    /**
     * Receives the stored code and the two constructor flags, passed through unchanged.
     */
    public interface OnClickDialogOtpBuySimListener{
        void clickConfirm(String otp, boolean isPackageFromShop, boolean isChangeSimRequest);
    }

    private String msisdn;
    private String isdn;
    /**
     * Holds the last text that reached exactly four characters and is null until then.
     */
    private String codeOtp;
    private boolean isPackageFromShop;
    private boolean isChangeSimRequest;
    private OnClickDialogOtpBuySimListener onClickListener;
    /**
     * Null until the first successful resend.
     */
    private CountDownTimer countDownTimer;

    ImageView closeImage;
    UITextViewTextCustomNew descriptionTextView;
    EditText enterOtp;
    TextView sendAgainTextView;
    UITextViewTextCustomNew countTimeTextView;
    UIButtonCustom reEnterButton;
    UIButtonCustom confirmButton;


    public MVDialogOtpBuySim() {
    }

    /**
     * These values are kept only in fields and are read later for the description, the confirm
     * callback and the resend request.
     */
    @SuppressLint("ValidF ragment")
    public MVDialogOtpBuySim(String msisdn, String isdn, OnClickDialogOtpBuySimListener onClickListener, boolean isPackageFromShop, boolean isChangeSimRequest) {
        this.msisdn = msisdn;
        this.isdn = isdn;
        this.onClickListener = onClickListener;
        this.isPackageFromShop = isPackageFromShop;
        this.isChangeSimRequest = isChangeSimRequest;
    }

    // Looks up the dialog's views and wires their click handlers
    public void bindViewsByRBKPlugin(View view) {
        closeImage = view.findViewById(R.id.imv_close);
        descriptionTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_description);
        enterOtp = view.findViewById(R.id.otp_enter);
        sendAgainTextView = view.findViewById(R.id.txt_send_again);
        countTimeTextView = view.findViewById(R.id.txt_count_time);
        reEnterButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);
        closeImage.setOnClickListener(v -> Back());
        reEnterButton.setOnClickListener(v -> ClearOTP());
        confirmButton.setOnClickListener(v -> confirm());
        sendAgainTextView.setOnClickListener(v -> sendAgainOTP());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The views are bound here because DialogFragment creates the dialog while getting its
        // layout inflater, before onCreateView runs and uses these fields.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_otp_buysim, null);
        bindViewsByRBKPlugin(view);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        mBuilder.setView(view);
        // With cancel turned off, back presses and outside taps leave the dialog open, so only the
        // close icon or confirm dismisses it.
        setCancelable(false);
        return mBuilder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The watcher is added before anything is typed, and both buttons start disabled because
        // no code has been entered yet.
        setEnableButton();
        confirmButton.statusDisable();
        reEnterButton.statusDisable();
        descriptionTextView.setText(String.format(getResources().getString(R.string.detail_otp_buy_sim), msisdn));
        enterOtp.setOnFocusChangeListener((v, hasFocus) -> showOtpFocusBackground(v, hasFocus));
        // The content comes from the view set on the AlertDialog builder, so the base result is
        // returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and sets the window to full screen width while keeping its other
        // attributes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void showOtpFocusBackground(View v, boolean hasFocus) {
        if (hasFocus) {
            enterOtp.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            enterOtp.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }
    }

    public void Back() {
        dismiss();
    }

    public void ClearOTP() {
        // Clearing fires the watcher, which disables both buttons again but leaves codeOtp as it
        // was.
        enterOtp.setText("");
    }

    public void confirm() {
        // The dialog is dismissed even when no listener was given, and codeOtp may still be null
        // if no four-character code was typed.
        if (onClickListener != null) {
            onClickListener.clickConfirm(codeOtp, isPackageFromShop, isChangeSimRequest);
        }
        dismiss();
    }

    public void sendAgainOTP() {
        getOtpBuySim(msisdn, isdn);
    }

    public void setEnableButton() {
        enterOtp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.toString().isEmpty()) {
                    reEnterButton.statusDisable();
                } else {
                    reEnterButton.statusNobackgroudBordeBlue();
                }
                // The check needs exactly four characters, so "1234" enables confirm and stores
                // the code, while "12345" disables confirm again.
                if (4 == charSequence.toString().length()) {
                    codeOtp = charSequence.toString();
                    confirmButton.statusActive();
                } else {
                    confirmButton.statusDisable();
                }
            }
        });
    }

    public void getOtpBuySim(String msisdn, String isdn) {
        // Without a connection only a toast is shown, and neither the progress dialog nor the
        // request is started.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpBuySim(msisdn, isdn, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.makeText(MVDialogOtpBuySim.this.getContext(), MVDialogOtpBuySim.this.getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // The server message is shown for any reply, but only errorCode 0 clears the
                // field, hides the resend link and starts the countdown.
                Toast.makeText(MVDialogOtpBuySim.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.body().getErrorCode()==0){
                    enterOtp.setText("");
                    sendAgainTextView.setVisibility(View.GONE);
                    startCountDown();
                }
            }
        });
    }

    private void startCountDown() {
        // countDownBegin turns these 120 seconds into 120000 ms and ticks once per second.
        final int SECOND_TIME = 120;
        countDownBegin(SECOND_TIME);
    }

    private void countDownBegin(final int countDownTime) {
        countTimeTextView.setVisibility(View.VISIBLE);
        // Without this cancel, a resend during a running countdown would leave two timers writing
        // the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // mm:ss of the remaining time within the current hour
                String timeRemaining = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                // With 95000 ms left, the minutes are 1 minus 0 hours and the seconds are 95 minus
                // 60, so the label reads 01:35.
                countTimeTextView.setText(timeRemaining);
            }

            @Override
            public void onFinish() {
                // The resend link comes back only when the timer runs out, so no new request can
                // be made from it during the 120 seconds.
                sendAgainTextView.setVisibility(View.VISIBLE);
                countTimeTextView.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }
}
