/*
 * A thin pass-through to the network layer for the package-selection screen. Each method hands its
 * arguments and the presenter's callback straight to one static NetWorkController request, so
 * results and failures arrive only on that callback. It holds no state of its own and needs no
 * call order. It covers five requests: the package list, product packages, promotions, service
 * packages and registered value-added services.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4;

import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ChonGoiCuocInteractorV4 extends Interactor<ChonGoiCuocContractV4.Presenter> implements ChonGoiCuocContractV4.Interactor {

    /**
     * Gives the presenter to the base Interactor. None of the methods below read it, because every
     * result is delivered through the callback argument instead.
     */
    public ChonGoiCuocInteractorV4(ChonGoiCuocContractV4.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPackage(String token, int typeNumber, int page, String isdn, CommonCallback<ListPackageResult> callback) {
        NetWorkController.getListPackage(token, typeNumber, page, isdn, callback);
    }

    @Override
    public void getMbpPackge(int mnpType, CommonCallback<MnpGetProductPackageModel> callback) {
        NetWorkController.mnpGetProductPackage(mnpType, callback);
    }

    @Override
    public void getPromotions(int mnpType, String isdn, CommonCallback<MnpPromotionsModel> callback) {
        NetWorkController.mnpGetPromotions(mnpType, isdn, callback);
    }

    @Override
    public void getServicePackage(String isdn, CommonCallback<ServicePackageResult> callback) {
        NetWorkController.getServicePackage(isdn, "", callback);
    }

    @Override
    public void getVasRegisterCenter(String isdn, CommonCallback<VasRegisteredResult> callback) {
        NetWorkController.getVasRegisterCenter(isdn, callback);
    }
}
