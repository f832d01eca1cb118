/*
 * Changes the contact phone number on a fixed-line account, gated by an ID-card number and an SMS
 * OTP. onCreate sets the layout and calls initView, which logs an open event, binds the two inputs
 * and the button, and opens the keyboard on the phone field. Every edit or clear re-validates both
 * fields, and the button is enabled only when both pass. Tapping it, or pressing Done on the ID
 * field, requests an OTP; the OTP submit callback then sends the phone, ID and OTP to
 * updatePhoneADSL. On success the number is saved to UserModel and returned under RESULT_NEW_PHONE
 * with RESULT_OK.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtevo.MyVTInputText;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePhoneActivity extends NBaseActivity implements View.OnClickListener {
    /**
     * Extra key under which the new phone number is returned to the caller.
     */
    public static final String RESULT_NEW_PHONE = "RESULT_NEW_PHONE";
    public static final int RESULT_CODE = 1234;
    private ImageView btnCross;
    private MyVTInputText txtNewPhone, txtAuthByCmt;
    private UIButtonCustom btnChangePhone;
    /**
     * Replaced on each submit tap, so the API callbacks close or annotate the OTP dialog of the
     * latest flow; they null-check it before use.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {

        // Send Tracking Data
        try {
            // Tracking failures are caught and printed so the screen still opens.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THAY_DOI_DIEN_THOAI_LIEN_HE";
            trackingData.objectType = "THAY_DOI_DIEN_THOAI_LIEN_HE";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Adds a "DOI_SDT" track entry with value 1 each time the screen opens.
        TrackLogGami.getInstance(this).addTrackData("DOI_SDT", 1L);
        btnCross = (ImageView) findViewById(com.sellania.myviettel.R.id.btn_cross);
        txtNewPhone = (MyVTInputText) findViewById(com.sellania.myviettel.R.id.txtNewPhone_);
        txtAuthByCmt = (MyVTInputText) findViewById(com.sellania.myviettel.R.id.txtAuthByCmt);
        btnChangePhone = (UIButtonCustom) findViewById(com.sellania.myviettel.R.id.btnChangePhone);
        initListener();

        // Focus is requested before the keyboard calls because the soft keyboard attaches to the
        // focused view.
        txtNewPhone.setFocusable(true);
        txtNewPhone.requestFocus();
        Utils.showKeyboard(this, txtNewPhone);
        // Force the soft keyboard open
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private void initListener() {
        btnCross.setOnClickListener(this);
        btnChangePhone.setOnClickListener(this);
        // Clearing a field goes through methods that also hide its clear icon and recompute the
        // button state.
        txtNewPhone.getImgClear().setOnClickListener(this::clearNewPhone);
        txtAuthByCmt.getImgClear().setOnClickListener(this::clearAuthByCmt);
        txtAuthByCmt.getInputValue().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refreshes this field's own format feedback, then recomputes the button from both
                // fields, since either edit can change the outcome.
                txtAuthByCmt.validateInputType();
                checkAllFields();
            }
        });

        txtNewPhone.getInputValue().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                txtNewPhone.validateInputType();
                checkAllFields();
            }
        });


        txtAuthByCmt.getInputValue().setOnEditorActionListener(this::handleEditorAction);

    }

    public void clearNewPhone(View view) {
        txtNewPhone.getInputValue().setText("");
        txtNewPhone.getImgClear().setVisibility(View.GONE);
        checkAllFields();
    }

    public void clearAuthByCmt(View view) {
        txtAuthByCmt.getInputValue().setText("");
        txtAuthByCmt.getImgClear().setVisibility(View.GONE);
        checkAllFields();
    }

    /**
     * Done on the ID field clears focus, hides the keyboard, and submits only when the button is
     * enabled, meaning both fields are valid. The action is consumed by returning true; any other
     * action returns false and keeps its default handling.
     */
    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            txtAuthByCmt.clearFocus();
            Utilities.hideKeyboard(v, ChangePhoneActivity.this);
            if (btnChangePhone.isEnabled()) {
                btnChangePhone.performClick();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the close cross and the change button register this listener; the clear icons use
        // their own handlers.
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_cross) {
            Utilities.hideKeyboard(this);
            finish();
        } else if (id == com.sellania.myviettel.R.id.btnChangePhone) {
            Utilities.hideKeyboard(this);
            // Send Tracking Data
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "THAY_DOI";
                trackingData.objectType = "THAY_DOI_DIEN_THOAI_LIEN_HE";
                EventData EventData = new EventData();
                EventData.eventCommand = "CHINH_SUA_TEN";
                trackingData.eventData = EventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tap does not call the API directly; it first starts the OTP flow for the entered
            // number.
            getOtpCommon(txtNewPhone.getTextValue());
        }
    }

    /**
     * Builds the OTP flow with the feature keys, the new phone number and account type "CO_DINH",
     * asks for an SMS OTP, and registers handleSubmitOtp to run when the user submits the code.
     */
    private void getOtpCommon(String phoneNumber) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(this, "otp_info_change", "update_phone_contract", phoneNumber);
        followVerifyOtpWithFeature.setAccTypeNew("CO_DINH");
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otpPass -> handleSubmitOtp(otpPass));
    }

    /**
     * Both fields are read again when the OTP is submitted, using the same "update_phone_contract"
     * key that the OTP flow was built with.
     */
    void handleSubmitOtp(String otpPass) {
        callApi(
                txtNewPhone.getTextValue(),
                txtAuthByCmt.getTextValue(),
                otpPass,
                "update_phone_contract");
    }

    private void callApi(String newPhone, String cmt, String otpPass, String otpCommon) {
        // The connectivity check comes before the progress dialog, so going offline never leaves a
        // dialog open.
        if (!NetworkUtils.isConnect(this)) {
            Toast.showToast(this, R.string.msg_network_not_available);
            return;
        }
        // Both onSuccess and onError dismiss this progress dialog.
        DialogUtils.showProgressDialog(this);
        CommonCallback<SimpleResult> commonCallback = new CommonCallback<SimpleResult>(this) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Error code 0 means success: the OTP dialog is closed and a success dialog is
                    // shown instead.
                    if (response.body().getErrorCode() == 0) { // Thành công
                        if (followVerifyOtpWithFeature != null) {
                            followVerifyOtpWithFeature.dismissDialogOtp();
                        }
                        new UIDialogImageCustom.Builder(ChangePhoneActivity.this)
                                .setImgDialog(com.sellania.myviettel.R.drawable.icon_change_password_success_new)
                                .setTitle(getString(com.sellania.myviettel.R.string.warning))
                                .setMessage(getString(com.sellania.myviettel.R.string.change_phone_successful_new))
                                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dong_))
                                .setButtonSubmisListerner(dialog ->
                                        {
                                            dialog.dismiss();
                                            // The cached user record is updated before the result
                                            // is returned, so screens reading UserModel see the
                                            // new contact number.
                                            UserModel.loadData(ChangePhoneActivity.this).setContractPhone(txtNewPhone.getTextValue());

                                            Intent intent = new Intent();
                                            intent.putExtra(RESULT_NEW_PHONE, txtNewPhone.getTextValue());
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        }
                                )
                                .setDismisDialogListener(dialog -> finish())
                                .setCanceledOnTouchOutside(true)
                                .build();
                    } else if (response.body().getErrorCode() == 3) {
                        // Code 3 rejects the ID-card number, so focus moves to that field and an
                        // inline error is shown.
                        txtAuthByCmt.requestFocus();
                        txtAuthByCmt.hintErrorCardId("S\u1ed1 gi\u1ea5y t\u1edd kh\u00f4ng h\u1ee3p l\u1ec7. Vui l\u00f2ng ki\u1ec3m tra l\u1ea1i.");
                    } else if (2 == response.body().getErrorCode() || 1 == response.body().getErrorCode()) {
                        // Codes 1 and 2 are shown as OTP errors inside the OTP dialog while it is
                        // still showing, so the user can retry the code; otherwise they appear as
                        // a toast.
                        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        } else {
                            Toast.customToastFullContent(ChangePhoneActivity.this, response.body().getMessage(), Toast.LENGTH_LONG);
                        }
                    } else {
                        Toast.customToastFullContent(ChangePhoneActivity.this, response.body().getMessage(), Toast.LENGTH_LONG);
                    }
                } else {
                    // A response with no body gets the generic failure message.
                    Toast.showToast(ChangePhoneActivity.this, R.string.error_fail_default);
                }

            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                Toast.showToast(ChangePhoneActivity.this, R.string.error_fail_default);
            }
        };
        // The request is authenticated with the token from the cached UserModel.
        NetWorkController.updatePhoneADSL(
                UserModel.loadData(this).getToken(),
                newPhone,
                cmt,
                otpPass,
                otpCommon,
                commonCallback
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style is set before setContentView inflates the layout.
        setTransparentStatusBar();
        setContentView(com.sellania.myviettel.R.layout.activity_change_phone);
        initView();
    }

    private void checkAllFields() {
        if (validateFields())
            btnChangePhone.statusActive();
        else
            btnChangePhone.statusDisable();

    }

    /**
     * The |= operator means both checks always run, and the form is valid only when both pass. For
     * example, a valid phone with a bad ID gives false | true = true for error, so the method
     * returns false and the button is disabled.
     */
    private boolean validateFields() {
        boolean error = false;
        error = !txtNewPhone.checkInputPhoneNumber(txtNewPhone.getTextValue());
        error |= !txtAuthByCmt.checkInputCardId(txtAuthByCmt.getTextValue());
        return !error;
    }
}
