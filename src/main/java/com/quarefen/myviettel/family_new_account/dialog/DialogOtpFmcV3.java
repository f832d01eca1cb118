/*
 * Shows a non-cancelable OTP entry dialog, starts an expiry countdown, and either hands the typed
 * code to a caller or submits it itself to link an account. Each constructor stores its settings
 * and then runs initUI followed by setupUIAddMemberFmc, which binds the views and then configures
 * them, so fields must be set before those two calls. The close, resend and submit buttons all go
 * through onClicked. onClicked picks one of three resend requests from typeOTP and
 * resendOtpMultiAcc, and picks the submit path from sendOtpMultiAcc. OTP mirrors the text of
 * edtOtp and is what submission checks.
 */
package com.quarefen.myviettel.family_new_account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.fix_line_2019.address_info.dialog.UITechEditTextCustom;
import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The layout holds one free-text code field (edtOtp) and four single-character boxes (edt1 to
 * edt4). Only edtOtp feeds the submitted code, but the boxes' watchers can still switch the submit
 * button off.
 */
public class DialogOtpFmcV3 extends Dialog {
    LinearLayout resendOTP;
    UITechEditTextCustom edt1, edt2, edt3, edt4;
    UIButtonCustom btnSubmit;
    TextView tvMessage;
    TextView tvCount;
    ImageView ivClearOtp;
    /**
     * Set only by the first constructor. Submission calls it whenever sendOtpMultiAcc is false.
     */
    private OtpFmcCallBack callback;
    /**
     * Set only by the second constructor. Used by callApiLinkAccByIdNoV2 to report the result of
     * linking.
     */
    private callbackAddAccount callbackAddAccount;

    /**
     * Copy of edtOtp's text, refreshed by checkBtnActive and checkBtnClear. onClicked validates
     * this copy, not the field.
     */
    private String OTP = "";
    private ArrayList<EditText> edtOpts = new ArrayList<>();
    private Handler handler = new Handler();

    /**
     * Selects the resend route in onClicked: 0 uses the multi-account or FMC request, 1 uses
     * getOtp. Value 1 also hides the resend link until the countdown finishes.
     */
    private int typeOTP;
    private String phoneNumber;
    /**
     * Initial countdown length in seconds, as a string. It must be non-null and either empty,
     * which hides the counter, or parseable by Integer.parseInt.
     */
    private String count;
    /**
     * When this is 1, setUpUI switches edtOtp to numeric input. The first constructor leaves it at
     * 0.
     */
    private int inputType;

    private String hintText;


    private Activity context;
    /**
     * At most one timer runs, because countDownBegin cancels the previous one before starting
     * another.
     */
    private CountDownTimer countDownTimer;
    /**
     * sendOtpMultiAcc picks the submit route (true means callApiLinkAccByIdNoV2).
     * resendOtpMultiAcc picks callOtpMultiSignIn over callAPIGetOtpFmc for resend when typeOTP is
     * 0. Both stay false in the first constructor.
     */
    private boolean sendOtpMultiAcc, resendOtpMultiAcc;
    UIEditTextCustomNew edtOtp;


    /**
     * Passed to the link and OTP requests, and chooses the message text. Left as "" by the first
     * constructor, so that dialog always shows the second wording.
     */
    private String accType = "";

    /**
     * Caller-handled variant: the entered code goes to callback.onClickSubmit, and resend uses
     * typeOTP to choose the FMC or add-member OTP request.
     */
    public DialogOtpFmcV3(@NonNull Activity context,
                          OtpFmcCallBack callback,
                          int typeOTP,
                          String phoneNumber,
                          String count, String phoneNumberDisplay) {
        super(context);
        this.callback = callback;
        this.context = context;
        this.typeOTP = typeOTP;
        this.phoneNumber = phoneNumber;
        this.count = count;
        initUI();
        setupUIAddMemberFmc(phoneNumberDisplay);

    }

    /**
     * Account-linking variant: accType, the flags and inputType are assigned before initUI,
     * because setupUIAddMemberFmc reads accType and inputType right away.
     */
    public DialogOtpFmcV3(@NonNull Activity context,
                          callbackAddAccount callbackAddAccount,
                          int typeOTP,
                          String phoneNumberDisplay,
                          boolean sendOtpMultiAcc,
                          boolean resendOtpMultiAcc,
                          String phoneNumber,
                          int inputType,
                          String count,
                          String accType) {
        super(context);
        this.callbackAddAccount = callbackAddAccount;
        this.context = context;
        this.typeOTP = typeOTP;
        this.sendOtpMultiAcc = sendOtpMultiAcc;
        this.resendOtpMultiAcc = resendOtpMultiAcc;
        this.phoneNumber = phoneNumber;
        this.inputType = inputType;
        this.count = count;
        this.accType = accType;
        initUI();
        setupUIAddMemberFmc(phoneNumberDisplay);
    }

    /**
     * Requests a fresh FMC OTP using only the user token. The entry is cleared before the request
     * is sent. The result is reported by toast: the server message on errorCode 0, otherwise the
     * server message or a default error if that message is empty.
     */
    private void callAPIGetOtpFmc() {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Clears edtOtp so a code typed against the old OTP cannot be submitted after a new one is
        // requested.
        resetOTP();
        DialogUtils.showProgressDialog(context);
        NetWorkController.getOtpFmc(UserModel.loadData(context).getToken(), new CommonCallback<SimpleResult>(context) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (DialogOtpFmcV3.this.context == null) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV3.this.context, R.string.error_fail_default);

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (DialogOtpFmcV3.this.context == null) {
                    return;
                }
                super.onSuccess(call, response);
                // response.body() is read without a null check here.
                if (response.body().getErrorCode() == 0) {
                    Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    /**
     * Sends the typed code with phoneNumber and accType to link the account, after logging a click
     * tracking event. Only errorCode 0 reaches onAddAccSuccess. A non-zero code only shows the
     * server message. A transport error calls onAddAccFailed and writes a KPI log entry.
     */
    private void callApiLinkAccByIdNoV2() {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            return;
        }
        // Tracking is wrapped in its own try/catch so a tracking failure cannot stop the link
        // request below.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_ADD_ACC";
            trackingData.objectType = "LINK_ACC";
            EventData eventData = new EventData();
            eventData.eventCommand = "LINK_ACC";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.showProgressDialog(context);

        // Reads edtOtp directly rather than OTP. The two match because every text change runs
        // checkBtnActive and checkBtnClear.
        NetWorkController.linkAccByIdNoV2(UserModel.loadData(getContext()).getToken(), 1, edtOtp.getText().toString(), phoneNumber, accType, new CommonCallback<LinkAccResult>(context) {
            @Override
            public void onError(Call<LinkAccResult> call) {
                super.onError(call);
                callbackAddAccount.onAddAccFailed(call.toString());
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV3.this.context, R.string.error_fail_default);
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "","E_006", "Lien ket thue bao di dong  khong thanh cong","2","1","Lien_ket_thue_bao_di_dong", "", "XACTHUCOTP");
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                // Posted before errorCode is checked, so subscribers are told to reload account
                // data even when the server rejects the code.
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                DialogUtils.dismissProgressDialog();
                // On success the content string from the response data is passed to the caller
                // along with the accType and phoneNumber this dialog was built with.
                if (response.body().getErrorCode() == 0) {
                    callbackAddAccount.onAddAccSuccess(response.body().getData().getContent(), accType, phoneNumber);
                } else {

                    com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV3.this.context, response.body().getMessage());
                }

            }
        });
    }

    /**
     * Requests a multi-account sign-in OTP for phoneNumber and accType, after clearing the entry.
     * Any server message is shown as a toast. A non-zero errorCode, or a transport error, is also
     * logged as a KPI failure; the server-side case includes the tracking id.
     */
    private void callOtpMultiSignIn() {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        resetOTP();
        DialogUtils.showProgressDialog(context);
        NetWorkController.otpMultiSignIn(UserModel.loadData(context).getToken(), phoneNumber,
                accType, "", new CommonCallback<OTPMobileResult>(context) {
                    @Override
                    public void onError(Call<OTPMobileResult> call) {
                        super.onError(call);
                        if (Utils.isNullContext(DialogOtpFmcV3.this.context))
                            return;
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "","E_006", "Lay ma otp that bai","2","1","Lien_ket_thue_bao_di_dong", "", "LAYOTP");
                        com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV3.this.context, R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<OTPMobileResult> call,
                                          Response<OTPMobileResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(DialogOtpFmcV3.this.context))
                            return;
                        DialogUtils.dismissProgressDialog();
                        // The message is shown only when a body exists, but the errorCode check
                        // below dereferences the body again.
                        if (response.body() != null)
                            com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV3.this.context, response.body().getMessage());
                        if (response.body().getErrorCode() != 0) {
                            LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_006", "Lay ma otp that bai", "2", "1", "Lien_ket_thue_bao_di_dong", response.body().getMessage(), "LAYOTP");
                        }
                    }
                });
    }

    /**
     * Syncs OTP from edtOtp and enables submit as soon as the field holds any character. The
     * four-character minimum is enforced later, in onClicked.
     */
    private void checkBtnActive() {
        OTP = edtOtp.getText().toString();
        if (OTP.length() > 0) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisable();
        }
    }

    /**
     * Only refreshes OTP from edtOtp. It does not change the clear icon.
     */
    private void checkBtnClear() {
        OTP = edtOtp.getText().toString();
    }

    /**
     * Restarts the visible countdown. A value of 0 becomes 300 seconds, so a count of "0" shows
     * five minutes.
     */
    private void countDownBegin(int seconds) {
        if (seconds == 0) {
            seconds = 300;
        }
        tvCount.setVisibility(View.VISIBLE);
        // Cancels any running timer first so two timers never write to tvCount at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer =
                new CountDownTimer(seconds * 1000L, 1000) {
                    // Ticks once a second. For example, 125000 ms left gives 2 minutes minus 0
                    // hours' worth, and 125 seconds minus 120, which formats as "02:05" inside the
                    // countdown string.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // mm:ss of the remaining time
                        tvCount.setText(
                                String.format(context.getString(com.sellania.myviettel.R.string.countdown_timer_esim),
                                        String.format(
                                                "%02d:%02d",
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
                    }

                    // When the timer ends in typeOTP 1, the counter gives way to an enabled resend
                    // link. In other types the last tick text stays on screen.
                    @Override
                    public void onFinish() {
                        if (typeOTP == 1) {
                            tvCount.setVisibility(View.GONE);
                            resendOTP.setVisibility(View.VISIBLE);
                            resendOTP.setEnabled(true);
                        }
                    }
                }.start();
    }

    private void disableButton() {
        btnSubmit.statusDisable();
    }


    /**
     * The layout must be set before binding, because bindViewsByRBKPlugin looks the views up in
     * this dialog's decor view.
     */
    private void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_otp_fix_line_v3);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Passes this dialog, so the Dialog overload is chosen and views are found inside the
        // dialog window.
        bindViewsByRBKPlugin(this);
    }

    /**
     * Setting edtOtp to "" fires its watcher once setUpUI has registered it. The explicit calls
     * below keep OTP and the button state correct on the first, pre-registration path as well.
     */
    private void resetOTP() {
        edtOtp.setText("");
        OTP = "";
        checkBtnActive();
        checkBtnClear();
        // Focuses keyboard input on the first character box, not on edtOtp.
        com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt1);
    }


    /**
     * Sets resend visibility by type, then wires the watchers. Each watcher keeps OTP and the
     * submit button in step with the text.
     */
    private void setUpUI() {
        if (typeOTP == 1) {
            resendOTP.setVisibility(View.GONE);
            resendOTP.setEnabled(false);
        } else {
            resendOTP.setVisibility(View.VISIBLE);
            resendOTP.setEnabled(true);
        }
        // Any value other than 1 keeps the field's input type from the layout.
        if (inputType == 1) {
            edtOtp.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The clear icon's visibility is decided only here, from the text present at setup. The
        // watcher below does not toggle it.
        if (!edtOtp.getText().toString().isEmpty()) {
            ivClearOtp.setVisibility(View.VISIBLE);
        } else {
            ivClearOtp.setVisibility(View.GONE);
        }
        edtOtp.requestFocus();
        KeyboardUtil.show(context);
        ivClearOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtOtp.setText("");
            }
        });
        // Every edit re-syncs OTP and the button state, and resets the field border to its default
        // drawable.
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtnClear();
                checkBtnActive();
                // Restoring the default border on each edit replaces any other background set on
                // this field.
                edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A single character moves focus to edt2. Any other length, including an empty box after a
        // deletion, disables submit.
        edt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    edt2.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt2);
                    checkBtnActive();
                    checkBtnClear();
                } else {
                    checkBtnClear();
                    disableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Filling edt2 advances to edt3. Emptying it moves focus back to edt1 and disables submit.
        // edt3 follows the same pattern toward edt4 and edt2.
        edt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    edt3.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt3);
                    checkBtnActive();
                    checkBtnClear();
                } else {
                    checkBtnClear();
                    edt1.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt1);
                    disableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    edt4.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt4);
                    checkBtnActive();
                    checkBtnClear();
                } else {
                    checkBtnClear();
                    edt2.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt2);
                    disableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // As the last box, a filled edt4 keeps focus instead of advancing. Emptying it steps back
        // to edt3.
        edt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    edt4.setEnabled(true);
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt4);
                    checkBtnActive();
                    checkBtnClear();
                } else {
                    checkBtnClear();
                    edt3.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt3);
                    disableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Starts the countdown from count, or hides it when count is empty. It then sets the message
     * around the formatted display number, starts submit disabled, and calls setUpUI.
     */
    private void setupUIAddMemberFmc(String phoneNumberDisplay) {
        // Integer.parseInt throws on non-numeric text, and a null count fails at isEmpty.
        if (!count.isEmpty()) {
            countDownBegin(Integer.parseInt(count));
        } else {
            tvCount.setVisibility(View.GONE);
        }

        Spanned message = Html.fromHtml("Hệ thống đã gửi mã OTP đến số điện thoại <b style='font-family: SF Pro Text; color:#44494D;'>" +
                NumberUtils.convertVietNamPhoneNumber(phoneNumberDisplay) + "</b>. Quý khách vui lòng nhập mã OTP để hoàn thành liên kết tài khoản");

        Spanned message2 = Html.fromHtml("Nhập mã OTP đã được gửi về số điện thoại liên hệ của tài khoản <b style='font-family: SF Pro Text; color:#44494D;'>" +
                NumberUtils.convertVietNamPhoneNumber(phoneNumberDisplay) + "</b>. Quý khách vui lòng nhập mã OTP để hoàn thành liên kết tài khoản");

        // accType "1" shows the first wording. Any other value, including the first constructor's
        // "", shows the wording that refers to the account's contact number.
        if (accType.equals("1")) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText(message2);
        }


        // Submit starts disabled. A later text change in edtOtp enables it.
        btnSubmit.statusDisable();
        setUpUI();
    }

    /**
     * Returns true when edtOtp is empty, and onClicked treats true as a rejection.
     */
    private boolean validate() {
        boolean isValidate = false;
        if (edtOtp.getText().toString().isEmpty()) {
            isValidate = true;
        }
        return isValidate;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        View targetView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(targetView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View targetView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(targetView);
    }

    /**
     * Binds every view used by the dialog and routes the close, resend and submit clicks to
     * onClicked. It must run before any method that touches these fields.
     */
    public void bindViewsByRBKPlugin(View targetView) {
        this.tvMessage = targetView.findViewById(com.sellania.myviettel.R.id.tv_message);
        this.edt1 = (UITechEditTextCustom) targetView.findViewById(R.id.edt1);
        this.edt2 = (UITechEditTextCustom) targetView.findViewById(com.sellania.myviettel.R.id.edt2);
        this.edt3 = (UITechEditTextCustom) targetView.findViewById(com.sellania.myviettel.R.id.edt3);
        this.edt4 = (UITechEditTextCustom) targetView.findViewById(com.sellania.myviettel.R.id.edt4);
        this.resendOTP = targetView.findViewById(com.sellania.myviettel.R.id.resend_otp);
        this.btnSubmit = targetView.findViewById(com.sellania.myviettel.R.id.btn_submit);
        this.tvCount = targetView.findViewById(com.sellania.myviettel.R.id.tvCount);
        this.edtOtp = targetView.findViewById(com.sellania.myviettel.R.id.edt_otp);
        this.ivClearOtp = targetView.findViewById(com.sellania.myviettel.R.id.iv_clear_otp);

        targetView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClicked(v);
            }
        });
        resendOTP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClicked(v);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Requests an add-member OTP for phoneNumber with the fixed type "1", after clearing the
     * entry. On success the countdown is restarted from the server's expiry time. Errors show the
     * server message, or a default error if that message is empty.
     */
    public void getOtp() {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        resetOTP();
        DialogUtils.showProgressDialog(context);
        NetWorkController.getOtpFmcAddMem(UserModel.loadData(context).getToken(), "1", phoneNumber, new CommonCallback<OTPFmcAddMemResult>(context) {
            @Override
            public void onError(Call<OTPFmcAddMemResult> call) {
                if (getActivity() == null) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);

            }

            @Override
            public void onSuccess(Call<OTPFmcAddMemResult> call, Response<OTPFmcAddMemResult> response) {
                if (getActivity() == null) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                    // The expiry string is parsed twice with Integer.valueOf. When it is positive,
                    // resend is hidden and the timer restarts, for example at 120 seconds for
                    // "120". When it is 0 or missing, the current countdown keeps running.
                    if (response.body().getData() != null && Integer.valueOf(response.body().getData().getExpriedTime()) > 0) {
                        resendOTP.setVisibility(View.GONE);
                        countDownBegin(Integer.valueOf(response.body().getData().getExpriedTime()));
                    }
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Dispatches by view id. Close hides the keyboard and dismisses the dialog. Resend picks a
     * request from typeOTP and resendOtpMultiAcc. Submit checks the code and then hands it off.
     */
    public void onClicked(View target) {
        int id = target.getId();
        if (id == R.id.btn_close) {
            KeyboardUtil.hide(edtOtp);
            this.dismiss();
        } else if (id == com.sellania.myviettel.R.id.resend_otp) {
            // typeOTP values other than 0 and 1 make resend do nothing.
            if (typeOTP == 0) {
                if (resendOtpMultiAcc) {
                    callOtpMultiSignIn();
                } else {
                    callAPIGetOtpFmc();
                }
            } else if (typeOTP == 1) {
                getOtp();
            }
        } else if (id == com.sellania.myviettel.R.id.btn_submit) {
            // Codes shorter than four characters are rejected. For example, "123" fails here,
            // while "1234" moves on to validate.
            if ("".equals(OTP) || (OTP.length() < 4)) {
                Toast.makeText(context, com.sellania.myviettel.R.string.fmc_let_enter_otp, Toast.LENGTH_LONG).show();
            } else if (validate()) {
                Toast.makeText(context, com.sellania.myviettel.R.string.fmc_let_enter_otp, Toast.LENGTH_LONG).show();
            } else {
                // When sendOtpMultiAcc is false, the code goes to callback, which only the first
                // constructor sets. When it is true, the dialog links the account itself and hides
                // the keyboard; the dialog stays open in both cases.
                if (!sendOtpMultiAcc) {
                    callback.onClickSubmit(OTP);
                } else {
                    callApiLinkAccByIdNoV2();
                    KeyboardUtil.hide(edtOtp);
                }
            }
        }
    }

    /**
     * Receives the code exactly as typed in edtOtp, already at least four characters long.
     */
    public interface OtpFmcCallBack {
        void onClickSubmit(String otp);

    }

    /**
     * On success it receives the link response content and the dialog's accType and phoneNumber.
     * On a transport error it receives the request's toString text.
     */
    public interface callbackAddAccount {

        void onAddAccSuccess(String message, String accType, String phoneNumber);

        void onAddAccFailed(String message);

    }

}
