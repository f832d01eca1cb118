/*
 * Forwards the package list request to NetWorkController unchanged. The presenter supplies the
 * pack name, the token and the callback, and handles the result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ChooseSharingPackageInteractor extends Interactor<ChooseSharingPackageContract.Presenter> implements ChooseSharingPackageContract.Interactor{
    public ChooseSharingPackageInteractor(ChooseSharingPackageContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListSharePackage(String pack_name, String token, CommonCallback<GetListSharingPackageResult> callback) {
        NetWorkController.getListSharePackage(pack_name, token, callback);
    }
}
