/*
 * Collects a one-time code for the voucher identified by voucherId, checks it with the server and
 * reports the result to an EnterOTPListener. The constructor stores its arguments and calls
 * setups, which inflates the layout, binds the widgets and runs initUI to wire the listeners and
 * start the expiry countdown. Submitting sends the user token, voucherId and typed code. An
 * errorCode of 0 notifies the listener, runs checkServiceInvite and dismisses the dialog; any
 * other code calls onFail and shows the server message. Resend asks for a fresh code and restarts
 * the countdown with the server's expireTime.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVOTPDoiDiemDialog extends Dialog {
    private Activity mContext;
    private String voucherId;
    /**
     * Held in seconds: initCountdownTimer multiplies it by 1000, and initUI also shows it as the
     * first label value.
     */
    private long expiredTime;
    EditText mEdittext;
    UIButtonCustom btnHoanTat;
    ImageView imgClose;
    View mLoading;
    TextView mResendOtp, tvTimer;
    AppCompatImageView btnClear;
    /**
     * At most one timer runs, because initCountdownTimer cancels the previous one before replacing
     * it.
     */
    private CountDownTimer expiredTimer;
    private EnterOTPListener listener;
    private CaptchaModel mCaptcha;
    private boolean isCaptcha;
    UIButtonCustom btnNhapLai;

    /**
     * All setup happens inside the constructor, so the views are bound and the countdown is
     * already running before the caller shows the dialog. The listener may be null; every use
     * checks for that first.
     */
    public MVOTPDoiDiemDialog(@NonNull Activity context, String voucherId, long expiredTime, boolean isCaptcha, EnterOTPListener listener) {
        super(context);
        this.mContext = context;
        this.voucherId = voucherId;
        this.expiredTime = expiredTime;
        this.isCaptcha = isCaptcha;
        this.listener = listener;
        setups();
    }

    /**
     * With no connection it only shows a toast and returns, so no progress dialog opens and no
     * request is sent. The progress dialog opens just before the request, and the onError path
     * closes it.
     */
    private void checkOTP() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        showProgress(true);

        NetWorkController.apiMediaOneCheckOTPViettelIdPointMoney(UserModel.loadData(getContext()).getToken(), voucherId, getEnterOTP(), new CommonCallback<MVGetCodeVoucherResult>(mContext) {
            @Override
            public void onError(Call<MVGetCodeVoucherResult> call) {
                super.onError(call);
                showProgress(false);
                Toast.makeText(getContext(), com.sellania.myviettel.R.string.he_thong_ban, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onSuccess(call, response);
                mEdittext.requestFocus();
                if (response.isSuccessful() && response.body() != null) {
                    MVGetCodeVoucherResult res = response.body();
                    // An errorCode of 0 means the code was accepted. The listener gets the result
                    // first, then the invite check runs with status true and an empty message, and
                    // the dialog closes last.
                    if (res.getErrorCode() == 0) {
                        if (listener != null)
                            listener.onSuccess(res);
                        checkServiceInvite(mContext, true, "");
                        dismiss();
                    } else {
                        // On a rejected code the dialog stays open so the user can retry. The
                        // server message goes both to the invite check, as its analytics error
                        // text, and to a toast.
                        if (listener != null)
                            listener.onFail(res);
                        checkServiceInvite(mContext,false,response.body().getMessage());
                        Toast.makeText(getContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private String getEnterCaptcha() {
        return "";
    }

    /**
     * Returns the raw field text with no trimming, so surrounding spaces are sent to the server as
     * typed.
     */
    private String getEnterOTP() {
        return mEdittext.getText().toString();
    }

    /**
     * Requests a new code for the same voucherId. This callback uses the onViettelSuccess and
     * onViettelFailure hooks rather than the onSuccess and onError hooks used by checkOTP.
     */
    private void getOTP() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        showProgress(true);
        mEdittext.requestFocus();

        NetWorkController.apiMediaOneGetCodeVoucher(UserModel.loadData(getContext()).getToken(), voucherId, new CommonCallback<MVGetCodeVoucherResult>(mContext) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);
                Toast.makeText(getContext(), getContext().getString(com.sellania.myviettel.R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The new expireTime from the response restarts the countdown and replaces
                        // any timer still running.
                        initCountdownTimer(response.body().getData().getExpireTime());
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getString(com.sellania.myviettel.R.string.he_thong_ban), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The duration is timeInSeccon × 1000 ms with a 1000 ms tick. For example, 90 gives 90000 ms.
     * Each tick shows millisUntilFinished / 1000, and integer division turns 89999 into 89, so the
     * label counts down in whole seconds.
     */
    private void initCountdownTimer(long timeInSeccon) {
        if (expiredTimer != null) expiredTimer.cancel();
        expiredTimer = new CountDownTimer(timeInSeccon * 1000L, 1000) {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_727272));
                tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label switches to the app colour and shows the
                // expired message. The input and submit button are left as they are.
                tvTimer.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                tvTimer.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_viettelid));
            }
        }.start();
    }

    private void initUI() {
        // These calls override setCancelable(true) from setups. Back presses and outside touches
        // therefore do nothing, and the dialog closes only through imgClose or an accepted code.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        mLoading.setVisibility(View.GONE);
        btnClear.setOnClickListener(this::clearOtpInput);
        // The submit button starts disabled when the field is empty; the text watchers take over
        // from the first edit.
        if (mEdittext.length() == 0) {
            btnHoanTat.statusDisable();
        }
        // Shows the clear icon while there is any text. It enables submit only above three
        // characters: "123" keeps it disabled and "1234" enables it.
        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(getEnterOTP())) {
                    if (s.length() > 3) {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    // When the field regains focus, the clear icon comes back only if text is
                    // present; losing focus always hides it.
                    if (!DialogWindowHelper.isTextEmpty(mEdittext))
                        btnClear.setVisibility(View.VISIBLE);
                } else {
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                    btnClear.setVisibility(View.GONE);
                }
            }
        });

        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clearing focus on DONE lets the focus listener hide the clear icon and swap the
                // border. Returning false leaves the default editor action handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEdittext.clearFocus();
                }
                return false;
            }
        });
        // Watchers run in the order they were added, so this one runs after the length check above
        // on every change. The button state it sets is the one left showing.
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

        btnNhapLai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires both watchers, which disable submit and hide the clear
                // icon. Focus then returns so the user can type again.
                mEdittext.setText("");
                mEdittext.requestFocus();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden explicitly because the window's soft input mode forces it
                // visible.
                Utils.hideSoftKeyboard(mContext, mEdittext);
                dismiss();
            }
        });

        btnHoanTat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOTP();
            }
        });

        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old code is cleared before the new request, so a code from the previous send
                // cannot be submitted by mistake.
                mEdittext.setText("");
                getOTP();
            }
        });

        // Sets the label right away from expiredTime so it shows a value before the timer's first
        // tick.
        tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian, expiredTime));
        initCountdownTimer(expiredTime);
        mEdittext.requestFocus();
        Utils.showKeyboard(mContext, mEdittext);
    }

    /**
     * Used as a method reference for the clear icon; the view argument is ignored.
     */
    public void clearOtpInput(View view) {
        mEdittext.setText("");
    }

    @SuppressWarnings("ConstantConditions")
    private void setups() {
        // The order matters here. The window feature must be requested before setContentView.
        // Views can only be bound once the layout is set, and initUI needs the bound views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        this.setContentView(com.sellania.myviettel.R.layout.dialog_otp_doi_diem);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initUI();

    }

    /**
     * Uses the shared progress dialog from DialogUtils, not the mLoading view, which initUI hides.
     */
    private void showProgress(boolean isShow) {
        if (isShow) {
            DialogUtils.showProgressDialog(mContext);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Only checkOTP calls this interface. onSuccess fires for errorCode 0 and onFail fires for any
     * other code in a successful response.
     */
    public interface EnterOTPListener {
        void onSuccess(MVGetCodeVoucherResult resOTP);

        void onFail(MVGetCodeVoucherResult resOTP);
    }

    /**
     * Looks up every widget in the given view tree. The Activity and Dialog overloads pass their
     * window's decor view, so they only find widgets after content has been set.
     */
    public void bindViewsByRBKPlugin(View view){
        this.mEdittext = view.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        this.btnNhapLai = view.findViewById(R.id.btn_nhap_lai);
        this.imgClose = view.findViewById(com.sellania.myviettel.R.id.btnClose);
        this.btnHoanTat = view.findViewById(com.sellania.myviettel.R.id.btn_hoan_tat);
        this.mLoading = view.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        this.mResendOtp = view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        this.tvTimer = view.findViewById(R.id.tv_timer);
        this.btnClear = view.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Reloads the user token and phone number and asks for the service or invite state. The
     * voucher analytics event is pushed only when errorCode is 0, data is present and the helper
     * finds a non-empty invite code: without parameters when status is true, otherwise with the
     * message as the error.
     */
    public void checkServiceInvite(Activity activity, boolean status ,String message) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                CheckCodeServiceResult codeServiceResult = response.body();
                if (codeServiceResult.getErrorCode() == 0) {
                    if(codeServiceResult.getData() != null) {
                        if (!DialogWindowHelper.isInviteCodeEmpty(codeServiceResult)) {
                            if(status) {
                                InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                            } else {
                                InsiderUtils.pushEventWithError("mgt_doi_voucher",message);
                            }
                        }
                    }
                }
            }

            // Errors are ignored on purpose, so a failed invite lookup only drops the analytics
            // event and never changes the dialog.
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }
        });
    }
}
