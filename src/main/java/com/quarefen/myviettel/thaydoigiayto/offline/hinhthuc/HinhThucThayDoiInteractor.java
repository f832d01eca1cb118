/*
 * Implements the contract's network side by passing each request straight to NetWorkController's
 * static methods, along with the caller's token and callback. It keeps no state. The presenter
 * sees the outcome only through the CommonCallback it supplied.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class HinhThucThayDoiInteractor extends Interactor<HinhThucThayDoiContract.Presenter> implements HinhThucThayDoiContract.Interactor {
    public HinhThucThayDoiInteractor(HinhThucThayDoiContract.Presenter presenter) {
        super(presenter);
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Interactor
    public void getShippingFee(String token, int orderType, CommonCallback<ShippingFeeResult> callback) {
        NetWorkController.shippingFee(token, orderType, callback);
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Interactor
    public void getStationList(String token, String provinceId, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(token, provinceId, callback);
    }
}
