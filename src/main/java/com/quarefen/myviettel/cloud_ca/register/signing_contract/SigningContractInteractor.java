/*
 * Implements the contract's interactor by passing each request to the matching static method on
 * NetWorkController. The arguments keep their order and the caller's callback goes with them. It
 * keeps no state of its own, and results reach the caller only through those callbacks.
 */
package com.quarefen.myviettel.cloud_ca.register.signing_contract;

import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class SigningContractInteractor extends Interactor<SigningContractContract.Presenter> implements SigningContractContract.Interactor {

    public SigningContractInteractor(SigningContractContract.Presenter presenter) {
        // The presenter goes to the base Interactor class; none of the methods here use it
        // directly.
        super(presenter);
    }

    @Override
    public void getOtpScontract(String orderCode, String nation, String username, String password,
                                CommonCallback<GetTokenSignContractResponse> callback) {
        NetWorkController.getOtpScontract(orderCode, nation, username, password, callback);
    }

    @Override
    public void getTokenSignContract(String serialNumber, CommonCallback<GetTokenSignContractResponse> callback) {
        NetWorkController.getTokenSignContract(serialNumber, callback);
    }

    @Override
    public void signOtpScontract(String key, String tranId, String otp, String serialNumber, String sessionMessage,
                                 CommonCallback<SimpleResult> callback) {
        NetWorkController.signOtpScontract(key, tranId, otp, serialNumber, sessionMessage, callback);

    }
}
