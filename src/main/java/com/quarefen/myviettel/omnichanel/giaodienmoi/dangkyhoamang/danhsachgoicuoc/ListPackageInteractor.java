/*
 * Carries out the package-screen contract by passing every argument and callback straight through
 * to static NetWorkController methods. No request is retried or changed here. Each result reaches
 * the presenter only through the CommonCallback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ListPackageInteractor extends Interactor<ListPackageContract.Presenter> implements ListPackageContract.Interactor {

    public ListPackageInteractor(ListPackageContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListTags(String token, CommonCallback<GetListTagResult> listener) {
        NetWorkController.getListTags(token, listener);
    }

    @Override
    public void getListPackage(String token, int type, int pageIndex, String isdn, CommonCallback<ListPackageResult> listener) {
        NetWorkController.getListPackage(token, type, pageIndex, isdn, listener);
    }

    @Override
    public void getListPackageKHDN(String token, int mnpType, int pageIndex, String isdn, CommonCallback<ListPackageResult> listener) {
        NetWorkController.getListPackageKHDN(token, mnpType, pageIndex, isdn, listener);
    }

    @Override
    public void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> listener) {
        // The int argument is passed unchanged as the product-package type.
        NetWorkController.mnpGetProductPackage(type, listener);
    }
}
