/*
 * Passes presenter requests to NetWorkController and hands on the caller's CommonCallback
 * unchanged, so the response is handled in the presenter.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew;

import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class MyOrderDetailNewInteractor extends Interactor<MyOrderDetailNewContract.Presenter> implements MyOrderDetailNewContract.Interactor {

    public MyOrderDetailNewInteractor(MyOrderDetailNewContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListOrder(String msisdn, String status, String page) {

    }

    @Override
    public void getOrderDetail(String msisdn, String type, String status, CommonCallback<OrderDetailResult> commonCallback) {
    }

    @Override
    public void getOtpCancelOrder(String orderCode, CommonCallback<OTPCancelOrderResult> callback) {
        // The order code is sent together with the fixed action string "cancelOrder".
        NetWorkController.getOTPCancelOrder(orderCode,"cancelOrder",callback);
    }

    @Override
    public void getSettingByKey(String configureCode, CommonCallback<CheckTXLLResponse> commonCallback) {
        // The configuration key chosen by the presenter is forwarded as is.
        NetWorkController.checkTXLL(configureCode, commonCallback);
    }

    @Override
    public void sendClaimOrder(String messageOTP, String orderCode, String callOTP, String reason,CommonCallback<SimpleResult> commonCallback) {
        // Arguments keep their order. The presenter supplies the chosen token first, then the
        // order code, OTP and reason.
        NetWorkController.sendClaimOrder(messageOTP,orderCode,callOTP,reason,commonCallback);
    }
}
