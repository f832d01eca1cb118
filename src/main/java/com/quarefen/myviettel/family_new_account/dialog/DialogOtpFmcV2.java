/*
 * A cancelable-off dialog that collects a one-time code, shows a countdown, and lets the user
 * clear, resend or submit it. Each constructor runs initUI before setupUIAddMemberFmc, because
 * initUI binds the views the later step configures. Every button click goes through onClicked.
 * Submit either calls the account-link request, when sendOtpMultiAcc is set, or hands the code to
 * an OtpFmcCallBack. Resend picks one of three request methods from typeOTP and resendOtpMultiAcc.
 * The OTP field mirrors edtOtp and is refreshed by checkBtnActive and checkBtnClear, and one
 * countDownTimer is reused, being cancelled before each restart.
 */
package com.quarefen.myviettel.family_new_account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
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

public class DialogOtpFmcV2 extends Dialog {
    TextView tvMessage;
    UITechEditTextCustom edt1;
    UITechEditTextCustom edt2;
    UITechEditTextCustom edt3;
    UITechEditTextCustom edt4;
    LinearLayout resendOTP;
    Button btnCancel;
    UIButtonCustom btnSubmit;
    TextView tvCount;
    UIEditTextCustomNew edtOtp;
    ImageView ivClearOtp;
    /**
     * Set only by the first constructor; onClicked calls it when sendOtpMultiAcc is false, which
     * is always the case for dialogs built that way.
     */
    private OtpFmcCallBack callback;
    /**
     * Set only by the second constructor; the link request reports its outcome here.
     */
    private callbackAddAccount callbackAddAccount;
    private Activity context;
    /**
     * Copy of edtOtp's text as of the last checkBtnActive or checkBtnClear call; onClicked tests
     * and submits this copy rather than reading the field afresh.
     */
    private String OTP = "";
    /**
     * Mode switch: 1 hides the resend row until the countdown ends and resends through getOtp; 0
     * shows the row from the start and resends through one of the other two requests.
     */
    private int typeOTP;
    private String phoneNumber;
    private ArrayList<EditText> edtOpts = new ArrayList<>();
    private String hintText;
    /**
     * Countdown length in seconds as text; stays empty for the second constructor, which turns the
     * countdown off.
     */
    private String count = "";
    /**
     * Kept so countDownBegin can cancel a running timer before starting another, which stops two
     * timers from writing to tvCount.
     */
    private CountDownTimer countDownTimer;
    /**
     * When true, submit sends the code to the link request instead of to the OtpFmcCallBack.
     */
    private boolean sendOtpMultiAcc;
    private boolean resendOtpMultiAcc;
    private Handler handler = new Handler();
    /**
     * A value of 1 switches edtOtp to the numeric keyboard; the first constructor leaves it at 0.
     */
    private int inputType;

    /**
     * Builds the callback-based dialog; a non-empty count starts a countdown, and mss becomes the
     * message text.
     */
    public DialogOtpFmcV2(@NonNull Activity context, OtpFmcCallBack callback, int typeOTP, String phoneNumber, String count, String mss) {
        super(context);
        this.callback = callback;
        this.context = context;
        this.typeOTP = typeOTP;
        this.phoneNumber = phoneNumber;
        this.count = count;
        initUI();
        setupUIAddMemberFmc(mss);
    }

    /**
     * Builds the account-link dialog; count stays empty here, so tvCount is hidden and no
     * countdown runs.
     */
    public DialogOtpFmcV2(@NonNull Activity context, callbackAddAccount callbackListener, int typeOTP, String message, boolean sendOtpMultiAcc, boolean resendOtpMultiAcc, String phoneNumber, int inputType) {
        super(context);

        this.callbackAddAccount = callbackListener;
        this.context = context;
        this.typeOTP = typeOTP;
        this.sendOtpMultiAcc = sendOtpMultiAcc;
        this.resendOtpMultiAcc = resendOtpMultiAcc;
        this.phoneNumber = phoneNumber;
        this.inputType = inputType;
        initUI();
        setupUIAddMemberFmc(message);
    }

    /**
     * Requests a new code through getOtpFmc; when offline it shows a toast and returns before
     * touching the input or the progress dialog.
     */
    private void callAPIGetOtpFmc() {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG)
                    .show();
            return;
        }
        // Clears any typed code before the request so a stale code cannot be submitted against the
        // new one.
        resetOTP();
        DialogUtils.showProgressDialog(context);
        NetWorkController.getOtpFmc(UserModel.loadData(context).getToken(), new CommonCallback<SimpleResult>(context) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // Skips all handling once the activity reference is gone.
                if (DialogOtpFmcV2.this.context == null) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV2.this.context, R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (DialogOtpFmcV2.this.context == null) {
                    return;
                }
                super.onSuccess(call, response);
                // Error code 0 shows the server message as a success toast; any other code shows
                // the server message, or the default error text when that message is empty.
                if (response.body().getErrorCode() == 0) {
                    Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                    Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sends the typed code for verification along with phoneNumber and reports the result through
     * callbackAddAccount.
     */
    private void callApiLinkAccByIdNoV2() {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            return;
        }
        // The progress dialog is dismissed in both the error and the success branch.
        DialogUtils.showProgressDialog(context);
        //có 2 loại phân biệt fix và di động
        //là di động nên gửi 1
        NetWorkController.linkAccByIdNoV2(UserModel.loadData(getContext()).getToken(), 1, edtOtp.getText().toString(), phoneNumber, "1", new CommonCallback<LinkAccResult>(context) {
            @Override
            public void onError(Call<LinkAccResult> call) {
                super.onError(call);
                // The failure callback receives the call's string form, since no server message
                // exists on this path.
                callbackAddAccount.onAddAccFailed(call.toString());
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV2.this.context, R.string.error_fail_default);
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_006", "Lien ket thue bao di dong  khong thanh cong", "2", "1", "Lien_ket_thue_bao_di_dong", "", "XACTHUCOTP");
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                // Posted before the error code is inspected, so listeners refresh on every server
                // reply, successful or not.
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                DialogUtils.dismissProgressDialog();
                // Code 3 keeps the dialog open for a retry: the input is cleared and outlined red.
                // Because setText fires edtOtp's watcher, which restores the default border,
                // before the red border is set, the red outline stays until the user edits again.
                if (response.body().getErrorCode() == 3) {
                    com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV2.this.context, response.body().getMessage());
                    edtOtp.setText("");
                    edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red);
                } else if (response.body().getErrorCode() == 0) {
                    // The "1" passed as functionType matches the type value sent in the request.
                    callbackAddAccount.onAddAccSuccess(response.body().getData().getContent(), "1", phoneNumber);
                } else {
                    callbackAddAccount.onAddAccFailed(response.body().getMessage());
                }

                // Any non-zero error code is also logged with the server's tracking id and
                // message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() != 0) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_006", "Lien ket thue bao di dong  khong thanh cong", "2", "1", "Lien_ket_thue_bao_di_dong", response.body().getMessage(), "XACTHUCOTP");
                    }
                }
                if (response.body() == null) {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_006", "Lien ket thue bao di dong  khong thanh cong", "2", "1", "Lien_ket_thue_bao_di_dong", "", "XACTHUCOTP");
                }
            }
        })
        ;
    }

    /**
     * Resend path for typeOTP 0 when resendOtpMultiAcc is set; unlike getOtp it never restarts the
     * countdown.
     */
    private void callOtpMultiSignIn() {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG)
                    .show();
            return;
        }
        resetOTP();
        DialogUtils.showProgressDialog(context);
        // Sends an empty string, "1" and phoneNumber as the request arguments.
        NetWorkController.otpMultiSignIn(UserModel.loadData(context).getToken(), "", "1", phoneNumber, new CommonCallback<OTPMobileResult>(context) {
            @Override
            public void onError(Call<OTPMobileResult> call) {
                super.onError(call);
                if (Utils.isNullContext(DialogOtpFmcV2.this.context)) {
                    return;
                }
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_006", "Lay ma otp that bai", "2", "1", "Lien_ket_thue_bao_di_dong", "", "LAYOTP");
                com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV2.this.context, R.string.error_fail_default);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<OTPMobileResult> call, Response<OTPMobileResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(DialogOtpFmcV2.this.context)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // The server message is shown whatever the error code is; only non-zero codes are
                // logged as well.
                if (response.body() != null) {
                    com.sellania.myviettel.util.Toast.showToast(DialogOtpFmcV2.this.context, response.body().getMessage());
                }
                if (response.body() != null && response.body().getErrorCode() != 0) {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_006", "Lay ma otp that bai", "2", "1", "Lien_ket_thue_bao_di_dong", response.body().getMessage(), "LAYOTP");
                }
            }
        });
    }

    /**
     * Enables submit for any non-empty code; the four-character minimum is checked only in
     * onClicked, so "123" enables the button but a click still shows the enter-OTP toast.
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
     * btnCancel works as a clear button here: grey, disabled and showing the disabled background
     * while edtOtp is empty, and restyled as active once it holds text.
     */
    private void checkBtnClear() {
        OTP = edtOtp.getText().toString();
        if (!OTP.isEmpty()) {
            btnCancel.setTextColor(context.getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            btnCancel.setEnabled(true);
            btnCancel.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_bg_btn_able_type);
        } else {
            btnCancel.setTextColor(Color.parseColor("#C4C4C4"));
            btnCancel.setEnabled(false);
            btnCancel.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_bg_btn_disable_type);
        }
    }

    /**
     * Shows tvCount and runs a timer of time seconds that ticks once per second.
     */
    private void countDownBegin(int time) {
        tvCount.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // time is multiplied as an int before widening, so 60 gives 60000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

            // Example: with 125000 ms left the label reads 02:05; with 3700000 ms left, 61 minutes
            // minus one full hour gives 01 and 3700 minus 3660 seconds gives 40, so it reads 01:40
            // and the hour is dropped.
            public void onTick(long millisUntilFinished) {
                // minutes within the hour and seconds within the minute
                tvCount.setText(String.format(context.getString(com.sellania.myviettel.R.string.fmc_remain_time), String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
            }

            // Only typeOTP 1 brings the resend row back and hides tvCount; for other types tvCount
            // keeps showing the last tick.
            public void onFinish() {
                if (typeOTP == 1) {
                    resendOTP.setVisibility(View.VISIBLE);
                    resendOTP.setEnabled(true);
                    tvCount.setVisibility(View.GONE);
                }

            }
        }.start();
    }

    private void disableButton() {
        btnSubmit.statusDisable();
    }

    /**
     * The title feature is requested before setContentView, because the window features must be
     * set before content is added; the dialog cannot be dismissed with back or an outside touch.
     */
    private void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_otp_fix_line_v2);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // this is a Dialog, so the call resolves to the Dialog overload, which binds from the
        // window's decor view.
        bindViewsByRBKPlugin(this);
    }

    /**
     * Clearing edtOtp also fires its text watcher; the explicit checks then bring OTP and both
     * buttons up to date.
     */
    private void resetOTP() {
        edtOtp.setText("");
        OTP = "";
        checkBtnActive();
        checkBtnClear();
        // The keyboard is aimed at edt1, not at edtOtp.
        com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt1);
    }

    /**
     * Sets the initial resend visibility, the input type and the clear icon, then attaches every
     * click and text listener; setupUIAddMemberFmc calls it last, after the buttons are disabled.
     */
    private void setUpUI() {
        if (typeOTP == 1) {
            resendOTP.setVisibility(View.GONE);
            resendOTP.setEnabled(false);
        } else {
            resendOTP.setVisibility(View.VISIBLE);
            resendOTP.setEnabled(true);
        }
        if (inputType == 1) {
            edtOtp.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The clear icon's visibility is set only here, from the text present at setup.
        if (!edtOtp.getText().toString().isEmpty()) {
            ivClearOtp.setVisibility(View.VISIBLE);
        } else {
            ivClearOtp.setVisibility(View.GONE);
        }
        edtOtp.requestFocus();
        KeyboardUtil.show(context);
        // Clearing goes through setText, so edtOtp's watcher refreshes the buttons.
        ivClearOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtOtp.setText("");
            }
        });
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit refreshes both buttons and resets the border, which undoes the red
                // outline from an error code 3 reply.
                checkBtnClear();
                checkBtnActive();
                edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // edt1 to edt4 are single-character boxes chained for focus: one character moves focus to
        // the next box, and emptying a box moves it back. The button checks still read edtOtp, so
        // deleting here disables submit until edtOtp changes again.
        edt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() == 1) {
                    edt2.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(context, edt2);
                    checkBtnActive();
                    checkBtnClear();
                } else {
                    // edt1 is the first box, so emptying it disables submit without moving focus.
                    checkBtnClear();
                    disableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable edt) {
            }
        });

        edt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable edt) {
            }
        });

        edt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable edt) {
            }
        });

        edt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2) {
                // edt4 is the last box, so a character keeps focus here instead of moving it on.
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
            public void afterTextChanged(Editable edt) {
            }
        });
    }

    /**
     * A non-empty count is parsed with Integer.parseInt as seconds, so "60" starts a one-minute
     * countdown and a non-numeric value throws NumberFormatException.
     */
    private void setupUIAddMemberFmc(String mss) {
        if (!count.isEmpty()) {
            countDownBegin(Integer.parseInt(this.count));
        } else {
            tvCount.setVisibility(View.GONE);
        }
        tvMessage.setText(mss);
        // Both buttons start disabled; the edtOtp watcher turns them on once text arrives.
        btnCancel.setEnabled(false);
        btnSubmit.statusDisable();
        btnCancel.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_bg_btn_disable_type);
        setUpUI();
    }

    /**
     * Returns true when edtOtp is empty, so onClicked negates it.
     */
    private boolean validate() {
        return edtOtp.getText().toString().isEmpty();
    }

    /**
     * Looks up every view by id and routes the close, resend, submit and cancel clicks to
     * onClicked; it must run before any other method touches these fields.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvMessage = rootView.findViewById(com.sellania.myviettel.R.id.tv_message);
        edt1 = rootView.findViewById(R.id.edt1);
        edt2 = rootView.findViewById(com.sellania.myviettel.R.id.edt2);
        edt3 = rootView.findViewById(com.sellania.myviettel.R.id.edt3);
        edt4 = rootView.findViewById(com.sellania.myviettel.R.id.edt4);

        resendOTP = rootView.findViewById(com.sellania.myviettel.R.id.resend_otp);
        btnCancel = rootView.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        btnSubmit = rootView.findViewById(com.sellania.myviettel.R.id.btn_submit);
        tvCount = rootView.findViewById(com.sellania.myviettel.R.id.tvCount);
        edtOtp = rootView.findViewById(com.sellania.myviettel.R.id.edt_otp);
        ivClearOtp = rootView.findViewById(com.sellania.myviettel.R.id.iv_clear_otp);
        // btn_close is looked up inline and not stored in a field.
        rootView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
        resendOTP.setOnClickListener(new View.OnClickListener() {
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
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
    }

    /**
     * Binds from an activity's decor view; the dialog itself uses the Dialog overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Dispatches on the clicked view's id.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_submit:
                // All three conditions must hold: OTP is non-empty and at least four characters
                // long, and edtOtp is non-empty. For example, "12345" passes, while "123" gets the
                // toast.
                if (!"".equals(OTP) && OTP.length() >= 4 && !validate()) {
                    if (sendOtpMultiAcc) {
                        callApiLinkAccByIdNoV2();
                        KeyboardUtil.hide(edtOtp);
                    } else {
                        // The dialog is not dismissed here; closing it after a submit is left to
                        // the callback's owner.
                        callback.onClickSubmit(OTP);
                    }
                } else {
                    Toast.makeText(context, com.sellania.myviettel.R.string.fmc_let_enter_otp, Toast.LENGTH_LONG).show();
                }
                break;
            case com.sellania.myviettel.R.id.btn_cancel:
                // btnCancel clears the code rather than closing the dialog.
                resetOTP();
                break;
            // Only btn_close dismisses the dialog.
            case R.id.btn_close:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.resend_otp:
                // typeOTP 0 resends through one of two endpoints, chosen by resendOtpMultiAcc.
                // typeOTP 1 resends through getOtp, which hides the resend row only when it
                // restarts the countdown.
                if (typeOTP == 0) {
                    if (resendOtpMultiAcc) {
                        callOtpMultiSignIn();
                    } else {
                        callAPIGetOtpFmc();
                    }
                } else if (typeOTP == 1) {
                    getOtp();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the code from OTP after the length check passes.
     */
    public interface OtpFmcCallBack {
        void onClickSubmit(String sms);
    }

    /**
     * Receives the link request's outcome: on success the server content, "1" and the phone
     * number; on failure either the server message or the failed call's string form.
     */
    public interface callbackAddAccount {
        void onAddAccSuccess(String content, String functionType, String phoneNumber);

        void onAddAccFailed(String content);
    }

    /**
     * Resend path for typeOTP 1; when offline it shows a toast and returns without clearing the
     * input.
     */
    public void getOtp() {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG)
                    .show();
            return;
        }
        resetOTP();
        DialogUtils.showProgressDialog(context);
        // Sends "1" and phoneNumber with the user's token.
        NetWorkController.getOtpFmcAddMem(UserModel.loadData(context).getToken(),
                "1", phoneNumber, new CommonCallback<OTPFmcAddMemResult>(context) {
                    @Override
                    public void onError(Call<OTPFmcAddMemResult> call) {
                        // Skips all handling once the activity reference is gone.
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
                        // Error code 0 shows a success toast and may restart the countdown; any
                        // other code shows the server message, or the default error text when that
                        // message is empty.
                        if (response.body().getErrorCode() == 0) {
                            Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                            // getExpriedTime is parsed as a whole number of seconds, and a
                            // non-numeric value throws NumberFormatException. Zero or a negative
                            // value leaves the resend row showing.
                            if ((response.body().getData() != null) && (Integer.valueOf(response.body().getData().getExpriedTime()) > 0)) {
                                // Hides the resend row while the new countdown runs;
                                // countDownBegin's onFinish shows it again because this path only
                                // serves typeOTP 1.
                                resendOTP.setVisibility(View.GONE);
                                countDownBegin(Integer.valueOf(response.body().getData().getExpriedTime()));

                            }
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                            Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

}
