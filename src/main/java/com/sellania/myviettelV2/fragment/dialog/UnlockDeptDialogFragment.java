/*
 * Asks the user to confirm an unlock with a one-time code and sends that code to
 * unblockDebitTemporary. onCreateView binds the views and their clicks, then unitViews loads the
 * user model whose token each request carries, highlights the phone number from the arguments in
 * the description, and enables accept once an OTP of the required length arrives from edtOtp or
 * the OTPBox callback. Resend calls getOTP, whose success starts a countdown that hides the resend
 * row until it ends. Both input paths write the shared otp field that unlockDept sends, and
 * success is reported through OnUnlockDeptListener.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.CustomEditText;
import com.sellania.myviettelV2.dialog.NProgressDialog;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class UnlockDeptDialogFragment extends DialogFragment implements InterfaceContract.OTP {

    /**
     * In seconds; countDownClick multiplies by 1000, so 120 gives a 120000 ms timer ticking every
     * 1000 ms, about 120 updates of the countdown text.
     */
    private static final int TIME_DELAY_CLICK = 120;
    UITextViewTextCustomNew descriptionTextView;

    OTPBox otpBox;

    TextView sendOtpTextView;

    UITextViewTextCustomNew countTimeTextView;

    UIButtonCustom cancelButton;

    UIButtonCustom acceptButton;

    CustomEditText edtOtp;

    LinearLayout llResendOtp;


    /**
     * Only one timer is kept, so repeated resends never leave two timers writing the same text
     * view.
     */
    private CountDownTimer countDownTimer;
    private OnUnlockDeptListener onUnlockDeptListener;
    /**
     * Latest code written by onTextChanged or onEnterCompleted; unlockDept sends whatever it holds
     * at the time accept is pressed.
     */
    private String otp;
    /**
     * Replaced on every request by showProgressDialog; both network callbacks dismiss whichever
     * instance is current.
     */
    private NProgressDialog progress;
    private UserModel mUserModel;


    public UnlockDeptDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Cancels any running timer before creating and starting a new one.
     */
    private void countDownClick() {
        if (countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(TIME_DELAY_CLICK * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The format string comes from ngun.fwxn(13775) and is filled with two values that
                // ViewHelpers helpers derive from millisUntilFinished.
                String sdf = String.format(
                        ngun.fwxn(13775),
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                );
                countTimeTextView.setText(sdf);
            }

            // Reverses what getOTP's success branch did: the resend row comes back and the
            // countdown text is hidden.
            public void onFinish() {
                llResendOtp.setVisibility(View.VISIBLE);
                countTimeTextView.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Shows progress and requests a new code with the user token. Error code 0 hides the resend
     * row and starts the countdown; any other code toasts the server message; a null body only
     * dismisses the progress dialog.
     */
    private void getOTP() {
        showProgressDialog();
        Utils.getViettelAPI().getOtpUnblockDebitTemporary(mUserModel.getToken()).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // On a failed call the dialog stays open and only a fixed failure toast is shown.
                progress.dismiss();
                showToast(getString(R.string.msg_get_otp_fail));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                progress.dismiss();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        llResendOtp.setVisibility(View.GONE);
                        countTimeTextView.setVisibility(View.VISIBLE);
                        countDownClick();
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }
        });
    }


    /**
     * Stores the number under KEY_PHONE_NUMBER, the same key unitViews reads, so the description
     * shows the number only for fragments made through this factory.
     */
    public static UnlockDeptDialogFragment newInstance(String phoneNumber) {
        Bundle args = new Bundle();
        args.putString("KEY_PHONE_NUMBER", phoneNumber);
        UnlockDeptDialogFragment fragment = new UnlockDeptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showToast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs the views already bound, since it writes to descriptionTextView, edtOtp, otpBox and
     * acceptButton.
     */
    private void unitViews() {
        mUserModel = UserModel.loadData(getActivity());
        // Back press and outside touch no longer close the dialog; only the close icon, cancel or
        // an unlock result dismisses it.
        setCancelable(false);
        if (getArguments() != null) {
            String phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
            if (!StringUtils.isNullOrEmpty(phoneNumber)) {
                String fullText = getString(R.string.msg_confirm_open_charge_dept, phoneNumber);

                Spannable stringText = new SpannableStringBuilder(fullText);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.default_color_app));
                // The span starts after the length of msg_confirm_open_charge_dept_1 and stops
                // before the last msg_confirm_open_charge_dept_2-length characters. With lengths
                // 10 and 5 and a 10-character number, fullText is 25 long and the span covers 10
                // to 20, the number itself, when the message is those two parts around the number.
                stringText.setSpan(foregroundColorSpan, getString(R.string.msg_confirm_open_charge_dept_1).length(), fullText.length() - getString(R.string.msg_confirm_open_charge_dept_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan spanBold = new StyleSpan(Typeface.BOLD);
                stringText.setSpan(spanBold, getString(R.string.msg_confirm_open_charge_dept_1).length(), fullText.length() - getString(R.string.msg_confirm_open_charge_dept_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                descriptionTextView.setText(stringText);
            } else {
                // An empty or null number fills the message with an empty string and applies no
                // styling; null arguments leave the description untouched.
                descriptionTextView.setText(getString(R.string.msg_confirm_open_charge_dept, ""));
            }
        }
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length of 4 or more enables accept and stores the text, unlike
                // onEnterCompleted, which needs exactly 4.
                if (s.length() >= 4) {
                    otp = s.toString();
                    acceptButton.statusActive();
                } else
                    acceptButton.statusDisable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        otpBox.setCallbackOtp(this);
        // Accept starts disabled until one of the two input paths reaches the required length.
        acceptButton.statusDisable();
    }

    /**
     * Sends the token and stored otp. Error code 0 notifies the listener, if set, then closes;
     * code 1 shows the message and keeps the dialog open; any other non-zero code shows it and
     * closes. A network error closes the dialog, and a null body only dismisses the progress
     * dialog.
     */
    private void unlockDept() {
        showProgressDialog();
        Utils.getViettelAPI().unblockDebitTemporary(mUserModel.getToken(), otp)
                .enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        progress.dismiss();
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        progress.dismiss();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (onUnlockDeptListener != null)
                                    onUnlockDeptListener.onAccepted();
                                dismissAllowingStateLoss();
                            } else {
                                showToast(response.body().getMessage());
                                if (response.body().getErrorCode() != 1)
                                    dismissAllowingStateLoss();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClearCompleted(String vCode) {
        // Clearing the box disables accept again until a full code is entered.
        acceptButton.statusDisable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_otp_open_charge_debt, container, false);
        // Binding must come before unitViews, which reads the bound fields.
        bindViewsByRBKPlugin(view);

        unitViews();
        return view;
    }

    @Override
    public void onEnterCompleted(String vCode) {
        // The box path accepts only exactly 4 characters; any other length disables accept.
        if (vCode.length() == 4) {
            otp = vCode;
            acceptButton.statusActive();
        } else
            acceptButton.statusDisable();
    }

    /**
     * Makes the dialog window span the full width, wrap its height and sit centered on a
     * transparent background, so only the layout's own background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        // safety check
        try {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // copyFrom keeps the window's other attributes. A null dialog or window throws here,
            // and the catch below prints it and leaves the default window.
            params.copyFrom(Objects.requireNonNull(getDialog().getWindow()).getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void setOnUnlockDeptListener(OnUnlockDeptListener listener) {
        this.onUnlockDeptListener = listener;
    }

    /**
     * Does nothing while the activity is absent or finishing. Otherwise it cancels the previous
     * progress dialog, hides the keyboard and shows a new one that back can cancel but outside
     * touch cannot.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progress != null) {
                progress.cancel();
            }
            Utilities.hideKeyboard(null, getActivity());
            progress = new NProgressDialog(getActivity());
            progress.setTitle("");
            progress.setCancelable(true);
            progress.setOnCancelListener(null);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }
    }


    public void onBtnResendOtpClicked() {
        // Clears the entered code before asking the server for a new one.
        otpBox.clearCodeOTP();
        getOTP();
    }

    public void onBtnCancelClicked() {
        // Tracking runs inside its own try, so a failing tracker is only logged and the dialog
        // still closes.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "CANCEL_BLOCK_ONE_WAY_EVENT";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        dismissAllowingStateLoss();
    }

    public void onBtnAcceptClicked() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "ACCEPT_BLOCK_ONE_WAY_EVENT";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        // The unlock request runs even if the tracking event failed.
        unlockDept();
    }

    public void onImgViewCloseClicked() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            // Sends the same cancel event as the cancel button, so both exits are tracked alike.
            trackingData.objectType = "CANCEL_BLOCK_ONE_WAY_EVENT";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Looks up every view field by id and wires the close icon, resend, cancel and accept clicks
     * to their handler methods.
     */
    public void bindViewsByRBKPlugin(View view) {
        descriptionTextView = view.findViewById(R.id.txt_description);
        otpBox = view.findViewById(R.id.otpBox);
        sendOtpTextView = view.findViewById(R.id.btn_resend_otp);
        countTimeTextView = view.findViewById(R.id.txt_count_time);
        cancelButton = view.findViewById(R.id.btn_cancel);
        acceptButton = view.findViewById(R.id.btn_accept);
        edtOtp = view.findViewById(R.id.edtOtp);
        llResendOtp = view.findViewById(R.id.ll_resend_otp);
        view.findViewById(R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImgViewCloseClicked();
            }
        });
        sendOtpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnResendOtpClicked();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnCancelClicked();
            }
        });
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnAcceptClicked();
            }
        });

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds against the activity window's decor view, so the ids must exist in the activity's
        // layout.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // Binds against the dialog window's decor view; the dialog must already have a window.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * onAccepted fires only after unblockDebitTemporary answers with error code 0, just before the
     * dialog closes.
     */
    public interface OnUnlockDeptListener {
        void onAccepted();
    }
}
