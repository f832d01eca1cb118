/*
 * Dialog fragment that collects an OTP and submits it, with a token and valueChangeLimit, through
 * NetWorkController.changeLimit. Arguments from newInstance are read in onCreate, then
 * onViewCreated binds the views, applies the start state for the server's error code and wires the
 * listeners. Code 0 enables input and starts a countdown from expiredTime, code 5 locks both input
 * and resend, and any other code disables input but leaves resend available. Resend and confirm
 * each run a network call whose callback updates the shared views and downTimer; a successful
 * change dismisses this dialog, shows a result dialog and then notifies the OnSuccessChangeLimit
 * listener.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.CommonHelpers;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp.OTPChangeLimit;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmOTP extends DialogFragment {
    ImageView btnClose;
    TextView btnConfirm;
    EditText edtOtp;
    ImageView clearEdt;
    TextView txtPhoneNumber;
    TextView lockChangeLimit;

    TextView timeOutOtp;
    LinearLayout callAgainOtp;
    TextView resendOtp;


    /**
     * One timer is shared by the start state, resend and both lock paths; every start cancels the
     * previous one, so at most one ticks.
     */
    private CountDownTimer downTimer;
    /**
     * Server result that picks the start state in initUI; it stays -1 if no arguments are present.
     */
    private int errorCode = -1;
    private String phoneNumber = "";
    private String token = "";
    private String message = "";
    /**
     * Sent with the OTP in changeLimit and never changed here.
     */
    private int valueChangeLimit = 0;
    private final int COUNTDOWN_INTERVAL = 1000;
    /**
     * Countdown length in seconds. It stays 0 unless setExpiredTime is called, and with 0 the
     * timer's onFinish runs almost at once and shows the expired message.
     */
    private int expiredTime = 0;
    private OnSuccessChangeLimit onSuccessChangeLimit;
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;


    /**
     * All inputs go into the arguments Bundle, so onCreate reads them back even after the fragment
     * is recreated; expiredTime is not among them and must come from setExpiredTime.
     */
    public static ConfirmOTP newInstance(String token, int errorCode, String phone, int value, String message) {
        ConfirmOTP confirmOTP = new ConfirmOTP();
        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putString("phoneNumber", phone);
        args.putString("token", token);
        args.putInt("valueChangeLimit", value);
        args.putString("message", message);
        confirmOTP.setArguments(args);
        return confirmOTP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults remain, so errorCode -1 takes the non-zero, non-5 branch
        // in initUI.
        Bundle b = getArguments();
        if (b != null) {
            errorCode = b.getInt("errorCode");
            phoneNumber = b.getString("phoneNumber");
            message = b.getString("message");
            token = b.getString("token");
            valueChangeLimit = b.getInt("valueChangeLimit");
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Together these keep the dialog open on back press and outside taps, so it closes through
        // btnClose or the dismiss after a successful change.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm_otp_change_use_limit, container, false);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending onTick and onFinish callbacks from writing to views after the
        // fragment is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // dialog takes 90% of the screen width
        int w = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        // For example, a screen 1080 pixels wide gives w = 972, and the height follows the
        // content.
        getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        // Posting runs focusAndShowKeyboard on a later pass of the main loop, after the window
        // layout set above.
        edtOtp.postDelayed(this::focusAndShowKeyboard, 0);
    }

    @RequiresApi
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the soft keyboard to be shown when the dialog window takes focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        // Views must be bound first, because initUI, onClick and events all dereference the view
        // fields.
        bindViewsByRBKPlugin(view);
        initUI();
        onClick();
        events();

    }

    /**
     * The Activity and Dialog overloads take the window's decor view and delegate to the View
     * version.
     */
    public void bindViewsByRBKPlugin(Activity act) {
        View view = act.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * Assigns every view field by id from the given root; an id absent from that root leaves its
     * field null.
     */
    public void bindViewsByRBKPlugin(View v) {
        txtPhoneNumber = (TextView) v.findViewById(R.id.txtNumberPhone);
        lockChangeLimit = (TextView) v.findViewById(R.id.lock_change_limit);

        btnConfirm = (TextView) v.findViewById(R.id.btnConfirm);
        callAgainOtp = (LinearLayout) v.findViewById(R.id.call_again_otp);
        btnClose = (ImageView) v.findViewById(R.id.btn_close);


        edtOtp = (EditText) v.findViewById(R.id.edt_otp);
        clearEdt = (ImageView) v.findViewById(R.id.clear_edt);

        timeOutOtp = (TextView) v.findViewById(R.id.time_out_otp);
        resendOtp = (TextView) v.findViewById(R.id.resend_otp);
    }

    @RequiresApi
    private void initUI() {
        // The phone number is formatted into the string resource and the result is parsed as HTML,
        // so markup in the resource is rendered.
        txtPhoneNumber.setText(Html.fromHtml(getString(R.string.nhap_ma_otp, phoneNumber)));

        // Code 0 means an OTP was sent, so the message is toasted, the lock text is hidden and the
        // countdown starts from expiredTime.
        if (errorCode == 0) {
            Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
            lockChangeLimit.setVisibility(View.GONE);
            startCountDownOTP();
        } else {
            // Code 5 shows the message and disables both resend and input; other non-zero codes
            // also disable input but keep resend enabled so a new OTP can be requested.
            if (errorCode == 5) {
                ActivityCallbackHub.appendAndSetText(new StringBuilder(""), message, lockChangeLimit);
                lockChangeLimit.setVisibility(View.VISIBLE);
                callAgainOtp.setEnabled(false);
                edtOtp.setEnabled(false);
            } else {
                ActivityCallbackHub.appendAndSetText(new StringBuilder(""), message, lockChangeLimit);
                lockChangeLimit.setVisibility(View.VISIBLE);
                callAgainOtp.setEnabled(true);
                edtOtp.setEnabled(false);
            }
        }

        // Confirm starts disabled in every branch, and the TextWatcher in onClick enables it once
        // text is entered.
        btnConfirm.setEnabled(false);
    }

    private void events() {
        callAgainOtp.setOnClickListener(v -> onResendClick(v));
        btnClose.setOnClickListener(v -> onCloseClick(v));
    }


    void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Requests a new OTP for the same token; both callbacks dismiss the progress dialog.
     */
    void onResendClick(View view) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpChangeLimit(token, new CommonCallback<OTPChangeLimit>(getActivity(), false) {
            @Override
            public void onError(Call<OTPChangeLimit> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(ConfirmOTP.this.getContext(), ConfirmOTP.this.getString(R.string.he_thong_ban_thao_tac_lai), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<OTPChangeLimit> call, Response<OTPChangeLimit> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The success toast appears whenever the call returns, before the body's error
                // code is checked.
                Toast.makeText(ConfirmOTP.this.getContext(), ConfirmOTP.this.getString(R.string.resend_otp_success), Toast.LENGTH_SHORT).show();
                if (response.body() != null) {
                    // This local shadows the field, so the field keeps its initial value.
                    int errorCode = response.body().getErrorCode();
                    if (errorCode == 0) {
                        // Clearing the text fires afterTextChanged, which disables confirm; input
                        // is re-enabled because initUI may have disabled it for a non-zero code.
                        edtOtp.setText("");
                        btnConfirm.setEnabled(false);
                        edtOtp.setEnabled(true);
                        edtOtp.postDelayed(() -> {
                            edtOtp.isFocusableInTouchMode();
                            edtOtp.setFocusable(true);
                            edtOtp.requestFocus();
                            ConfirmOTP.this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }, 0);
                        // The countdown restarts only when the response carries dataOTP; otherwise
                        // any running timer keeps its old time.
                        if (response.body().getDataOTP() != null) {
                            setExpiredTime(response.body().getDataOTP().getExpiredTime());
                            startCountDownOTP();
                        }
                    } else if (errorCode == 5) {
                        // Code 5 locks the dialog as initUI does, and also cancels the timer and
                        // hides the countdown so no tick rewrites it.
                        if (downTimer != null) {
                            downTimer.cancel();
                        }
                        timeOutOtp.setVisibility(View.GONE);
                        lockChangeLimit.setText(response.body().getMessage());
                        lockChangeLimit.setVisibility(View.VISIBLE);
                        callAgainOtp.setEnabled(false);
                        edtOtp.setText("");
                        edtOtp.setEnabled(false);
                        btnConfirm.setEnabled(false);
                        edtOtp.setBackground(ContextCompat.getDrawable(ConfirmOTP.this.getContext(), R.drawable.bg_edt_chagne_use_limit));
                        btnConfirm.setBackground(ContextCompat.getDrawable(ConfirmOTP.this.getContext(), R.drawable.bg_btn_change_limit_disable));
                    } else {
                        // Any other code shows the server message and clears the input, leaving
                        // the timer and resend state unchanged.
                        lockChangeLimit.setText(response.body().getMessage());
                        lockChangeLimit.setVisibility(View.VISIBLE);
                        edtOtp.setText("");
                    }
                }
            }
        });
    }

    void onConfirmClick(View view) {
        changeLimit();
    }

    void clearInput(View view){
        edtOtp.setText("");
    }



    /**
     * Shared by the confirm button and the IME Done action.
     */
    private void changeLimit() {
        // Disabled first to block repeat taps while the request runs; onError re-enables it.
        btnConfirm.setEnabled(false);
        // Tracking errors are caught and printed so they never stop the submission.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_XAC_NHAN_OTP";
            trackingData.objectType = "THAY_DOI_HAN_MUC_TS";
            EventData eventData = new EventData();
            eventData.eventCommand = "XAC_NHAN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String otp = edtOtp.getText().toString();
        // Empty text can reach here through the Done key, because the confirm button itself is
        // disabled while the field is empty.
        if (otp.isEmpty()) {
            Toast.makeText(getContext(), getContext().getString(R.string.ban_chua_nhap_ma_otp), Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showProgressDialog(getActivity());
            // Sends the token, the entered OTP and valueChangeLimit; the callback is bound to the
            // activity captured at this moment.
            NetWorkController.changeLimit(token,
                    otp,
                    valueChangeLimit,
                    new CommonCallback<SimpleResult>(getActivity(), false) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            super.onError(call);
                            btnConfirm.setEnabled(true);
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(ConfirmOTP.this.getContext(), ConfirmOTP.this.getString(R.string.he_thong_ban_thao_tac_lai), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            super.onSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {

                                // Code 0 closes this dialog and stops the timer, then shows a
                                // non-cancellable result dialog whose submit and close buttons
                                // both lead to onSuccessDialogClick.
                                if (response.body().getErrorCode() == 0) {
                                    ConfirmOTP.this.dismiss();
                                    if (downTimer != null) {
                                        downTimer.cancel();
                                    }
                                    UIDialogImageCustomEdit.Builder builder =
                                            new UIDialogImageCustomEdit.Builder(getActivity())
                                                    .setImgDialog(R.drawable.icon_success_dialog_new)
                                                    .setMessageTitle(ConfirmOTP.this.getString(R.string.thong_bao_change_limit_thanh_cong))
                                                    .setMessage(response.body().getMessage())
                                                    .setTextColorMessage(Color.parseColor("#44494D"))
                                                    .setContentButtonSubmit(ConfirmOTP.this.getString(R.string.home_screen))
                                                    .isCancellable(false)
                                                    .setButtonSubmisListerner(dialog -> onSuccessDialogClick(dialog))
                                                    .setButtonCloseListerner(dialog -> onSuccessDialogClick(dialog));
                                    builder.build();
                                } else if (response.body().getErrorCode() == 5) {
                                    if (downTimer != null) {
                                        downTimer.cancel();
                                    }
                                    timeOutOtp.setVisibility(View.GONE);
                                    lockChangeLimit.setText(response.body().getMessage());
                                    lockChangeLimit.setVisibility(View.VISIBLE);
                                    btnConfirm.setEnabled(false);
                                    callAgainOtp.setEnabled(false);
                                    edtOtp.setText("");
                                    edtOtp.setBackground(ContextCompat.getDrawable(ConfirmOTP.this.getContext(), R.drawable.bg_edt_chagne_use_limit));
                                    edtOtp.setEnabled(false);
                                    btnConfirm.setBackground(ContextCompat.getDrawable(ConfirmOTP.this.getContext(), R.drawable.bg_btn_change_limit_disable));
                                } else {
                                    // Other codes clear the input, which keeps confirm disabled
                                    // through afterTextChanged, and show the result through
                                    // DialogWindowHelper.
                                    edtOtp.setText("");
                                    DialogWindowHelper.showResultToast(response.body(), ConfirmOTP.this.getContext(), Toast.LENGTH_SHORT);
                                }
                            } else {
                                // A null body gets the generic retry message, and confirm stays
                                // disabled from the step above.
                                Toast.makeText(ConfirmOTP.this.getContext(), ConfirmOTP.this.getString(R.string.he_thong_ban_thao_tac_lai), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Green border while focused, default border otherwise; afterTextChanged also sets the green
     * border whenever the text is non-empty.
     */
    private void onEdtFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            edtOtp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_border_green_edt_change_otp));
        } else {
            edtOtp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edt_chagne_use_limit));
        }
    }

    private void onClick() {
        clearEdt.setOnClickListener(v -> clearInput(v));
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text disables and greys confirm and hides the clear icon, while non-empty
                // text enables it; every setText("") elsewhere passes through here.
                if (editable.toString().isEmpty()) {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_change_limit_disable));
                    btnConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_727272));
                    clearEdt.setVisibility(View.GONE);
                } else {
                    edtOtp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_border_green_edt_change_otp));
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_change_limit_enable));
                    btnConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    clearEdt.setVisibility(View.VISIBLE);
                }
            }
        });
        edtOtp.setOnFocusChangeListener((view, hasFocus) -> onEdtFocusChange(view, hasFocus));
        edtOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits, and returning true consumes it; other actions fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changeLimit();
                    return true;
                }
                return false;
            }

        });
        btnConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Requests focus, then asks InputMethodManager to show the keyboard; SHOW_IMPLICIT is only a
     * hint that the system may ignore.
     */
    private void focusAndShowKeyboard() {
        edtOtp.isFocusableInTouchMode();
        edtOtp.setFocusable(true);
        edtOtp.requestFocus();
        InputMethodManager imm = (InputMethodManager) edtOtp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edtOtp, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Cancels any running timer so that two timers never update timeOutOtp, then shows the
     * countdown in place of the lock text.
     */
    private void startCountDownOTP() {
        if (downTimer != null) {
            downTimer.cancel();
        }
        lockChangeLimit.setVisibility(View.GONE);
        timeOutOtp.setVisibility(View.VISIBLE);
        timeOutOtp.setTextColor(getContext().getColor(R.color.color_8383));
        // expiredTime is in seconds, so 120 gives a 120000 ms timer that ticks every 1000 ms.
        downTimer = new CountDownTimer(expiredTime * 1000, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (timeOutOtp != null) {
                    // Integer division drops the milliseconds, so 59800 ms remaining shows 59.
                    timeOutOtp.setText(String.format(getString(R.string.time_otp_old), millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // On expiry the text switches to the expired message in the app colour, while
                // input and confirm keep their current state.
                timeOutOtp.setTextColor(ContextCompat.getColor(getActivity(), R.color.default_color_app));
                timeOutOtp.setText(getString(R.string.ma_otp_het_hieu_luc_viettelid));
            }
        };
        downTimer.start();
    }

    /**
     * Takes effect only at the next startCountDownOTP, which runs from initUI for code 0 and after
     * a successful resend.
     */
    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * Closes the result dialog, tells the listener to go home if one is set, then runs the survey
     * check for this flow.
     */
    void onSuccessDialogClick(Dialog dialog) {
        dialog.dismiss();
        if (onSuccessChangeLimit != null) {
            onSuccessChangeLimit.onBackHome();
        }
        SurveyUtils.checkProcessSurveyV1("thay-doi-han-muc");
    }

    /**
     * Optional; without a listener the success path only closes dialogs and runs the survey check.
     */
    public void setOnSuccessChangeLimit(OnSuccessChangeLimit onSuccessChangeLimit) {
        this.onSuccessChangeLimit = onSuccessChangeLimit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Host callback fired once the user leaves the success dialog.
     */
    public interface OnSuccessChangeLimit {
        void onBackHome();
    }


}
