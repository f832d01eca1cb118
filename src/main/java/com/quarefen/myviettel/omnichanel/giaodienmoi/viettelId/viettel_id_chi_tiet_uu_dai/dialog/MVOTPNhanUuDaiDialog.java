/*
 * Shows an OTP entry dialog, with an optional captcha, for redeeming the voucher identified by
 * voucherId. The constructor stores its arguments and calls setups, which inflates the layout and
 * binds the views. It then calls initUI, which wires the input watchers, starts the expiry
 * countdown and fetches a captcha when isCaptcha is set. Pressing Hoàn tất runs checkOTP, which
 * sends the token, voucherId, OTP, captcha id and captcha text; errorCode 0 reports success and
 * dismisses the dialog, while any other code reports failure and shows a toast. The resend link
 * calls getOTP, which restarts the countdown with the expiry the server returns. The countdown,
 * the fetched captcha and the listener are shared fields that these callbacks read and replace.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.GetCaptchaResult;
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

public class MVOTPNhanUuDaiDialog extends Dialog {
    ImageView imgClose,imgCaptcha;
    EditText mEdittext,mEditTextCaptcha ;
    AppCompatImageView  btnClear, btnClearCaptcha;
    View mLoading;

    UIButtonCustom btnHoanTat;

    UIButtonCustom btnNhapLai;

    TextView mResendOtp  ,tvTimer;
    ImageView   imgResendOtp;
    LinearLayout  lnResendOTP, llResendCaptcha;

    private String voucherId;
    /**
     * Expiry in seconds: initCountdownTimer multiplies it by 1000, and initUI formats it into the
     * initial timer text.
     */
    private long expiredTime;
    /**
     * When false, the captcha row is hidden and never fetched, and the OTP watcher treats the
     * captcha as not required.
     */
    private boolean isCaptcha;
    private Activity mContext;
    private EnterOTPListener listener;
    /**
     * The single running countdown; initCountdownTimer cancels it before building a replacement,
     * so two timers never tick into tvTimer at once.
     */
    private CountDownTimer expiredTimer;

    /**
     * Stays null until a captcha load succeeds; checkOTP sends an empty id while it is null. A
     * reload that fails keeps the previous value.
     */
    private CaptchaModel mCaptcha;

    /**
     * Fired from checkOTP only when the HTTP call succeeds with a body. onSuccess fires for
     * errorCode 0, before the dialog dismisses itself; onFail fires for any other code. Network
     * errors reach neither method.
     */
    public interface EnterOTPListener {
        void onSuccess(MVGetCodeVoucherResult result);

        void onFail(MVGetCodeVoucherResult result);
    }

    /**
     * Runs the whole setup, so the views are bound, the countdown is running and, with isCaptcha,
     * the captcha request is already sent once the constructor returns.
     */
    public MVOTPNhanUuDaiDialog(@NonNull Activity context, String voucherId , long expiredTime ,boolean isCaptcha, EnterOTPListener listener) {
        super(context);
        this.mContext = context;
        this.voucherId = voucherId;
        this.expiredTime = expiredTime;
        this.isCaptcha = isCaptcha;
        this.listener = listener;
        setups();
    }

    private void setups() {
        // requestWindowFeature has to come before setContentView; Android rejects a feature
        // request made after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_otp_nhan_uu_dai);
        // Full width and wrapped height; the transparent window background lets the layout's own
        // rounded drawable show.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Views must be bound before initUI, because initUI dereferences every one of them.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    private void initUI() {
        // This overrides the setCancelable(true) in setups, so back and outside taps are ignored.
        // Only imgClose or a successful check closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The in-layout loading view stays hidden; progress goes through DialogUtils instead.
        mLoading.setVisibility(View.GONE);
        btnClear.setOnClickListener(v -> clearOtpInput(v));
        btnClearCaptcha.setOnClickListener(v -> clearCaptchaInput(v));

        mEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hoàn tất is enabled only when the OTP has at least 4 characters and either the
                // captcha is not required or has text. For example, OTP "123" stays disabled and
                // "1234" with captcha "ab" is enabled. The captcha watcher below only requires
                // both fields to be non-empty, so the field edited last decides the state.
                if (!TextUtils.isEmpty(getEnterOTP())){
                    if (s.length()>3&&(!DialogWindowHelper.isTextEmpty(mEditTextCaptcha) || !isCaptcha)){
                        btnHoanTat.statusBackgroundEnableNewV6();
                    }else {
                        btnHoanTat.statusBackgroundDisableNewV6();
                    }
                }else {
                    btnHoanTat.statusBackgroundDisableNewV6();
                }
                //Đoạn này set lại trạng thái của edittext và button xóa
                if (s.length() == 4 ) {
                    mEdittext.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);
                    btnClear.setVisibility(View.GONE);
                } else if(0 < s.length() && s.length() < 4 ){
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_green);
                    btnClear.setVisibility(View.VISIBLE);
                }
                // Nhập lại is enabled whenever either field has any text and disabled only when
                // both are empty.
                if (s.length()<=0&& ActivityCallbackHub.getTextLength(mEditTextCaptcha)<=0){
                    btnNhapLai.statusBackgroundDisableNewStrokeV6();
                }else {
                    btnNhapLai.statusBackgroundEnableNewStrokeV6();
                }
            }
        });

        mEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_green_solid_white);
                } else {
                    mEdittext.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_green_solid_white);
                }
            }
        });

        // Returning false lets the default IME handling continue after focus is cleared.
        mEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE){
                mEdittext.clearFocus();
            }
            return false;
        });

        mEditTextCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The captcha clear button tracks whether there is text, independently of focus.
                if (s.length() > 0) {
                    btnClearCaptcha.setVisibility(View.VISIBLE);
                } else {
                    btnClearCaptcha.setVisibility(View.GONE);
                }
                // This only checks that both fields are non-empty, with no length rule on the OTP.
                if (!DialogWindowHelper.isTextEmpty(mEditTextCaptcha)&&!DialogWindowHelper.isTextEmpty(mEdittext)){
                    btnHoanTat.statusBackgroundEnableNewV6();
                }else {
                    btnHoanTat.statusBackgroundDisableNewV6();
                }
                //Cập nhật trạng thái nút nhập lại
                if (ActivityCallbackHub.getTextLength(mEdittext)<=0&&ActivityCallbackHub.getTextLength(mEditTextCaptcha)<=0){
                    btnNhapLai.statusBackgroundDisableNewStrokeV6();
                }else {
                    btnNhapLai.statusBackgroundEnableNewStrokeV6();
                }
            }
        });

        mEditTextCaptcha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, the clear button shows only if there is text; when
                // it loses focus, the button hides.
                if (hasFocus){
                    mEditTextCaptcha.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_green_solid_white);
                    if(!DialogWindowHelper.isTextEmpty(mEditTextCaptcha)){
                        btnClearCaptcha.setVisibility(View.VISIBLE);
                    }
                } else {
                    mEditTextCaptcha.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_green_solid_white);
                    btnClearCaptcha.setVisibility(View.GONE);
                }
            }
        });

        mEditTextCaptcha.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE){
                mEditTextCaptcha.clearFocus();
            }
            return false;
        });

        btnNhapLai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires the watchers above, which disable both buttons once the two
                // fields are empty. Focus then returns to the OTP field.
                mEditTextCaptcha.setText("");
                mEdittext.setText("");
                mEdittext.requestFocus();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first because initUI forces
                // SOFT_INPUT_STATE_ALWAYS_VISIBLE on this window.
                Utils.hideSoftKeyboard(mContext, mEdittext);
                dismiss();
            }
        });

        btnHoanTat.setOnClickListener(v -> checkOTP());
        lnResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link is disabled while the countdown runs, so this only fires after
                // onFinish. Clearing the old OTP disables Hoàn tất until a new code is typed.
                mEdittext.setText("");
                getOTP();
            }
        });
        llResendCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextCaptcha.setText("");
                getCaptcha();
            }
        });

        // disableResendOTP inside initCountdownTimer clears this text straight away, and the
        // timer's ticks then write the remaining seconds.
        tvTimer.setText(getContext().getString(com.sellania.myviettel.R.string.ma_het_han_sau_thoi_gian,expiredTime));
        initCountdownTimer(expiredTime);
        mEdittext.requestFocus();
        Utils.showKeyboard(mContext, mEdittext);

        // Without a captcha, the image, input and reload link are all hidden. getEnterCaptcha then
        // sends an empty string because the input is GONE.
        if (isCaptcha) {
            getCaptcha();
        }else {
            imgCaptcha.setVisibility(View.GONE);
            mEditTextCaptcha.setVisibility(View.GONE);
            llResendCaptcha.setVisibility(View.GONE);
        }
    }

    void clearOtpInput(View view) {
        mEdittext.setText("");
    }

    void clearCaptchaInput(View view){
        mEditTextCaptcha.setText("");
    }

    /**
     * Counts down seconds * 1000 ms with one tick per second. For example, 60 gives about 60 ticks
     * that show the remaining whole seconds, and then onFinish enables resend. The multiply is
     * done in long, so large values do not overflow int; 0 finishes almost at once.
     */
    private void initCountdownTimer(long seconds) {
        if (expiredTimer != null) expiredTimer.cancel();

        disableResendOTP();

        expiredTimer = new CountDownTimer(seconds * 1000, 1 * 1000) {

            @Override
            public void onFinish() {
                enableResendOTP();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 44999 ms left shows as "44s".
                int seconds = (int) (millisUntilFinished / 1000);
                tvTimer.setText("OTP hết hạn sau: " + seconds + "s");
            }
        };

        expiredTimer.start();
    }


    /**
     * Called when the countdown ends. It re-enables the resend link, switches its text, icon and
     * timer to the active colour, and replaces the timer text with the expired message.
     */
    public void enableResendOTP() {
        lnResendOTP.setEnabled(true);
        mResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
        imgResendOtp.setImageResource(com.sellania.myviettel.R.drawable.ic_retry_red_new_v6);
        tvTimer.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
        tvTimer.setText(getContext().getString(R.string.ma_otp_het_hieu_luc_viettelid));
    }

    /**
     * Disables resend while a code is still valid and greys it out. The timer text is cleared
     * until the first tick.
     */
    public void disableResendOTP() {
        lnResendOTP.setEnabled(false);
        mResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        imgResendOtp.setImageResource(com.sellania.myviettel.R.drawable.ic_retry_disable_new_v6);
        tvTimer.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        tvTimer.setText("");
    }

    private void checkOTP() {
        // The connectivity check runs before the progress dialog opens, so an offline tap leaves
        // no spinner behind.
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProgress(true);
        UserModel userModel  = UserModel.loadData(getContext());
        String token = userModel.getToken();
        // The captcha id is empty until a captcha loads, and the captcha text is empty when its
        // field is hidden.
        NetWorkController.apiMediaOneCheckOTPViettelId(token,voucherId, getEnterOTP(), mCaptcha == null? "" : mCaptcha.getId(), getEnterCaptcha(),null, new CommonCallback<MVGetCodeVoucherResult>(mContext) {
            @Override
            public void onError(Call<MVGetCodeVoucherResult> call) {
                super.onError(call);
                showProgress(false);
                Toast.makeText(MVOTPNhanUuDaiDialog.this.getContext(), com.sellania.myviettel.R.string.he_thong_ban, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onSuccess(call, response);
                mEdittext.requestFocus();
                // A non-successful HTTP response or an empty body falls through with no toast and
                // no listener call.
                if (response.isSuccessful() && response.body() != null) {
                    MVGetCodeVoucherResult mvGetCodeVoucherResult = response.body();
                    // On success the listener is told first, then the Insider event is sent
                    // against the activity, and then the dialog is dismissed. The analytics call
                    // does not depend on the dialog staying open.
                    if (mvGetCodeVoucherResult.getErrorCode() == 0) {
                        if (listener != null) {
                            listener.onSuccess(mvGetCodeVoucherResult);
                        }
                        //Insider
                        checkServiceInvite(mContext,true,"");
                        dismiss();
                    } else {
                        if (listener != null) {
                            listener.onFail(mvGetCodeVoucherResult);
                        }
                        //Insider
                        checkServiceInvite(mContext,false,response.body().getMessage());
                        Toast.makeText(MVOTPNhanUuDaiDialog.this.getContext(), mvGetCodeVoucherResult.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            }
        });

    }
    /**
     * Only a visible captcha field contributes text, so hidden fields never send leftover input.
     */
    private String getEnterCaptcha(){

        return mEditTextCaptcha.getVisibility() == View.VISIBLE ? mEditTextCaptcha.getText().toString() : "";
    }

    private String getEnterOTP(){
        return mEdittext.getText().toString();
    }

    /**
     * Requests a fresh code for the same voucher. On errorCode 0 it restarts the countdown with
     * getData().getExpireTime(), which initCountdownTimer treats as seconds. A non-zero code shows
     * the server message, and an HTTP failure shows the generic system-busy text.
     */
    private void getOTP() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProgress(true);
        mEdittext.requestFocus();
        UserModel userModel  = UserModel.loadData(getContext());
        String token = userModel.getToken();
        NetWorkController.apiMediaOneGetCodeVoucher(token,voucherId, new CommonCallback<MVGetCodeVoucherResult>(mContext) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);

                Toast.makeText(MVOTPNhanUuDaiDialog.this.getContext(), MVOTPNhanUuDaiDialog.this.getContext().getString(com.sellania.myviettel.R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        initCountdownTimer(response.body().getData().getExpireTime());
                    } else {
                        Toast.makeText(MVOTPNhanUuDaiDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MVOTPNhanUuDaiDialog.this.getContext(), MVOTPNhanUuDaiDialog.this.getContext().getString(com.sellania.myviettel.R.string.he_thong_ban), Toast.LENGTH_LONG).show();
                }
            }
        });

    }
    /**
     * Loads a captcha without a progress dialog. On errorCode 0 it stores the model, so checkOTP
     * sends its id, and Glide loads its URL into imgCaptcha. Failures leave the previous captcha
     * and image in place.
     */
    private void getCaptcha() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        UserModel userModel  = UserModel.loadData(getContext());
        String token = userModel.getToken();
        NetWorkController.loadCaptcha(token, new CommonCallback<GetCaptchaResult>(mContext) {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onViettelFailure(call, response);

            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onViettelSuccess(call, response);
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    mCaptcha = response.body().getData();
                    Glide.with(mContext).load(mCaptcha.getUrl()).into(imgCaptcha);
                }

            }
        });
    }

    /**
     * Delegates to the activity-scoped progress dialog in DialogUtils rather than the in-layout
     * loading view.
     */
    private void showProgress(boolean isShow) {
        if (isShow) {
            DialogUtils.showProgressDialog(mContext);
        } else {
            DialogUtils.dismissProgressDialog();
        }

    }

    /**
     * Must run after setContentView, or findViewById finds none of these ids. The ids come from
     * two different R classes.
     */
    public void bindViewsByRBKPlugin(View root) {
        mEdittext = root.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        btnNhapLai = root.findViewById(R.id.btn_nhap_lai);
        imgClose = root.findViewById(com.sellania.myviettel.R.id.btnClose);
        btnHoanTat = root.findViewById(com.sellania.myviettel.R.id.btn_hoan_tat);
        mLoading = root.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        mResendOtp = root.findViewById(com.sellania.myviettel.R.id.resend_otp);
        tvTimer = root.findViewById(R.id.tv_timer);
        btnClear = root.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
        btnClearCaptcha = root.findViewById(com.sellania.myviettel.R.id.iv_clear_captcha);
        imgCaptcha = root.findViewById(com.sellania.myviettel.R.id.img_captcha);
        mEditTextCaptcha = root.findViewById(com.sellania.myviettel.R.id.enter_capcha_edt);
        llResendCaptcha = root.findViewById(com.sellania.myviettel.R.id.layout_resend_captcha);
        lnResendOTP = root.findViewById(com.sellania.myviettel.R.id.lnResendOTP);
        imgResendOtp = root.findViewById(com.sellania.myviettel.R.id.img_resend_otp);
    }

    /**
     * Binds against the activity window's decor view through the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view through the View overload; setups uses this
     * overload.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Checks the current user's invite service with the stored token and phone number. It pushes
     * the "mgt_doi_voucher" Insider event only when errorCode is 0, data is present and the invite
     * code is not empty. bSuccess selects the plain event or the variant carrying errorMsg.
     */
    public void checkServiceInvite(Activity activity,boolean bSuccess,String errorMsg){
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(),UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }

            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData()!=null&&!DialogWindowHelper.isInviteCodeEmpty(response.body())){
                    if (bSuccess){
                        InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                    }else {
                        InsiderUtils.pushEventWithError("mgt_doi_voucher",errorMsg);
                    }
                }
            }
        });
    }
}
