/*
 * Drives a contract-signing step confirmed by a one-time password. A token request goes out
 * through the interactor and its response is kept on the presenter. The step then either requests
 * an OTP for that token or signs the contract with an OTP the user has already entered. Two
 * response fields carry state between these asynchronous calls: the token response and, once an
 * OTP has been sent, the OTP response, which signing prefers. Every failure reaches the view
 * through onOtpFail, with an empty message for a network error and the server message when the
 * error code is non-zero.
 */
package com.quarefen.myviettel.cloud_ca.register.signing_contract;

import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class SigningContractPresenter extends Presenter<SigningContractContract.View, SigningContractContract.Interactor> implements SigningContractContract.Presenter {

    /**
     * Plain holder that is read and written only through getStatus and setStatus; nothing in this
     * presenter branches on it.
     */
    private int status;

    @Override
    public SigningContractContract.Interactor onCreateInteractor() {
        return new SigningContractInteractor(this);
    }

    @Override
    public SigningContractContract.View onCreateView() {
        return SigningContractFragment.getInstance();
    }

    private StepDoneInterface mListener;

    @Override
    public SigningContractPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void done() {
        // Expects setListener to have been called first, because mListener has no other assignment
        // in this class.
        mListener.onStepGoiDichVuDone();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    public SigningContractPresenter(ContainerView context) {
        super(context);
    }

    /**
     * Both start null. The first is set only after an OTP request succeeds and the second after
     * each successful token request; signOtpScontract reads them in that order of preference.
     */
    private GetTokenSignContractResponse getOTPTokenSignContractResponse, getTokenSignContractResponse;

    @Override
    public void start() {
        mView.initLayout();
        if (fromScreen == null) {
            fromScreen = StringDecoder.decode(12398);
        }
    }


    @Override
    public void resendOtp(String phoneNumbers) {

        // Resending runs the same token-then-OTP path with getOtp true, and the empty OTP argument
        // is not read on that branch.
        getTokenSignContract(phoneNumbers, "", true);


    }

    @Override
    public void getTokenSignContract(String phoneNumber, String otp, boolean getOtp) {
        // The local callback shares its name with the field and the static helper. Inside it, the
        // outer state is therefore reached through the static helpers given
        // SigningContractPresenter.this, not by field name.
        CommonCallback<GetTokenSignContractResponse> getTokenSignContractResponse = new CommonCallback<GetTokenSignContractResponse>(getViewContext()) {
            @Override
            public void onError(Call<GetTokenSignContractResponse> call) {
                super.onError(call);
                getView().onOtpFail("");
            }

            @Override
            public void onViettelSuccess(Call<GetTokenSignContractResponse> call, Response<GetTokenSignContractResponse> response) {
                super.onViettelSuccess(call, response);

                // A zero error code is the only success case; any other code passes the server
                // message to the view.
                if (response.body().getErrorCode() == 0) {
                    setTokenSignContractResponse(SigningContractPresenter.this, response.body());
                    // getOtp picks the next step: true requests an OTP for the fresh token, and
                    // false signs straight away with the otp argument captured from the enclosing
                    // call.
                    if (getOtp)
                        callSenOtp(SigningContractPresenter.this, getTokenSignContractResponse(SigningContractPresenter.this));
                    else {
                        signOtpScontract(otp);
                    }
                } else {
                    getView().onOtpFail(response.body().getMessage());
                }
            }
        };
        // Only this token request turns progress dismissal off, since on success another request,
        // either OTP or signing, follows it.
        getTokenSignContractResponse.setDismissProgress(false);
        getInteractor().getTokenSignContract(phoneNumber, getTokenSignContractResponse);
    }

    /**
     * These static helpers take the presenter explicitly so the anonymous callbacks can write and
     * read its fields despite the shadowing local name.
     */
    private static void setTokenSignContractResponse(SigningContractPresenter signingContractPresenter, GetTokenSignContractResponse OTPTokenSignContractResponse) {
        signingContractPresenter.getTokenSignContractResponse = OTPTokenSignContractResponse;
    }

    private static GetTokenSignContractResponse getTokenSignContractResponse(SigningContractPresenter signingContractPresenter) {
        return signingContractPresenter.getTokenSignContractResponse;
    }

    private static void setOTPTokenSignContractResponse(SigningContractPresenter signingContractPresenter, GetTokenSignContractResponse OTPTokenSignContractResponse) {
        signingContractPresenter.getOTPTokenSignContractResponse = OTPTokenSignContractResponse;
    }

    /**
     * Goes through senOtp, which does nothing when given null.
     */
    private static void callSenOtp(SigningContractPresenter signingContractPresenter, GetTokenSignContractResponse otpTokenSignContractResponse) {
        signingContractPresenter.senOtp(otpTokenSignContractResponse);
    }

    private void senOtp(GetTokenSignContractResponse response) {
        if (response != null) {
            CommonCallback<GetTokenSignContractResponse> otp = new CommonCallback<GetTokenSignContractResponse>(getViewContext()) {
                @Override
                public void onError(Call<GetTokenSignContractResponse> call) {
                    super.onError(call);
                    getView().onOtpFail("");
                }

                @Override
                public void onViettelSuccess(Call<GetTokenSignContractResponse> call, Response<GetTokenSignContractResponse> response) {
                    super.onViettelSuccess(call, response);
                    if (response.body().getErrorCode() == 0) {
                        setOTPTokenSignContractResponse(SigningContractPresenter.this, response.body());
                        getView().onSentOtpSuccess();
                    } else {
                        getView().onOtpFail(response.body().getMessage());
                    }
                }
            };

            // The OTP request reuses the request code, contract code, sign token and phone number
            // from the token response's data.
            getInteractor().getOtpScontract(response.getData().getRequestCode(), response.getData().getContractCode(), response.getData().getSignToken(), response.getData().getPhoneNumber(), otp);
        }
    }

    @Override
    public void changeValidateStatus(boolean validate) {
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void signOtpScontract(String code) {
        // Prefers the OTP response once an OTP has been sent and otherwise falls back to the token
        // response; for example, after resendOtp succeeds, the codes come from the OTP response.
        GetTokenSignContractResponse getTokenSignContractResponse = getOTPTokenSignContractResponse;
        if (getTokenSignContractResponse == null) {
            getTokenSignContractResponse = this.getTokenSignContractResponse;
        }
        GetTokenSignContractResponse.TokenSignContractData tokenSignContractData = getTokenSignContractResponse.getData();
        String requestCode = tokenSignContractData.getRequestCode();
        String contractCode = tokenSignContractData.getContractCode();
        String signToken = tokenSignContractData.getSignToken();
        // The phone number is always taken from the token response, whichever response supplied
        // the other three values.
        String phoneNumber = this.getTokenSignContractResponse.getData().getPhoneNumber();


        CommonCallback<SimpleResult> signOtpScontractResponse = new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                getView().onOtpFail("");
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    getView().onSignOtpSuccess();

                } else {
                    getView().onOtpFail(response.body().getMessage());
                }
            }
        };
        getInteractor().signOtpScontract(requestCode, contractCode, signToken, phoneNumber, code, signOtpScontractResponse);

    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    private String fromScreen = "";
}
