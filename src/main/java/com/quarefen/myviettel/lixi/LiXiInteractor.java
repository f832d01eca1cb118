/*
 * Forwards each request from the screen's presenter to a static network method, passing the
 * caller's arguments and callback through unchanged so results return straight to the caller. It
 * keeps no state and does no checks, so every method can be called in any order.
 */
package com.quarefen.myviettel.lixi;

import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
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
 * The presenter given to the constructor goes only to the base Interactor.
 */
class LiXiInteractor extends Interactor<LiXiContract.Presenter>
        implements LiXiContract.Interactor {
    public LiXiInteractor(LiXiContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getLuckyMoneyGetCardsLixi(String token, int limit, int offset, String type, CommonCallback<CardLixiModelResult> callback) {
        // Limit and offset are passed on without any range check.
        NetWorkController.getLuckyMoneyGetCards(token, limit, offset, type, callback);
    }

    @Override
    public void getListTranferMoneyHistoryLixi(String token, int limit, Integer offset, Integer typeTransaction, String phoneNumber, String endOn, CommonCallback<ListTranferMoneyHisResult> callback) {
        // Offset and typeTransaction are boxed Integers, so null can reach the network call;
        // nothing here rejects it.
        NetWorkController.getHistoryGift( token,  limit,  offset,  typeTransaction,  phoneNumber,  endOn,  callback);
    }

    @Override
    public void getDataGiftList(String typeCard, CommonCallback<GetDataGiftListResult> callback) {
        NetWorkController.getDataGiftList( typeCard,  callback);
    }

    @Override
    public void getAllCard(String typeCard, CommonCallback<GroupCard> callback) {
        NetWorkController.getAllCard( typeCard,  callback);
    }

    @Override
    public void getFeeMoneyLucky(String fromMsisdn, String toMsisdn, CommonCallback<FeeChuyenTienResult> commonCallback) {
        // Takes the same arguments and returns the same result type as getFeeLixi below, but calls
        // a different network method, so the two are not interchangeable.
        NetWorkController.getFeeChuyenTien( fromMsisdn,  toMsisdn,  commonCallback);
    }

    @Override
    public void getFeeLixi(String fromMsisdn, String toMsisdn, CommonCallback<FeeChuyenTienResult> callback) {
        NetWorkController.luckyMoneyGetTransferFee( fromMsisdn,  toMsisdn,  callback);
    }

    @Override
    public void getOTPLuckyMoney(String phoneNumber, ViettelCallback<OtpModel> viettelCallback) {
        // Unlike the other methods, this one takes a different callback type.
        NetWorkController.getOTPLuckyMoney(phoneNumber, viettelCallback);
    }

    @Override
    public void getCatpcha(CommonCallback<GetCaptchaResult> commonCallback) {
        // Fully qualified because the imported NetWorkController from another package already
        // holds that simple name.
        com.sellania.myviettelV2.network.NetWorkController.getCaptcha(commonCallback);
    }
}
