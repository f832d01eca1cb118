/*
 * Makes the network calls for the customer-information step by passing its arguments to
 * NetWorkController, which reports back through the presenter's CommonCallback.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.google.gson.Gson;

public class ThongTinKhachHangCHTTInteractor extends Interactor<ThongTinKhachHangCHTTContract.Presenter> implements ThongTinKhachHangCHTTContract.Interactor {

    public ThongTinKhachHangCHTTInteractor(ThongTinKhachHangCHTTContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void placeOrderCheckBCA(String transactionId, String token, String msisdn, CommonCallback<ValidateInfoResponse> callback) {
        NetWorkController.placeOrderCheckBCA(transactionId, token, msisdn, callback);
    }

    @Override
    public void validateInfoBCA(CustomerInfo customerInfo, String transactionId, int i, String mPackageModel, String oder_mobile_change_sim, String deviceInfo, String cccdInfo, String CCCD, String typeUI, String token, CommonCallback<ValidateInfoResponse> callback) {
        // A new Gson turns the customer object and three of the strings into JSON on each call. A
        // plain String becomes a quoted JSON string, so abc is sent as "abc" with the quotes
        // included. The other values go through as given, in the positions in which this method
        // received them.
        NetWorkController.getValidateInfoBcaNfc(new Gson().toJson(customerInfo), transactionId, i,  mPackageModel, oder_mobile_change_sim,new Gson().toJson(deviceInfo), new Gson().toJson(cccdInfo), new Gson().toJson(CCCD), typeUI, token, callback);
    }
}
