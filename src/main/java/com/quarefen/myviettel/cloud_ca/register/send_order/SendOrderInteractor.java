/*
 * Forwards each contract call to a static NetWorkController method with the arguments in the same
 * order, keeping no state of its own.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SendOrderInteractor extends Interactor<SendOrderContract.Presenter>
        implements SendOrderContract.Interactor {

    public SendOrderInteractor(SendOrderContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPreOrderNonToken(String token, String tempToken, String orderCode, String payType, String promotionCode, String bankCode, String authenType, String cmtRequest, String msisdnRequest, int transactionType, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The callback from the Presenter is passed through, so the response goes straight back to
        // the Presenter.
        NetWorkController.vnPayPreOrderNonTokenCloudCA(token, tempToken, orderCode, payType, promotionCode, bankCode, authenType, cmtRequest, msisdnRequest, transactionType, callback);
    }

    @Override
    public void getOmiPreOrderNonTokenCloudCA(String token, String tempToken, String orderCode, String payType, String promotionCode, String bankCode, String authenType, String cmtRequest, int transactionType, CommonCallback<PreOrderNoLoginModel> callback) {
        NetWorkController.getOmiPreOrderNonTokenCloudCA(token, tempToken, orderCode, payType, promotionCode, bankCode, authenType, cmtRequest, transactionType, callback);

    }

    @Override
    public void viewProfileCloudCa(String token, String tempToken, String cmt, String appVersion, String osType, CommonCallback<ViewProfileCloudCaResponse> callback) {
        // All five values and the callback are forwarded by position, so NetWorkController must
        // take them in the contract's order.
        NetWorkController.viewProfileCloudCa(token, tempToken, cmt, appVersion, osType, callback);
    }

}
