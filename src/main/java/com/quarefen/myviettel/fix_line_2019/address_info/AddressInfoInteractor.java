/*
 * Connects the address presenter to NetWorkController: each method passes its arguments and the
 * callback on unchanged, so results and errors reach the presenter only through that callback. The
 * class keeps no state of its own beyond the presenter given to its base class.
 */
package com.quarefen.myviettel.fix_line_2019.address_info;

import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Created with the presenter that owns it and used only for network calls.
 */
public class AddressInfoInteractor extends Interactor<AddressInfoContract.Presenter>
        implements AddressInfoContract.Interactor {

    public AddressInfoInteractor(AddressInfoContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Sends the OTP request with the token, area code, trimmed deploy address, detail address and
     * source string.
     */
    @Override
    public void getOtpFixLineNew(String personalId, String provinceCode, String serial, String address,
                                 String source, CommonCallback<OtpFixLineResult> commonCallback) {
        NetWorkController.otpFixLineNew(personalId, provinceCode, serial, address, source, commonCallback);
    }

    /**
     * Passes the four arguments to cancelOmiDeployTask in the same order they arrive.
     */
    @Override
    public void callApiCancelOmiDeployTask(String orderCode, String personalId, String deployAdd, CommonCallback<SimpleResult> callback) {
        NetWorkController.cancelOmiDeployTask(orderCode, personalId, deployAdd, callback);
    }
}
