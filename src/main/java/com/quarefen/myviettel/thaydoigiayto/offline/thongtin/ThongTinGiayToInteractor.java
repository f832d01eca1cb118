/*
 * Forwards the offline customer-info update to NetWorkController with every argument unchanged,
 * and holds no state. The presenter learns the outcome only through the CommonCallback it passes
 * in.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.thongtin;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class ThongTinGiayToInteractor extends Interactor<ThongTinGiayToContract.Presenter> implements ThongTinGiayToContract.Interactor {
    public ThongTinGiayToInteractor(ThongTinGiayToContract.Presenter presenter) {
        super(presenter);
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.thongtin.ThongTinGiayToContract.Interactor
    public void updateCusInfoOffline(String token, OrderRequestModel orderRequestModel, String option, String fullName, String phone, CommonCallback<SimpleResult> commonCallback) {
        // Returns immediately; the request result arrives later through commonCallback.
        NetWorkController.updateCusInfoOffline(token, orderRequestModel, option, fullName, phone, commonCallback);
    }
}
