/*
 * Passes each contract request straight to the matching static NetWorkController method, with no
 * local state or processing. Results arrive only through the CommonCallback supplied by the
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class InfoAuthCmgsInteractor extends Interactor<InfoAuthCmgsContract.Presenter> implements InfoAuthCmgsContract.Interactor {
    public InfoAuthCmgsInteractor(InfoAuthCmgsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkDataNFC(String token, String idCard, int orderType, String data, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkDataNFC(token, idCard, orderType, data, callback);
    }

    @Override
    public void placeOrderCheckBCA(String idNumber, String fullName, String dateOfBirth, CommonCallback<ValidateInfoResponse> callback) {
        NetWorkController.placeOrderCheckBCA(idNumber, fullName, dateOfBirth, callback);
    }

    @Override
    public void scanCMT(String image, int applyType, String isdn, String traceId, String orderCode, int cardType, CommonCallback<ScanApiV6Result> callback) {
        // scanByAIV6 takes its arguments in a different order (image, cardType, traceId, isdn,
        // orderCode, applyType), so the values are reordered here and not passed positionally.
        NetWorkController.scanByAIV6(image, cardType, traceId, isdn, orderCode, applyType, callback);
    }

    @Override
    public void validateInfoBCA(String customerInfo, String idNumber, int orderType, String fullName, String dateOfBirth, String address, String dateIssue, CommonCallback<ValidateInfoResponse> callback) {
        // Uses the V2 validation endpoint and forwards every field unchanged, including the JSON
        // string of customer info.
        NetWorkController.validateInfoBCAV2(customerInfo, idNumber, orderType, fullName, dateOfBirth, address, dateIssue, callback);
    }
}
