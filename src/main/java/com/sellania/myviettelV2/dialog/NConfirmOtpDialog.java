/*
 * Shows an OTP prompt for switching the signed-in session to another account from a list. Showing
 * the dialog requests an OTP, and resend clears the field and requests a new one. Confirm sends
 * the typed code, and only an errorCode of 0 leads to swithAccount, which saves the returned
 * UserModel and opens home. All three calls authenticate with mToken and target account's isdn,
 * and the activity's progress dialog stays up from the OTP check through the switch call. The
 * context must be a BaseActivity, because the constructor casts it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetListAccountResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NConfirmOtpDialog extends Dialog implements View.OnClickListener {

    EditText edtOtp;
    View tvConfirm;
    View tvResend;
    ImageView btnClose;

    /**
     * Loaded once in the constructor and sent as the auth token on every call; a token saved by
     * swithAccount is not written back into this field.
     */
    UserModel mToken;
    BaseActivity mActivity;
    /**
     * The target account; its isdn is used by all three calls, and its type and userType by the
     * switch call.
     */
    GetListAccountResult.AccountModel account;

    /**
     * setContentView must run before binding, and binding before initUI, because initUI
     * dereferences the bound views and would throw on null.
     */
    public NConfirmOtpDialog(Context context, GetListAccountResult.AccountModel account) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        this.account = account;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_confirm_otp);
        bindViewsByRBKPlugin(this);

        initUI();
    }

    /**
     * Rejects an empty field with a toast and no network call; otherwise shows progress and sends
     * the token, the account isdn and the typed code.
     */
    private void confirmOtp() {
        if (DialogWindowHelper.isTextEmpty(edtOtp)) {
            Toast.makeText(mActivity, "Bạn chưa nhập Otp", Toast.LENGTH_SHORT).show();
            return;
        }
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().checkOtpSwitchAccount(mToken.getToken(),
                account.getIsdn(), edtOtp.getText().toString())
                .enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        // Returns early without touching the UI when Utils.isNullContext reports
                        // the dialog's context as unusable; the same guard opens every callback
                        // below.
                        if(Utils.isNullContext(NConfirmOtpDialog.this.getContext())) {
                            return;
                        }
                        if (response.body() != null && ResponseValidator.isValidResponse(response.body(), mActivity)) {
                            // On errorCode 0 the progress dialog is deliberately left showing,
                            // because swithAccount dismisses it when its own response arrives; any
                            // other code dismisses it here and shows the server message.
                            if (response.body().getErrorCode() == 0) {
                                swithAccount();
                            } else {
                                mActivity.dismissProgressDialog();
                                Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        if(Utils.isNullContext(NConfirmOtpDialog.this.getContext())) {
                            return;
                        }
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    private void initUI() {
        btnClose.setColorFilter(Color.WHITE);
        btnClose.setOnClickListener(this);
        tvResend.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Sends the token, the account isdn and the current user's type string; once a body passes
     * ResponseValidator, the server message is toasted whatever its error code.
     */
    private void requestOtp() {
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getOtpSwitchAccount(mToken.getToken(),
                account.getIsdn(), mToken.getUserType().getUserType())
                .enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if(Utils.isNullContext(NConfirmOtpDialog.this.getContext())) {
                            return;
                        }
                        if(response.body() != null && ResponseValidator.isValidResponse(response.body(), mActivity)) {
                            mActivity.dismissProgressDialog();
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        if(Utils.isNullContext(NConfirmOtpDialog.this.getContext())) {
                            return;
                        }
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    /**
     * The second argument joins the account fields with an underscore, so type "A" and userType 2
     * give "A_2". It runs only after a successful OTP check and reuses that check's progress
     * dialog.
     */
    private void swithAccount() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().switchAccountLogin(mToken.getToken(),
                account.getType() + "_" + account.getUserType(), account.getIsdn())
                .enqueue(new ViettelCallback<LoginAdslResult>(mActivity) {
                    @Override
                    public void onViettelSuccess(Call<LoginAdslResult> call, Response<LoginAdslResult> response) {
                        if(Utils.isNullContext(NConfirmOtpDialog.this.getContext())) {
                            return;
                        }
                        // Progress is dismissed first, so every outcome below ends with it closed.
                        mActivity.dismissProgressDialog();
                        // checkToken decides from the error code whether to continue; after that,
                        // the outer data being null and the inner UserModel being null each lead
                        // to a toast of a different message.
                        if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                            if(response.body().getData() != null) {
                                UserModel tokenTemp = response.body().getData().getData();
                                if (tokenTemp == null) {
                                    Toast.makeText(mActivity, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The new token is saved before goToHome, so the switched
                                    // account is stored when home opens.
                                    tokenTemp.saveData(mActivity);
                                    mActivity.goToHome();
                                }
                            } else {
                                Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onViettelFailure(Call<LoginAdslResult> call) {
                        if(Utils.isNullContext(NConfirmOtpDialog.this.getContext())) {
                            return;
                        }
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    /**
     * edtOtp and tvConfirm come from the myviettel R class, while tvResend and btnClose come from
     * the vietteldiscovery R class; onClick must compare against the same classes.
     */
    public void bindViewsByRBKPlugin(View mainView) {
        edtOtp = (EditText) mainView.findViewById(com.sellania.myviettel.R.id.edt_otp);
        tvConfirm = mainView.findViewById(com.sellania.myviettel.R.id.tv_confirm);
        tvResend = mainView.findViewById(R.id.tv_resend_otp);
        btnClose = (ImageView) mainView.findViewById(R.id.btn_close);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_confirm:
                confirmOtp();
                break;
            case R.id.tv_resend_otp:
                // Clearing the field first stops an old code from being confirmed against the
                // newly requested OTP.
                edtOtp.setText("");
                requestOtp();
                break;
        }
    }

    @Override
    public void show() {
        // Each show sends a fresh OTP request, so showing the dialog again requests another code.
        super.show();
        requestOtp();
    }

    /**
     * Binds against the activity's decor view, so only views in that window are found.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
