package com.quarefen.myviettel.lixi.sendPoint;

import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * The send-points requests, through the same endpoints as the lucky-money screen's interactor.
 */
class SendPointInteractor extends Interactor<SendPointContract.Presenter>
        implements SendPointContract.Interactor {

    public SendPointInteractor(SendPointContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getCatpcha(CommonCallback<GetCaptchaResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getCaptcha(callback);
    }

    @Override
    public void getDataGiftList(String msisdn, CommonCallback<GetDataGiftListResult> callback) {
        NetWorkController.getDataGiftList(msisdn, callback);
    }

    @Override
    public void getLuckyMoneyGetCardsLixi(String token, int limit, int offset, String type, CommonCallback<CardLixiModelResult> callback) {
        NetWorkController.getLuckyMoneyGetCards(token, limit, offset, type, callback);
    }

    @Override
    public void getOTPLuckyMoney(String token, ViettelCallback<OtpModel> callback) {
        NetWorkController.getOTPLuckyMoney(token, callback);
    }

    @Override
    public void getFeeMoneyLucky(String fromMsisdn, String toMsisdn, CommonCallback<FeeChuyenTienResult> callback) {
        NetWorkController.getFeeChuyenTien(fromMsisdn, toMsisdn, callback);
    }

    @Override
    public void getListTranferMoneyHistoryLixi(String token, int limit, Integer offset, Integer typeTransaction, String phoneNumber,
                                               String endOn, CommonCallback<ListTranferMoneyHisResult> callback) {
        NetWorkController.getHistoryGift(token, limit, offset, typeTransaction, phoneNumber, endOn, callback);
    }
}
