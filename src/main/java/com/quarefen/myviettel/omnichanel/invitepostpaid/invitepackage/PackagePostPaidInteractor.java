/*
 * Implements the interactor side of the contract by passing each request straight to
 * NetWorkController and adding nothing of its own. The presenter supplies the token, phone number
 * and callback, and the result reaches the presenter only through that callback.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class PackagePostPaidInteractor extends Interactor<PackagePostPaidContact.Presenter> implements PackagePostPaidContact.Interactor {

    public PackagePostPaidInteractor(PackagePostPaidContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPostPaidPackage(String token, String phoneNumber, CommonCallback<ListPostPaidPackageModel> callback) {
        // Progress and error handling are left to the callback.
        NetWorkController.getListPostPaidPackage(token, phoneNumber, callback);
    }

    @Override
    public void getSendInvite(String token,String phoneNumber, String code, CommonCallback<SendInviteModel> callback) {
        NetWorkController.getSendInvite(token, phoneNumber, code, callback);
    }
}
