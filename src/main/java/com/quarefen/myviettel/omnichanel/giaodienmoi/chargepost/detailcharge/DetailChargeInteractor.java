/*
 * Hands each charge-detail request from the presenter straight to the matching NetWorkController
 * call, together with the CommonCallback that receives its result. There are two groups of
 * methods. The mobile ones (charge, in-land, SMS, VAS fee) take code, iCode and timePeriod, while
 * the home-phone ones take a pageIndex in their place. Every argument is forwarded in the order it
 * arrives, so any reordering in the contract or in NetWorkController has to be matched here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;

class DetailChargeInteractor extends Interactor<DetailChargeContract.Presenter> implements DetailChargeContract.Interactor {

    public DetailChargeInteractor(DetailChargeContract.Presenter basePresenter) {
        super(basePresenter);
    }

    /**
     * Combined charge list for a mobile number; its result type GetMbPosChargeResult is shared
     * with the home-phone charge call.
     */
    @Override
    public void getMbPosChargeDetail(CommonCallback<GetMbPosChargeResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, String code, String iCode, int timePeriod, String pushID) {
        NetWorkController.getMbPosChargeAll(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, code, iCode, timePeriod, pushID);
    }

    /**
     * In-land detail for a mobile number, with results typed as GetMbPosDetailInLandResult.
     */
    @Override
    public void getMbPosDetailInLandDetail(CommonCallback<GetMbPosDetailInLandResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, String code, String iCode, int timePeriod, String pushID) {
        NetWorkController.getMbPosDetailInLand(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, code, iCode, timePeriod, pushID);
    }

    /**
     * Home-phone variants page by an explicit pageIndex instead of code, iCode and timePeriod;
     * otherwise their parameters match the mobile calls.
     */
    @Override
    public void getMbPosHomePhoneChargeDetail(CommonCallback<GetMbPosChargeResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, int pageIndex, String pushID) {
        NetWorkController.getMbPosHomePhoneChargeAll(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, pageIndex, pushID);
    }

    @Override
    public void getMbPosHomePhoneDetailInLandDetail(CommonCallback<GetMbPosDetailInLandResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, int pageIndex, String pushID) {
        NetWorkController.getMbPosHomePhoneDetailInLand(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, pageIndex, pushID);
    }

    @Override
    public void getMbPosHomePhoneSmsDetail(CommonCallback<GetMbPosSmsChargeResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, int pageIndex, String pushID) {
        NetWorkController.getMbPosHomePhoneSms(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, pageIndex, pushID);
    }

    @Override
    public void getMbPosHomePhoneVasFeeDetail(CommonCallback<GetMbPosTotalFeeResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, int pageIndex, String pushID) {
        NetWorkController.getMbPosHomePhoneVasFee(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, pageIndex, pushID);
    }

    /**
     * SMS detail for a mobile number, with the same parameter list as the charge and in-land
     * calls.
     */
    @Override
    public void getMbPosSmsDetail(CommonCallback<GetMbPosSmsChargeResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, String code, String iCode, int timePeriod, String pushID) {
        NetWorkController.getMbPosSms(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, code, iCode, timePeriod, pushID);
    }

    /**
     * VAS fee detail for a mobile number, with results typed as GetMbPosTotalFeeResult like its
     * home-phone counterpart.
     */
    @Override
    public void getMbPosVasFeeDetail(CommonCallback<GetMbPosTotalFeeResult> callback, String phoneNumber, String fromDate, String toDate, int month, int year, String positionCode, String type, String hostName, int pageSize, String code, String iCode, int timePeriod, String pushID) {
        NetWorkController.getMbPosVasFee(callback, phoneNumber, fromDate, toDate, month, year, positionCode, type, hostName, pageSize, code, iCode, timePeriod, pushID);
    }
}
