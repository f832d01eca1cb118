/*
 * Runs a full-screen registration dialog that collects either an OTP code or a line password or
 * device serial, plus a new password, its confirmation and a captcha, and sends them through
 * NetWorkController.registerV3. The constructor binds the views, picks the form mode from isOtp
 * and typeInfo, and starts the first captcha fetch. After that, clicks drive captcha reloads, OTP
 * requests, registration or dismissal. The captcha session id in sid must be non-empty before
 * register() sends anything. The shared error counter caps automatic captcha reloads and
 * registration retries. On success, the returned user model replaces the stored one and the
 * activity navigates home.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetUserTypeInfoResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NRegisterDialog2 extends Dialog implements View.OnClickListener {

    //custom ui
    View btnBack;
    TextView tvHeader;

    //otp
    View layoutOtp;
    EditText edtOtpCode;
    View tvRetry;
    //mat khau 2 lan
    View layoutAdslPass;
    EditText edtAdslPass, edtPassWord, edtPassWordConfirm, edtCaptcha;
    View progressBar;
    ImageView imgCaptcha;
    View tvRegister;

    //user type
    String sid = "";
    GetUserTypeInfoResult.UserTypeInfo typeInfo;
    /**
     * A value of 1 shows the OTP section and hides the line-password section; any other value does
     * the reverse, and register() validates whichever field is shown.
     */
    int isOtp;
    String account, userType;
    int area;

    //loading
    View layoutLoading;

    //dialog
    BaseActivity mActivity;
    /**
     * Failure counter shared by captcha loads and registration calls, reset to 0 only when a
     * captcha response carries data. For example, two failed captcha loads leave it at 2, so a
     * single registration failure then takes it to 3 and stops the retry.
     */
    int error = 0;

    /**
     * The context is cast to BaseActivity, so it must be one. The content view has to be set
     * before binding, and binding has to happen before initUI() and setListener(), because both
     * use the bound views.
     */
    public NRegisterDialog2(Context context, GetUserTypeInfoResult.UserTypeInfo typeInfo, int isOtp, String account, int area, String userType) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);

        mActivity = (BaseActivity) context;
        this.typeInfo = typeInfo;
        this.isOtp = isOtp;
        this.account = account;
        this.area = area;
        this.userType = userType;


        setContentView(com.sellania.myviettel.R.layout.n_dialog_register_2);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        // Passing the dialog selects the Dialog overload, which searches this window's decor view
        // for each id.
        bindViewsByRBKPlugin(this);

        initUI();
        setListener();
    }

    /**
     * These static forwarders let the anonymous callbacks below reach the private methods through
     * a dialog reference.
     */
    public static void reloadCaptcha(NRegisterDialog2 dialog) {
        dialog.loadCaptcha();
    }

    public static void retryRegister(NRegisterDialog2 dialog) {
        dialog.register();
    }

    public static void trackRegisterFailure(NRegisterDialog2 dialog) {
        dialog.trackingFireBase();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.img_captcha: {
                loadCaptcha();
                break;
            }
            case com.sellania.myviettel.R.id.tv_retry: {
                loadOtp();
                break;
            }
            case com.sellania.myviettel.R.id.tv_register: {
                register();
                break;
            }
            case com.sellania.myviettel.R.id.btn_back: {
                dismiss();
                break;
            }
        }

        // Detaches the listener from the tapped view for 500 ms, so a quick second tap cannot
        // start another captcha load, OTP request or registration. The Handler posts on the looper
        // of the click thread and then reattaches this dialog.
        view.setOnClickListener(null);
        final View finalView = view;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalView.setOnClickListener(NRegisterDialog2.this);
            }
        }, 500);
    }

    /**
     * Account type 0 uses getOtp with the account only; other types go through getCdbrOtp with the
     * user type. Both report to the shared callback field.
     */
    private void getOtpForMobileDcom() {
        NetWorkController.getOtp(callback, account);
    }

    private void getOtpForOtherAccounts() {
        NetWorkController.getCdbrOtp(callback, account, userType);
    }

    private void initUI() {
        if (isOtp == 1) {
            layoutAdslPass.setVisibility(View.GONE);
        } else {
            layoutOtp.setVisibility(View.GONE);
            // For account type 3 the line-password field takes a device serial instead. register()
            // also switches its empty-field message for this type.
            if (typeInfo.getTypeAccount() == 3) {
                edtAdslPass.setHint("Nhập serial thiết bị");
            }
        }

        // The "mob" type gets a fixed Mobile/Dcom header; every other type builds the header from
        // typeInfo's name.
        if ("mob".equals(typeInfo.getType())) {
            tvHeader.setText("Đăng ký TK Mobile/Dcom");
        } else {
            tvHeader.setText("Đăng ký TK " + typeInfo.getName());
        }

        loadCaptcha();
    }

    private void loadCaptcha() {
        // Clearing sid and hiding the image until a new one arrives blocks registration with a
        // stale captcha id.
        sid = "";
        progressBar.setVisibility(View.VISIBLE);
        imgCaptcha.setVisibility(View.GONE);
        NetWorkController.getCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // Starting from 0, this allows at most three attempts in a row: the first call
                // plus two automatic reloads. After the third failure the spinner stays visible
                // and nothing else is requested automatically.
                error++;
                if (error < 3) {
                    reloadCaptcha(NRegisterDialog2.this);
                }
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        // sid is stored before the image finishes loading, so registration can
                        // already go through while the picture is still downloading.
                        error = 0;
                        sid = response.body().getData().getId();
                        ImageLoader.getInstance().displayImage(response.body().getData().getUrl(), imgCaptcha, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                // The view is shown and the spinner hidden only after a completed
                                // load. A failed or cancelled image load leaves the spinner
                                // showing.
                                if (imgCaptcha != null)
                                    imgCaptcha.setVisibility(View.VISIBLE);
                                if (progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    } else {
                        error++;
                        if (error < 3)
                            reloadCaptcha(NRegisterDialog2.this);
                    }
                } else {
                    error++;
                    if (error < 3)
                        reloadCaptcha(NRegisterDialog2.this);
                }
            }
        });
    }

    private void loadOtp() {
        mActivity.showProgressDialog(mActivity);
        // Sets up the progress dialog that the shared callback dismisses on success or failure.
        if (typeInfo.getTypeAccount() == 0) {//mobile dcom
            getOtpForMobileDcom();
        } else {
            getOtpForOtherAccounts();
        }
    }

    private void register() {
        // A missing view gives an empty string, which then fails the matching emptiness check
        // below.
        String otpCode = edtOtpCode == null ? "" : edtOtpCode.getText().toString();
        String adslPass = edtAdslPass == null ? "" : edtAdslPass.getText().toString();

        // The checks run in this order: OTP or line password, password, confirmation match,
        // captcha text, then sid. Each failure shows a toast, logs a register_fail event and
        // returns before the loading overlay appears.
        if (isOtp == 1) {
            if (TextUtils.isEmpty(otpCode)) {
                android.widget.Toast.makeText(mActivity, "Mã xác thực không được để trống", android.widget.Toast.LENGTH_SHORT).show();
                trackingFireBase();
                return;
            }
        } else {
            if (TextUtils.isEmpty(adslPass)) {
                if (typeInfo.getTypeAccount() == 3) {
                    android.widget.Toast.makeText(mActivity, "Serial thiết bị không được để trống", android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    android.widget.Toast.makeText(mActivity, "Mật khẩu đường truyền không được để trống", android.widget.Toast.LENGTH_SHORT).show();
                }

                trackingFireBase();
                return;
            }
        }

        String password = edtPassWord == null ? "" : edtPassWord.getText().toString();
        String passwordConfirm = edtPassWordConfirm == null ? "" : edtPassWordConfirm.getText().toString();

        if (TextUtils.isEmpty(password)) {
            android.widget.Toast.makeText(mActivity, "Mật khẩu không được để trống", android.widget.Toast.LENGTH_SHORT).show();
            trackingFireBase();
            return;
        }

        if (!password.equals(passwordConfirm)) {
            android.widget.Toast.makeText(mActivity, "Mật khẩu xác nhận không giống với mật khẩu", android.widget.Toast.LENGTH_SHORT).show();
            trackingFireBase();
            return;
        }

        String captcha = edtCaptcha.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            android.widget.Toast.makeText(mActivity, "Mã bảo mật không được để trống", android.widget.Toast.LENGTH_SHORT).show();
            trackingFireBase();
            return;
        }
        // sid is empty while a captcha request is still pending or after every reload attempt has
        // failed.
        if (TextUtils.isEmpty(sid)) {
            android.widget.Toast.makeText(mActivity, "Chưa tải được captcha, xin vui lòng đợi!", android.widget.Toast.LENGTH_SHORT).show();
            trackingFireBase();
            return;
        }

        layoutLoading.setVisibility(View.VISIBLE);

        String imeiNumber = Utilities.getIMEI(mActivity);

        String version = "" + Utilities.getAppVersion(mActivity);
        String androidVersion = "";
        String deviceName = "";

        // If either Build lookup throws, the value that failed and any after it stay empty
        // strings, and the exception is only logged.
        try {
            androidVersion = "" + Build.VERSION.SDK_INT;
            deviceName = Build.MANUFACTURER + "_" + Build.MODEL;
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        ViettelCallback viettelCallback = new ViettelCallback<LoginAdslResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<LoginAdslResult> call) {
                // A retry calls register() again, which re-reads every field and builds a new
                // callback. With error starting at 0, failures stop retrying once the count
                // reaches 3, and then the overlay is hidden and the failure logged.
                error++;
                if (error < 3) {
                    retryRegister(NRegisterDialog2.this);
                } else {
                    layoutLoading.setVisibility(View.GONE);
                    trackRegisterFailure(NRegisterDialog2.this);
                }
            }

            @Override
            public void onViettelSuccess(Call<LoginAdslResult> call, Response<LoginAdslResult> response) {
                if (response.body() != null) {
                    layoutLoading.setVisibility(View.GONE);
                    // Any non-empty server message is shown, whether the result is success or
                    // failure.
                    if (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                        android.widget.Toast.makeText(mActivity, response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();

                    // Success needs both the outer errorCode of 0 and inner data. If the inner
                    // SimpleResult reports a nonzero code, a fresh captcha and sid are fetched so
                    // the user can submit again.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        SimpleResult simpleResult = response.body().getData();
                        layoutLoading.setVisibility(View.GONE);
                        if (simpleResult.getErrorCode() != 0) {
                            reloadCaptcha(NRegisterDialog2.this);
                        } else {
                            UserModel userModel = UserModel.loadData(mActivity);
                            // If the phone number differs from the stored user's, the stored user
                            // data is cleared before the new model is saved.
                            if (!response.body().getData().getData().getPhoneNumber().equals(userModel.getPhoneNumber())) {
                                UserModel.clear(mActivity);
                            }

                            userModel = response.body().getData().getData();
                            userModel.setDebugMode(response.body().getData().getDebugMode());

                            userModel.setMember("1");
                            userModel.saveData(mActivity);

                            SharedPref pref = new SharedPref(mActivity);
                            // The account type is stored under "key_type_service" and also saved
                            // through UserModel below.
                            pref.putInt("key_type_service", userModel.getUserType().getTypeAccount());

                            if (userModel.getPhoneNumber() != null) {
                                UserModel.saveMobileNumber(mActivity, userModel.getPhoneNumber());
                                UserModel.saveMobileNumber(mActivity, userModel.getPhoneNumber(), userModel.isDiDongAccount());

                            }
                            if (userModel.getUserType() != null) {
                                UserModel.saveUserTypeAccount(mActivity, userModel.getUserType().getTypeAccount());
                            }

                            // A firstLoginInday value of exactly "1" marks the first access of the
                            // day. Account type 0 passes true as the first argument to
                            // goToHomeMultiAcc and every other type passes false.
                            boolean firstTimeAccess = "1".equals(response.body().getData().getFirstLoginInday());
                            if (userModel.getUserType().getTypeAccount() == 0) {
                                mActivity.goToHomeMultiAcc(true, firstTimeAccess);
                            } else {
                                mActivity.goToHomeMultiAcc(false, firstTimeAccess);
                            }

                            //dang nhap thanh cong
                            SharedPref.getInstance(mActivity).setAuthen2CheckCharge(true);
                        }

                    } else {
                        reloadCaptcha(NRegisterDialog2.this);
                        trackRegisterFailure(NRegisterDialog2.this);
                    }
                } else {
                    // A response without a body logs the failure and retries while error stays
                    // below 3. Whether or not it retries, it also hides the overlay, reloads the
                    // captcha and shows the default error toast.
                    trackRegisterFailure(NRegisterDialog2.this);
                    error++;
                    if (error < 3)
                        retryRegister(NRegisterDialog2.this);

                    layoutLoading.setVisibility(View.GONE);
                    reloadCaptcha(NRegisterDialog2.this);
                    android.widget.Toast.makeText(mActivity, R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                }
            }
        };

        // The captcha is upper-cased before sending. adslPass, isOtp, imeiNumber and otpCode each
        // appear twice in the argument list, in different positions.
        NetWorkController.registerV3(viettelCallback, captcha.toUpperCase(), sid, account, password, passwordConfirm, otpCode, userType, area, adslPass, isOtp,
                adslPass, isOtp, typeInfo.getType(), "0", androidVersion, version, imeiNumber, deviceName, mActivity.getPackageName(), imeiNumber, otpCode);
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        imgCaptcha.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }

    /**
     * Lets code outside the dialog fill the OTP field; it does nothing if the field was not bound.
     */
    public void setOtp(String otp) {
        if (edtOtpCode != null)
            edtOtpCode.setText(otp);
    }

    /**
     * Handles both OTP request types. It always dismisses the progress dialog opened in loadOtp(),
     * then shows the server's message if there is one, or the default error when the response or
     * body is missing.
     */
    ViettelCallback<SimpleResultModel> callback = new ViettelCallback<SimpleResultModel>(mActivity) {
        @Override
        public void onViettelFailure(Call<SimpleResultModel> call) {
            mActivity.dismissProgressDialog();
        }

        @Override
        public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
            mActivity.dismissProgressDialog();
            if (response != null && response.body() != null) {
                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                    Toast.showToast(mActivity, response.body().getMessage());
            } else {
                Toast.showToast(mActivity, R.string.error_fail_default);
            }

        }
    };

    /**
     * Sends an analytics event named register_fail whose bundle maps the key register_fail to the
     * same value.
     */
    private void trackingFireBase() {
        String actionId = "register_fail";
        String actionName = "register_fail";
        Bundle params = new Bundle();
        params.putString(actionId, actionName);
        mActivity.trackingFirebase(actionName, params);
    }

	/**
	 * Looks up every view by id and must run after setContentView. Ids missing from the layout
	 * leave null fields, which the null checks in register(), setOtp() and the captcha listener
	 * allow for.
	 */
	public void bindViewsByRBKPlugin(View decorView) {
		this.btnBack = decorView.findViewById(com.sellania.myviettel.R.id.btn_back);
		this.tvHeader = ((TextView)decorView.findViewById(com.sellania.myviettel.R.id.tv_header));
		this.layoutOtp = decorView.findViewById(com.sellania.myviettel.R.id.layout_otp);
		this.edtOtpCode = ((EditText)decorView.findViewById(com.sellania.myviettel.R.id.edt_otp_code));
		this.tvRetry = decorView.findViewById(com.sellania.myviettel.R.id.tv_retry);
		this.layoutAdslPass = decorView.findViewById(com.sellania.myviettel.R.id.layout_adsl_pass);
		this.edtAdslPass = ((EditText)decorView.findViewById(com.sellania.myviettel.R.id.edt_adsl_pass));
		this.edtPassWord = ((EditText)decorView.findViewById(com.sellania.myviettel.R.id.edt_pass_word));
		// This id comes from the com.sellania.vietteldiscovery R class, unlike the other ids here,
		// which come from com.sellania.myviettel.R.
		this.edtPassWordConfirm = ((EditText)decorView.findViewById(R.id.edt_pass_word_confirm));
		this.edtCaptcha = ((EditText)decorView.findViewById(com.sellania.myviettel.R.id.edt_captcha));
		this.progressBar = decorView.findViewById(com.sellania.myviettel.R.id.progress_bar);
		this.imgCaptcha = ((ImageView)decorView.findViewById(com.sellania.myviettel.R.id.img_captcha));
		this.tvRegister = decorView.findViewById(com.sellania.myviettel.R.id.tv_register);
		this.layoutLoading = decorView.findViewById(com.sellania.myviettel.R.id.layout_loading);
	}

	/**
	 * Delegates to the View overload with the dialog window's decor view.
	 */
	public void bindViewsByRBKPlugin(Dialog dialog) {
		this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

	/**
	 * Binds from an activity's decor view the same way; it is not called in this class.
	 */
	public void bindViewsByRBKPlugin(Activity acitivity) {
		this.bindViewsByRBKPlugin(acitivity.getWindow().getDecorView());
	}
}
