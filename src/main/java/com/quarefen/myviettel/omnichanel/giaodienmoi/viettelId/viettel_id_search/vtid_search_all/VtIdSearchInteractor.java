/*
 * Runs the voucher search screen's network requests by handing each one to a static
 * NetWorkController method. The presenter's CommonCallback is passed straight through, so
 * responses go back to the presenter, and this class keeps no state. The two voucher-list calls
 * use the fully qualified V2 NetWorkController, while voucher info, interested vouchers and
 * keywords use the imported one.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class VtIdSearchInteractor extends Interactor<VtIdSearchContract.Presenter> implements VtIdSearchContract.Interactor {

    public VtIdSearchInteractor(VtIdSearchContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListVoucher(String tokenReal, String denominationId, String denominationId2, String typeCode, String vtCategory, String modelId, String keySearchVoucher, String listGroupCampaign, String sortUseValue, String searchValue, CommonCallback<GetListVourcherResult> callback) {
        // Unlike the imported controller's getVoucherInfo, the V2 controller takes the callback
        // first, so argument order must follow each controller's own signature.
        com.sellania.myviettelV2.network.NetWorkController.getSearchListVourcher(callback,tokenReal, denominationId, denominationId2, typeCode, vtCategory, modelId, keySearchVoucher, listGroupCampaign, sortUseValue, searchValue);
    }

    @Override
    public void getListVoucherGiftPoint(String tokenReal, String offset, String limit, String sortValue, CommonCallback<GetListVourcherResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getListVouchersGiftPoint(callback,tokenReal, offset, limit, sortValue);
    }

    @Override
    public void getVoucherInfo(String accessToken, String id, CommonCallback<GetVoucherInfoResult> callback) {
        NetWorkController.getVoucherInfo(accessToken,id,callback);
    }

    @Override
    public void getVouchersCustomerInterested(CommonCallback<GetListVourcherResult> callback) {
        NetWorkController.getVouchersCustomerInterested(callback);
    }

    @Override
    public void getKeyWord(CommonCallback<FindKeywordModel> callback) {
        // The keyword request sends nothing but the callback, and the result arrives as a
        // FindKeywordModel.
        NetWorkController.vtidKeyWord(callback);
    }
}
