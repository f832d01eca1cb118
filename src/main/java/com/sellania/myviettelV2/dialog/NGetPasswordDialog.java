/*
 * Runs a registration dialog that sets a password for an account and signs the user in. The
 * constructor binds the views from the dialog's own window, shows either the OTP field or the
 * line-password/serial field depending on isOtp, and starts a captcha download. The captcha id is
 * kept in sid and must arrive before register() will send anything. register() checks the inputs
 * locally, then posts them with device details. A fully successful response saves the returned
 * user to preferences and closes the dialog. Captcha and register failures share one error counter
 * that limits automatic retries.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click and dismiss listener, so every button routes through onClick.
 */
public class NGetPasswordDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    View btnBackGetPass;
    View layoutOtpGetPass;
    TextView tvHeader;
    EditText edtOtpCodeGetPass;
    View tvRetryGetPass;
    EditText edtPassWordGetPass;
    EditText edtPassWordConfirmGetPass;
    EditText edtCaptchaGetPass;
    View progressBarGetPass;
    ImageView imgCaptchaGetPass;
    View tvRegister;

    /**
     * Captcha session id from the last successful captcha response. It is empty while a captcha is
     * loading, and register() refuses to run while it is empty.
     */
    String sid = "";

    /**
     * Taken from the constructor's context by a cast, so the dialog may only be created with a
     * BaseActivity.
     */
    BaseActivity mActivity;

    /**
     * Supplies the header text, the account kind (kind 3 switches the second field to a device
     * serial) and the type sent with registration.
     */
    UserModel.UserType typeInfo;
    /**
     * 1 means the user proves ownership with an OTP code; any other value means they type a line
     * password or a device serial instead.
     */
    int isOtp;
    String account;
    int area;
    String userType;
    View layoutLoading;
    View layoutAdslPassGetPass;
    EditText edtAdslPassGetPass;

    public NGetPasswordDialog(Context context, UserModel.UserType typeInfo, int isOtp, String account, int area, String userType) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);

        // The cast runs before setContentView, so a context that is not a BaseActivity fails
        // before any view is built.
        this.mActivity = (BaseActivity) context;
        this.typeInfo = typeInfo;
        this.isOtp = isOtp;
        this.account = account;
        this.area = area;
        this.userType = userType;

        setContentView(R.layout.n_dialog_register_2);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setOnDismissListener(this);

        // Binding must run after setContentView and before initUI and setListener, because both of
        // those use the bound fields.
        bindViewsByRBKPlugin(this);
        initUI();
        setListener();
    }

    private void initUI() {
        // Only one of the two proof layouts stays visible, and register() validates only the
        // matching field.
        if (isOtp == 1) {
            layoutAdslPassGetPass.setVisibility(View.GONE);
        } else {
            layoutOtpGetPass.setVisibility(View.GONE);
            if(typeInfo.getTypeAccount() == 3) {
                edtAdslPassGetPass.setHint("Nhập serial thiết bị");
            }
        }

        tvHeader.setText(typeInfo.getTypeName());

        loadCaptcha();
    }

    /**
     * Counts consecutive failures of both captcha loads and register calls. Retries happen only
     * while it stays below 3. Starting from 0, failures move it to 1 (retry), 2 (retry) and 3
     * (stop), so one run gets at most two automatic retries. A successful captcha response resets
     * it to 0; register never resets it, so register failures reduce the captcha retries left.
     */
    int getPassError = 0;
    private void loadCaptcha() {
        // Clearing sid first keeps register() blocked until this request returns a new id.
        sid = "";
        progressBarGetPass.setVisibility(View.VISIBLE);
        imgCaptchaGetPass.setVisibility(View.GONE);

        NetWorkController.getCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // Returns early when the dialog's context is gone, so callbacks that arrive late
                // don't touch views.
                if(Utils.isNullContext(NGetPasswordDialog.this.getContext())) {
                    return;
                }
                getPassError++;
                if (getPassError < 3) {
                    retryCaptcha(NGetPasswordDialog.this);
                }
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if(Utils.isNullContext(NGetPasswordDialog.this.getContext())) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        // sid is stored as soon as the response arrives, before the image loads,
                        // so register() can run while the picture is still loading.
                        getPassError = 0;
                        sid = response.body().getData().getId();
                        ImageLoader.getInstance().displayImage(response.body().getData().getUrl(), imgCaptchaGetPass, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // The image is revealed and the spinner hidden only on successful
                                // load; on a failed or cancelled load the spinner stays up until
                                // the user taps the image to reload.
                                imgCaptchaGetPass.setVisibility(View.VISIBLE);
                                progressBarGetPass.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                    } else {
                        // A body without data counts as a failure and follows the same retry rule
                        // as a network failure.
                        getPassError++;
                        if (getPassError < 3) {
                            retryCaptcha(NGetPasswordDialog.this);
                        }
                    }
                } else {
                    getPassError++;
                    if (getPassError < 3) {
                        retryCaptcha(NGetPasswordDialog.this);
                    }
                }
            }
        });
    }


    /**
     * Asks the server to send a new OTP for account. It is triggered only by the retry text and
     * does not touch the captcha or the error counter.
     */
    private void loadOtp() {
        NetWorkController.getOtp(new ViettelCallback<SimpleResultModel>() {
            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if (Utils.isNullContext(NGetPasswordDialog.this.getContext())) return;
                // dismissProgressDialog and the toast go through the activity, so they are skipped
                // once it is finishing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.dismissProgressDialog();
                    mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (Utils.isNullContext(NGetPasswordDialog.this.getContext())) return;
                if (response.body() != null) {
                    int code = response.body().getErrorCode();
                    String mess = response.body().getMessage();

                    // An empty server message is replaced by a fixed success text when the code is
                    // 0 and by a generic error text otherwise.
                    if (TextUtils.isEmpty(mess)) {
                        if (code == 0) {
                            mess = "Thành công";
                        } else {
                            mess = "Đã có lỗi xảy ra. Vui lòng thử lại.";
                        }
                    }

                    Toast.makeText(mActivity, mess, Toast.LENGTH_SHORT).show();
                } else {
                    mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        }, account);

    }

    /** Reloads the captcha of the given dialog. */
    public static void retryCaptcha(NGetPasswordDialog dialog) {
        dialog.loadCaptcha();
    }

    /** Sends the registration request of the given dialog again. */
    public static void retryRegister(NGetPasswordDialog dialog) {
        dialog.register();
    }

    /**
     * Validates in a fixed order (proof field, password, confirmation, captcha text, loaded
     * captcha id) and stops at the first problem with a toast. Only then does it show the loading
     * overlay and send the request.
     */
    private void register() {
        String otpcode = edtOtpCodeGetPass.getText().toString();
        // Both fields are read whatever the mode and both are sent, so the hidden field normally
        // goes out empty.
        String serial = edtAdslPassGetPass.getText().toString();
        if (isOtp == 1) {
            if (TextUtils.isEmpty(otpcode)) {
                Toast.makeText(mActivity, "Mã xác thực không được để trống", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (TextUtils.isEmpty(serial)) {
                if(typeInfo.getTypeAccount() == 3) {
                    Toast.makeText(mActivity, "Serial thiết bị không được để trống", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "Mật khẩu đường truyền không được để trống", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }

        String pass = edtPassWordGetPass.getText().toString();
        String passConfirm = edtPassWordConfirmGetPass.getText().toString();

        if (TextUtils.isEmpty(pass)) {
            Toast.makeText(mActivity, "Mật khẩu không được để trống", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact and case-sensitive. Both values are sent, so the server receives
        // the confirmation too.
        if (!pass.equals(passConfirm)) {
            Toast.makeText(mActivity, "Mật khẩu xác nhận không giống với mật khẩu", Toast.LENGTH_SHORT).show();
            return;
        }

        String captcha = edtCaptchaGetPass.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            Toast.makeText(mActivity, "Mã bảo mật không được để trống", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(sid)) {
            Toast.makeText(mActivity, "Chưa tải được captcha, xin vui lòng đợi!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The captcha is upper-cased before sending, so a typed "ab3x" goes out as "AB3X".
        captcha = captcha.toUpperCase();

        layoutLoading.setVisibility(View.VISIBLE);

        String imei = Utilities.getIMEI(mActivity);
        String versionApp = "" + Utilities.getAppVersion(mActivity);
        String deviceOS = "";
        String deviceModel = "";
        // The Build values are read inside a try block, so an error leaves the OS and model
        // strings empty and registration still proceeds.
        try {
            deviceOS = "" + Build.VERSION.SDK_INT;
            deviceModel = Build.MANUFACTURER + "_" + Build.MODEL;
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        // The Android ID is read through the application's content resolver rather than the
        // activity.
        String androidId = Settings.Secure.getString(ApplicationController.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);

        NetWorkController.register(new ViettelCallback<LoginAdslResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<LoginAdslResult> call) {
                if (Utils.isNullContext(NGetPasswordDialog.this.getContext())) return;
                // A retried register() reads the fields again and reuses the current sid. After
                // the limit is reached, only the loading overlay is hidden.
                getPassError++;
                if (getPassError < 3) {
                    retryRegister(NGetPasswordDialog.this);
                } else {
                    layoutLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelSuccess(Call<LoginAdslResult> call, Response<LoginAdslResult> response) {
                if (Utils.isNullContext(NGetPasswordDialog.this.getContext())) return;
                if (response.body() != null) {
                    layoutLoading.setVisibility(View.GONE);
                    // The toast text comes from the outer message and error code and is shown
                    // before the inner result is checked, so it appears on success too.
                    String errMsg = com.sellania.myviettelV2.util.Utils.getMessageFromErrorCode(response.body().getMessage(), "" + response.body().getErrorCode());
                    Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        SimpleResult result = response.body().getData();
                        layoutLoading.setVisibility(View.GONE);
                        // An outer success can still carry a failing inner result. In that case a
                        // fresh captcha is loaded so the user can try again.
                        if (result.getErrorCode() != 0) {
                            retryCaptcha(NGetPasswordDialog.this);
                        } else {
                            // If the returned account belongs to a different phone number than the
                            // stored user, the stored user is cleared before the new one is saved.
                            if (!response.body().getData().getData().getPhoneNumber().equals(UserModel.loadData(mActivity).getPhoneNumber())) {
                                UserModel.clear(mActivity);
                            }

                            UserModel userModel = response.body().getData().getData();
                            userModel.setDebugMode(response.body().getData().getDebugMode());
                            // The saved user is marked as a member with the value "1" and keeps
                            // the server's debug mode.
                            userModel.setMember("1");
                            userModel.saveData(mActivity);

                            SharedPref pref = new SharedPref(mActivity);
                            // The account kind is stored under key_type_service so it is still
                            // available after the dialog closes.
                            pref.putInt("key_type_service", typeInfo.getTypeAccount());

                            UserModel.saveMobileNumber(mActivity, userModel.getPhoneNumber());
                            // Both saveMobileNumber overloads are called. The second also records
                            // whether the account is a mobile (di dong) one.
                            UserModel.saveMobileNumber(mActivity, userModel.getPhoneNumber(), userModel.isDiDongAccount());

                            SharedPref.getInstance(mActivity).setAuthen2CheckCharge(true);

                            NGetPasswordDialog.this.dismiss();
                        }
                    } else {
                        retryCaptcha(NGetPasswordDialog.this);
                    }
                } else {
                    // With no body, the retry, overlay hiding, captcha reload and toast all run in
                    // sequence, whether or not a retry was started.
                    getPassError++;
                    if (getPassError < 3) {
                        retryRegister(NGetPasswordDialog.this);
                    }
                    layoutLoading.setVisibility(View.GONE);
                    retryCaptcha(NGetPasswordDialog.this);
                    Toast.makeText(mActivity, "Có lỗi xảy ra, xin vui lòng thử lại sau", Toast.LENGTH_SHORT).show();
                }
            }
        }, captcha, sid, account, pass, passConfirm, otpcode, userType, area, serial, isOtp, serial, isOtp, typeInfo.getType(), "0", deviceOS, versionApp, imei, deviceModel, mActivity.getPackageName(), androidId);
    }

    private void setListener() {
        btnBackGetPass.setOnClickListener(this);
        tvRetryGetPass.setOnClickListener(this);
        imgCaptchaGetPass.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }

    /**
     * Looks up every view by id under the given root. Only the overload for the dialog itself is
     * called from this code.
     */
    public void bindViewsByRBKPlugin(View CurrentView) {
        btnBackGetPass = CurrentView.findViewById(R.id.btn_back);
        tvHeader = (TextView) CurrentView.findViewById(R.id.tv_header);
        layoutOtpGetPass = CurrentView.findViewById(R.id.layout_otp);
        edtOtpCodeGetPass = (EditText) CurrentView.findViewById(R.id.edt_otp_code);
        tvRetryGetPass = CurrentView.findViewById(R.id.tv_retry);
        layoutAdslPassGetPass = CurrentView.findViewById(R.id.layout_adsl_pass);
        edtAdslPassGetPass = (EditText) CurrentView.findViewById(R.id.edt_adsl_pass);
        edtPassWordGetPass = (EditText) CurrentView.findViewById(R.id.edt_pass_word);
        // The confirmation field's id comes from a different R class than the other ids.
        edtPassWordConfirmGetPass = (EditText) CurrentView.findViewById(com.sellania.vietteldiscovery.R.id.edt_pass_word_confirm);
        edtCaptchaGetPass = (EditText) CurrentView.findViewById(R.id.edt_captcha);
        progressBarGetPass = CurrentView.findViewById(R.id.progress_bar);
        imgCaptchaGetPass = (ImageView) CurrentView.findViewById(R.id.img_captcha);
        tvRegister = CurrentView.findViewById(R.id.tv_register);
        layoutLoading = CurrentView.findViewById(R.id.layout_loading);
    }

    /**
     * Binds from an activity's decor view, which only works if that window holds the same layout
     * ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored. The captcha image doubles as a reload button.
        switch (view.getId()) {
            case R.id.btn_back:
                NGetPasswordDialog.this.dismiss();
                break;
            case R.id.tv_retry:
                loadOtp();
                break;
            case R.id.img_captcha:
                loadCaptcha();
                break;
            case R.id.tv_register:
                register();
                break;
        }
    }

    /**
     * Registered in the constructor, it does nothing, so closing the dialog leaves requests in
     * flight. Those callbacks guard themselves with the null-context check.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
