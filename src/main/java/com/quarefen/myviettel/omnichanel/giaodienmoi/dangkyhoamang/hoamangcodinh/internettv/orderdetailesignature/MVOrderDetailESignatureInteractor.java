/*
 * Data layer for the order detail screen: it hands the token and order code of a logged-in user to
 * NetWorkController.omiSearchOrder. The response then goes straight to the callback the presenter
 * supplies, and nothing is stored or transformed here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVOrderDetailESignatureInteractor
        extends Interactor<MVOrderDetailESignatureContract.Presenter>
        implements MVOrderDetailESignatureContract.Interactor {

    public MVOrderDetailESignatureInteractor(MVOrderDetailESignatureContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiSearchOrder(String token, String orderCode, CommonCallback<MVOmiSearchOrderResponse> commonCallback) {
        NetWorkController.omiSearchOrder(token, orderCode, commonCallback);
    }
}
