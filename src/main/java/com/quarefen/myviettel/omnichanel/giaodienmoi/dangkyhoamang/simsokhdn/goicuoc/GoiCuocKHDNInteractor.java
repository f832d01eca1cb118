/*
 * Implements the contract's Interactor by passing each request straight to a static
 * NetWorkController method. The caller's CommonCallback is handed on unchanged, so results and
 * errors reach it directly. No argument is checked or converted first. The class keeps no state
 * beyond the presenter it gives to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class GoiCuocKHDNInteractor extends Interactor<GoiCuocKHDNContract.Presenter> implements GoiCuocKHDNContract.Interactor {
    /**
     * The presenter is passed up to the base Interactor class, and this class keeps no other
     * fields.
     */
    public GoiCuocKHDNInteractor(GoiCuocKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPackage(String userName, int page, int pageSize, String packageCode, CommonCallback<ListPackageResult> commonCallback) {
        // All four arguments go through as given, so no range check on page or pageSize happens in
        // this class.
        NetWorkController.getListPackageKHDN(userName, page, pageSize, packageCode, commonCallback);
    }

    @Override
    public void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> commonCallback) {
        // The interface method getMbpPackge maps onto NetWorkController.mnpGetProductPackage, and
        // type is passed on untouched.
        NetWorkController.mnpGetProductPackage(type, commonCallback);
    }

    @Override
    public void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> commonCallback) {
        NetWorkController.getPaymentBuySim(commonCallback);
    }

    @Override
    public void getPromotions(int productID, String userName, CommonCallback<MnpPromotionsModel> commonCallback) {
        NetWorkController.mnpGetPromotions(productID, userName, commonCallback);
    }

    @Override
    public void getServicePackage(String userName, CommonCallback<ServicePackageResult> commonCallback) {
        // The second argument to getServicePackage is always an empty literal here, so callers of
        // this interface cannot set it.
        NetWorkController.getServicePackage(userName,"", commonCallback);
    }

    @Override
    public void getVasRegisterCenter(String userName, CommonCallback<VasRegisteredResult> commonCallback) {
        // Only the user name is sent, in the same pass-through style as the methods above.
        NetWorkController.getVasRegisterCenter(userName, commonCallback);
    }
}
