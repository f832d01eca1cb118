/*
 * Sends the package request to NetWorkController with the caller's token and an empty second
 * argument; the response goes only to the supplied callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu;

import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SelectServicePackageInteractor extends Interactor<SelectServicePackageContract.Presenter> implements SelectServicePackageContract.Interactor {

    public SelectServicePackageInteractor(SelectServicePackageContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getServicePackage(final String token, final CommonCallback<ServicePackageResult> callback) {
        // The result arrives later through the callback that the presenter passes in.
        NetWorkController.getServicePackage(token, "", callback);
    }
}
