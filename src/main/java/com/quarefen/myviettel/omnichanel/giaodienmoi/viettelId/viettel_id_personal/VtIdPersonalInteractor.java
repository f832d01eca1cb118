/*
 * Implements the screen's Interactor as a thin layer over the network controllers, with one
 * request for each contract method. Each method returns void, so results reach the presenter only
 * through the CommonCallback it passes in.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;

/**
 * Holds no state. Each method forwards to a static NetWorkController call. getCategoryEndow uses
 * the com.sellania.myviettelV2 controller, and the others use com.quarefen.myviettel.
 */
class VtIdPersonalInteractor extends Interactor<VtIdPersonalContract.Presenter> implements VtIdPersonalContract.Interactor{

    /**
     * Hands the presenter to the base Interactor, and this class keeps no reference of its own.
     */
    public VtIdPersonalInteractor(VtIdPersonalContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void vtidGetSuggestAccount(String accountLogin, CommonCallback<VtIdSuggestAccountResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.vtidGetSuggestAccount(accountLogin,callback);
    }

    @Override
    public void vtidGetAccountInfo(String accountLogin, CommonCallback<VtIdAccountInfoResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.vtidGetAccountInfo(accountLogin, callback);
    }

    /**
     * Has the same body as vtidGetAccountInfo above, so both contract methods send one and the
     * same request.
     */
    @Override
    public void vtIdGetAccountInfo(String accountLogin, CommonCallback<VtIdAccountInfoResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.vtidGetAccountInfo(accountLogin, callback);
    }

    @Override
    public void getCategoryEndow(String productGroup, CommonCallback<VtIdHomeResult> callback) {
        // This controller takes the callback first and the product group second, the reverse of
        // the other calls here.
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(callback, productGroup);
    }

    @Override
    public void getCustomerCode(String productCode, String mobileNo, String categoryCode, String operator, CommonCallback<CustomerCodeModel> callback) {
        com.quarefen.myviettel.network.NetWorkController.getCustomerCode(productCode, mobileNo, categoryCode, operator, callback);
    }

    @Override
    public void getVoucherInfoCode(String content, String categoryCode, String shortCode, CommonCallback<GetVoucherInfoResult> callback) {
        // Arguments keep the contract's order, with content first.
        com.quarefen.myviettel.network.NetWorkController.getVoucherInfoCode(content, categoryCode, shortCode, callback);
    }

    @Override
    public void getMaxGroupVtid(String accountLogin, CommonCallback<MaxGroupVtidResponse> commonCallback) {
        // The response arrives whole; turning it into the int that View.getMaxGroupVtid takes
        // happens outside this class.
        com.quarefen.myviettel.network.NetWorkController.getMaxGroupVtid(accountLogin, commonCallback);
    }
}
