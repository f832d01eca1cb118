/*
 * Carries out the requests of the eSIM change payment presenter by passing each one straight to a
 * static NetWorkController method, with its arguments and callback otherwise unchanged. No value
 * comes back; results reach the caller only through the CommonCallback or ViettelCallback it
 * supplied. The class keeps no state of its own, so its methods can be called in any order, and
 * any ordering between requests is left to the presenter.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * The type parameter binds this interactor to the contract's Presenter, and it implements the same
 * contract's Interactor interface.
 */
public class MVPaymentChangeEsimInteracter extends Interactor<MVPaymentChangeEsimContract.Presenter>
        implements MVPaymentChangeEsimContract.Interactor {

    /**
     * The presenter is only handed to the base Interactor; nothing here stores or uses it.
     */
    public MVPaymentChangeEsimInteracter(MVPaymentChangeEsimContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callCheckBalanceVTP(String msisdn, String staff_id, CommonCallback<CheckBalanceVTPResult> callBack) {
        // This call uses the imported com.sellania.myviettelV2 NetWorkController. Every other method
        // names com.quarefen.myviettel.network.NetWorkController in full, so keep the two apart when
        // editing.
        NetWorkController.checkBalanceVTP(msisdn, staff_id, callBack);
    }

    @Override
    public void callGetSerialSim(String phone, CommonCallback<MVSerialSimModel> callBack) {
        com.quarefen.myviettel.network.NetWorkController.getSerialSim(phone, callBack);
    }

    @Override
    public void callCheckSurvey(String phone, String token, String isdn, CommonCallback<CheckSurveyResult> callBack) {
        com.quarefen.myviettel.network.NetWorkController.checkProcessSurvey(phone, token, isdn, callBack);
    }

    @Override
    public void callGetOtpChangeSim(String token, String option, String isdn, CommonCallback<MVOtpChangeSim> callBack) {
        // The option string goes through as it is, with no check on its value.
        com.quarefen.myviettel.network.NetWorkController.getOtpChangeSim(token, option, isdn, callBack);
    }

    @Override
    public void vtPayInitEsim(String iSdn, OmiOrder postOrder, ViettelCallback<ViettelPayInitEsimResult> callback) {
        // This method and onVtPayEsim share a signature and result type but call different
        // controller methods (vtPayInitEsim and vtPayEsim), so take care not to swap them.
        com.quarefen.myviettel.network.NetWorkController.vtPayInitEsim(iSdn, postOrder, callback);
    }

    @Override
    public void onCheckOtpEsim(String msisdn, String code, ViettelCallback<SimpleResult> callBack) {
        com.quarefen.myviettel.network.NetWorkController.checkOtpEsim(msisdn, code, callBack);
    }

    @Override
    public void vnpayOmiPreOrderV3(String msisdn, OmiOrder omiOrder, String paycode, String acceptStoringToken,
                                   int storingTokenCallBackTime, CommonCallback<ViettelPayPreOrderResult> callBack) {
        // The interface name has no Esim suffix but the call goes to the Esim variant. The string
        // flag and the integer callback time are passed unchanged for the controller to read.
        com.quarefen.myviettel.network.NetWorkController.vnpayOmiPreOrderV3Esim(msisdn, omiOrder, paycode, acceptStoringToken,
                storingTokenCallBackTime, callBack);
    }

    @Override
    public void omiCheckStaffId(String iSdn, int staffId, CommonCallback<MVStaffResponse> callback) {
        // Unlike most other requests here, the staff id is an int, not a String.
        com.quarefen.myviettel.network.NetWorkController.omiCheckStaffId(iSdn, staffId, callback);
    }

    @Override
    public void checkResultWalletPayment(String token, CommonCallback<SimpleResult> callback) {
        // The method name differs from the controller method it calls, getCheckResultPayment, and
        // only the token is sent.
        com.quarefen.myviettel.network.NetWorkController.getCheckResultPayment(token, callback);
    }

    @Override
    public void omiPreOrderV3ZaloMomo(String iSdn, OmiOrder omiOrder, String analyticData, CommonCallback<ViettelPayPreOrderResult> callback) {
        // This request and omiPreOrderV3 below have the same parameters and result type but reach
        // separate controller methods, one for the Zalo/Momo path and one for the plain path.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderV3EsimZaloMomo(iSdn, omiOrder, analyticData, callback);
    }

    @Override
    public void omiPreOrderV3(String iSdn, OmiOrder omiOrder, String analyticData, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderV3Esim(iSdn, omiOrder, analyticData, callback);
    }

    @Override
    public void getPaymentMethod(String iSdn, String type, String province, CommonCallback<ListPayMethodResult> callback) {
        // Same parameters as getListPayMethodPackage, but it calls a different controller method.
        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(iSdn, type, province, callback);
    }

    @Override
    public void getFeeOrderEsim(String iSdn, String code, String times, CommonCallback<FeeOrderEsimResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getFeeOrderEsim(iSdn, code, times, callback);
    }

    @Override
    public void getListPayMethodPackage(String iSdn, String type, String province, CommonCallback<ListPayMethodResult> callback) {
        // The controller takes a fourth parameter that this method always fills with an empty
        // string, so callers cannot set it through this interface.
        com.quarefen.myviettel.network.NetWorkController.getListPayMethodPackage(iSdn, type, province, "", callback);
    }
    @Override
    public void onVtPayEsim(String iSdn, OmiOrder postOrder, ViettelCallback<ViettelPayInitEsimResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.vtPayEsim(iSdn, postOrder, callback);
    }
}
