/*
 * Thin network layer for the screen. Each method hands its arguments to NetWorkController together
 * with the caller's callback, so all response handling stays in the presenter. Only
 * validateInfoBCA transforms its input, turning the customer object into a JSON string first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.google.gson.Gson;
import com.sellania.myviettelV2.model.SimpleResult;

public class CustomerInformationInteractor extends Interactor<CustomerInformationContract.Presenter> implements CustomerInformationContract.Interactor {
    public CustomerInformationInteractor(CustomerInformationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void placeOrderCheckBCA(String orderNumber, String certNumber, String posCode, CommonCallback<ValidateInfoResponse> callback) {
        NetWorkController.placeOrderCheckBCA(orderNumber,certNumber,posCode,callback);
    }

    @Override
    public void validateInfoBCA(CustomerInfo customerInfo, String certNumber, int type, String orderNumber, String otr, String orderRequestText, String signTextOrderRequestText, CommonCallback<ValidateInfoResponse> callback) {
        // A new Gson with default settings is built on each call. By default Gson leaves null
        // fields out of the JSON and uses the Java field names unless they are annotated.
        Gson gson = new Gson();
        String customerInfoJson = gson.toJson(customerInfo);

        NetWorkController.validateInfoBCAV2(customerInfoJson,certNumber,type,orderNumber,otr,orderRequestText,signTextOrderRequestText,callback);
    }

    @Override
    public void checkDataNFC(String token, String orderNumber, int type, String certData, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkDataNFC(token,orderNumber,type,certData,callback);
    }
}
