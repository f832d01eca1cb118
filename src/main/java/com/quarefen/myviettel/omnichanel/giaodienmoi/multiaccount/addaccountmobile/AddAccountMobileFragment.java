package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.sellania.myviettelV2.dialog.CancelLinkedAccountDialogSuccess;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.vietteldiscovery.R;

/**
 * Links another mobile subscriber: the number typed here gets an OTP (through the presenter's OTP
 * flow), and the OTP entered links it as a mobile account (type "1").
 */
public class AddAccountMobileFragment extends ViewFragment<AddAccountMobileContract.Presenter> implements AddAccountMobileContract.View {

    static final String ACC_TYPE_MOBILE = "1";
    static final String CATEGORY_SERVICE = "otp_link_account";

    private EditText edtPhone;
    private TextView tvError;
    private BaseOtpDialog baseOtpDialog;
    private String mPhone = "";

    public static AddAccountMobileFragment getInstance() {
        return new AddAccountMobileFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_account_mobile;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtPhone = view.findViewById(R.id.edt_phone);
        tvError = view.findViewById(R.id.tv_error);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> mPresenter.onClickBack());
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> onContinueClick());
    }

    private void onContinueClick() {
        String phone = edtPhone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNumber(phone, 9, 12)) {
            checkErrorPhoneNumber(getString(R.string.so_dien_thoai_khong_hop_le));
            return;
        }
        tvError.setVisibility(View.GONE);
        mPhone = phone;
        mPresenter.callOtpMultiSignInNewV2(mPhone, mPhone, ACC_TYPE_MOBILE, CATEGORY_SERVICE);
    }

    @Override
    public void checkErrorPhoneNumber(String message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the OTP entry for mPhone with the server's expiry time; resending asks for a new OTP.
     */
    @Override
    public void showDialogOtp(long expiredTime) {
        dismissBaseOtpDialog();
        baseOtpDialog = BaseOtpDialog.newInstance();
        baseOtpDialog.setData(getActivity(), mPhone, expiredTime, expiredTime, new BaseOtpDialog.GetCheckOTPListener() {
            @Override
            public void getOtp(BaseOtpDialog dialog) {
                mPresenter.callOtpMultiSignInNew(mPhone, mPhone, ACC_TYPE_MOBILE, CATEGORY_SERVICE);
            }

            @Override
            public void checkOtp(BaseOtpDialog dialog, String otp) {
                onHandleSubmitOTP(otp);
            }
        });
        baseOtpDialog.show(getActivity().getFragmentManager(), "baseOtpDialog");
    }

    /**
     * Code 0 opens the OTP entry; any other code shows the server's message by the phone field.
     */
    @Override
    public void onHandleResponseApi(OTPCommonResult otpCommonResult) {
        if (otpCommonResult.getErrorCode() != null && otpCommonResult.getErrorCode() == 0) {
            showDialogOtp(otpCommonResult.getExpiredTime());
            Toast.showToast(getViewContext(), otpCommonResult.getMessage());
        } else {
            checkErrorPhoneNumber(otpCommonResult.getMessage());
        }
    }

    @Override
    public void onHandleErrorCodeOTP(String description) {
        checkErrorPhoneNumber(description);
    }

    @Override
    public void onHandleSubmitOTP(String otp) {
        mPresenter.linkAccByIdNoV2New(1, otp, mPhone, ACC_TYPE_MOBILE);
    }

    @Override
    public void onAddAccSuccess(String content, String accType, String phoneNumber) {
        dismissBaseOtpDialog();
        new CancelLinkedAccountDialogSuccess(getViewContext(), phoneNumber, true,
                () -> startActivity(new Intent(getActivity(), NMainActivity.class))).show();
    }

    /**
     * The OTP entry stays open to show the message when it is visible; otherwise it is a toast.
     */
    @Override
    public void onAddAccFailedNew(LinkAccResult linkAccResult, String message) {
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.showErrorTv(message);
            baseOtpDialog.showKeyboard();
        } else {
            Toast.showToast(getViewContext(), message);
        }
    }

    private void dismissBaseOtpDialog() {
        if (baseOtpDialog != null) {
            baseOtpDialog.dismiss();
            baseOtpDialog = null;
        }
    }
}
