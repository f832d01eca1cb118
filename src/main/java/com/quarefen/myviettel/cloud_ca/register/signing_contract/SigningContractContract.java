/*
 * Declares the contract for the contract-signing screen. The presenter takes the view's requests
 * for a token, an OTP resend or an OTP signature. The view gets outcomes back through methods such
 * as onSentOtpSuccess, onOtpFail and onSignOtpSuccess. The interactor turns each request into a
 * network call.
 */
package com.quarefen.myviettel.cloud_ca.register.signing_contract;

import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface SigningContractContract {

    interface Presenter extends IPresenter<View, Interactor> {

        void hideKeyboard();

        void getTokenSignContract(String sid, String captcha, boolean isResend);

        void signOtpScontract(String otp);

        /**
         * Returns the concrete SigningContractPresenter rather than the interface, so the caller
         * can keep using that class directly.
         */
        SigningContractPresenter setListener(StepDoneInterface listener);

        StepDoneInterface getListener();

        int getStatus();

        void setStatus(int status);

        void changeValidateStatus(boolean done);

        void done();

        void resendOtp(String phoneNumber);

    }

    interface View extends PresentView<Presenter> {

        void finishActivity();

        void hideKeyboard();

        void reloadData();

        void showError();

        void onOtpFail(String msg);

        void onSentOtpSuccess();

        void onSignOtpSuccess();

    }

    /**
     * Each interactor call hands its outcome to the given CommonCallback instead of returning it.
     */
    interface Interactor extends IInteractor<Presenter> {

        void getOtpScontract(String orderCode, String nation, String username,
                             String password, CommonCallback<GetTokenSignContractResponse> callback);

        void getTokenSignContract(String serialNumber, CommonCallback<GetTokenSignContractResponse> callback);

        void signOtpScontract(String key, String tranId, String otp,
                String serialNumber, String sessionMessage, CommonCallback<SimpleResult> callback);
    }
}
