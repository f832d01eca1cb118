/*
 * Data access for the subscriber-information step: it passes the subscriber-list request straight
 * to NetWorkController along with the presenter's callback.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinthuebao;

import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ThongTinThueBaoInteractor extends Interactor<ThongTinThueBaoContract.Presenter> implements ThongTinThueBaoContract.Interactor {

    public ThongTinThueBaoInteractor(ThongTinThueBaoContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getCustomerSubscriberList(String token,  CommonCallback<CustomerSubscriberListModel> callback) {
        // The token and callback are handed on unchanged.
        NetWorkController.getCustomerSubscriberList(token, callback);
    }
}
