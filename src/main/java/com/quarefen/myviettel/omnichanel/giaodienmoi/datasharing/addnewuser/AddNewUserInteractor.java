/*
 * Network layer for the add-member screen that keeps no state. Each method passes its arguments
 * and callback straight to a static NetWorkController call, without transforming them. Results
 * reach the presenter only through the callback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class AddNewUserInteractor extends Interactor<AddNewUserContract.Presenter> implements AddNewUserContract.Interactor {
    public AddNewUserInteractor(AddNewUserContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void registerMemberDs(String token, String message, CommonCallback<SimpleResult> callback) {
        NetWorkController.registerMemberDs(token, message, callback);
    }

    @Override
    public void registerMemberDs(String token, String token1, String sharingFee, String packageType, String packageCode, CommonCallback<SimpleResult> callback) {
        // The data-sharing form goes to a separate controller call from the phone-only form above,
        // with the argument order kept.
        NetWorkController.shareDataRegisterMemberDs(token, token1, sharingFee, packageType, packageCode, callback);
    }


    @Override
    public void getOtpConfirm(String token, String s, CommonCallback<SimpleDataModel> callback) {
        // The parameter names differ from the contract's, but the arguments keep their positions
        // when passed on.
        NetWorkController.getOtpConfirm(token, s, callback);
    }
}
