/*
 * Implements the package chooser's data access by passing each request straight to
 * NetWorkController. It holds no state and does no caching. The results, and any failure, reach
 * the presenter only through the CommonCallback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ChonGoiCuocInteractor extends Interactor<ChonGoiCuocContract.Presenter> implements ChonGoiCuocContract.Interactor {
    public ChonGoiCuocInteractor(ChonGoiCuocContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPackage(String promotionCode, int page, int size, String couponCode, CommonCallback<ListPackageResult> callback) {
        // All four paging and code arguments are forwarded unchanged, so checking their ranges is
        // left to NetWorkController.
        NetWorkController.getListPackage(promotionCode, page, size, couponCode, callback);
    }

    @Override
    public void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> commonCallback) {
        // Takes no arguments, so the request depends only on what NetWorkController already knows.
        NetWorkController.getPaymentBuySim(commonCallback);
    }

    @Override
    public void getMbpPackge(int accessMethod, CommonCallback<MnpGetProductPackageModel> commonCallback) {
        // The contract calls this argument type; here it is treated as an access method for the
        // product package request.
        NetWorkController.mnpGetProductPackage(accessMethod, commonCallback);
    }

    @Override
    public void getPromotions(int accessMethod, String msisdn, CommonCallback<MnpPromotionsModel> callback) {
        // The same access method value as in getMbpPackge, sent with the phone number.
        NetWorkController.mnpGetPromotions(accessMethod, msisdn, callback);
    }

    @Override
    public void getVasRegisterCenter(String msisdn, CommonCallback<VasRegisteredResult> callback) {
        // Forwards the phone number to NetWorkController as given.
        NetWorkController.getVasRegisterCenter(msisdn, callback);
    }

    @Override
    public void getServicePackage(String msisdn, CommonCallback<ServicePackageResult> callback) {
        // The second argument is always an empty string, so callers of the contract cannot set it.
        NetWorkController.getServicePackage(msisdn, "", callback);
    }
}
