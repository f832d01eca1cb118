/*
 * Passes each contract-step request straight to the static NetWorkController, keeping the
 * presenter's argument order and callback untouched. It adds no state, validation or threading of
 * its own. Any request shape or response handling therefore lives in NetWorkController and in the
 * callbacks the presenter supplies.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

public class ThongTinHopDongCHTTInteractor extends Interactor<ThongTinHopDongCHTTContract.Presenter> implements ThongTinHopDongCHTTContract.Interactor {
    public ThongTinHopDongCHTTInteractor(ThongTinHopDongCHTTContract.Presenter mPresenter) {
        // The presenter is handed to the base Interactor; the request methods here never read it.
        super(mPresenter);
    }

    @Override
    public void getOtpForScanAi(String token, String usage_scenario, String phone, String typeConfirm, String template_type, CommonCallback<ResultOtp> callback) {
        // All five strings and the callback go through in the order received.
        NetWorkController.getOtpForScanAi(token, usage_scenario, phone, typeConfirm, template_type, callback);
    }

    @Override
    public void processContractFileChuanHoaNew(String token, String content, String typeConfirm, String msg, CommonCallback<SimpleResult> callback) {
        // Routed to the V2 variant of the contract-file endpoint; the four strings keep their
        // order.
        NetWorkController.processContractFileChuanHoaV2(token, content, typeConfirm, msg, callback);
    }

    @Override
    public void checkGoogleCaptCha(String project_id, CommonCallback<GoogleCaptChaResult> callback) {
        // The single string, named project_id here, is the one the contract calls token; it is
        // forwarded unchanged.
        NetWorkController.checkGoogleCaptCha(project_id, callback);
    }

    @Override
    public void getContractFileStandard(String token, String isdn, String packageName, String templateType, String methodComplete, String orderCode, String identificationIssuerId, CommonCallback<ContractResult> callback) {
        // Routed to the endpoint variant that includes terms, with all seven strings in order.
        NetWorkController.getContractFileStandardWithTerms(token, isdn, packageName, templateType, methodComplete,orderCode, identificationIssuerId, callback);
    }

    @Override
    public void getListRecordByType(String token, String subId, String identifier, String userName, String userNameEventType, String pin, String templateCode, String imei, ViettelCallback<ListRecordRegisterInfo> callback) {
        // Uses ViettelCallback rather than CommonCallback, matching the contract; imei is the last
        // string before the callback.
        NetWorkController.getListRecordByType(token, subId, identifier, userName, userNameEventType, pin, templateCode,imei, callback);
    }

    @Override
    public void orderForStandard(String langCode, String token, String contract, String serial, String point, String recordKey, String orderCode, String imei, String pin, String captchaToken, String sourceCode, String isLog, String typeCreate, String simType, CommonCallback<OrderRequestResult> callback) {
        // Also routed to the with-terms variant; the fourteen strings pass through in order,
        // ending with simType.
        NetWorkController.orderForStandardWithTerms(langCode, token, contract, serial, point, recordKey, orderCode, imei, pin, captchaToken, sourceCode, isLog, typeCreate, simType, callback);
    }

}
