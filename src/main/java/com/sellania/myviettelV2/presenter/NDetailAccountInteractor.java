/*
 * Implements the interactor side of the account-detail contract as thin pass-throughs to
 * NetWorkController. Each method forwards its arguments together with the caller's callback, and
 * results come back only through that callback. The mobile charge, in-land detail, SMS and VAS fee
 * methods send a date range as two strings. The home-phone variants send a bill-cycle month and
 * year instead. No state is kept here, so the methods can be called in any order and repeatedly.
 */
package com.sellania.myviettelV2.presenter;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.delegate.NDetailAccountContract;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;

public class NDetailAccountInteractor implements NDetailAccountContract.Interactor {
    @Override
    public void getMbPosChargeAll(CommonCallback<GetMbPosChargeResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, String fromDate, String toDate, String agentCode) {
        NetWorkController.getMbPosChargeAll(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, 0, fromDate, toDate, 1, agentCode);
    }

    @Override
    public void getMbPosTotalFeeV2(String token, String isdn, String channelCode, int offset, int size, CommonCallback<MbPosTotalFeeV2Result> listener) {
        NetWorkController.getMbPosTotalFeeV2(token, isdn, channelCode, offset, size, listener);
    }

    @Override
    public void getMbPosDetailInLand(CommonCallback<GetMbPosDetailInLandResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, String fromDate, String toDate, String agentCode) {
        NetWorkController.getMbPosDetailInLand(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, 0, fromDate, toDate, 1, agentCode);
    }

    @Override
    public void getMbPosSms(CommonCallback<GetMbPosSmsChargeResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, String fromDate, String toDate, String agentCode) {
        NetWorkController.getMbPosSms(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, 0, fromDate, toDate, 1, agentCode);
    }

    @Override
    public void getMbPosVasFee(CommonCallback<GetMbPosTotalFeeResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, String fromDate, String toDate, String agentCode) {
        NetWorkController.getMbPosVasFee(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, 0, fromDate, toDate, 1, agentCode);
    }

    @Override
    public void getMbPosHomePhoneChargeAll(CommonCallback<GetMbPosChargeResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        NetWorkController.getMbPosHomePhoneChargeAll(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }

    @Override
    public void getMbPosHomePhoneDetailInLand(CommonCallback<GetMbPosDetailInLandResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        NetWorkController.getMbPosHomePhoneDetailInLand(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }

    @Override
    public void getMbPosHomePhoneVasFee(CommonCallback<GetMbPosTotalFeeResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        NetWorkController.getMbPosHomePhoneVasFee(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }

    @Override
    public void getMbPosHomePhoneSms(CommonCallback<GetMbPosSmsChargeResult> listener, String token, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        NetWorkController.getMbPosHomePhoneSms(listener, token, identityCustomer, isdn, offset, limit, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }
}
