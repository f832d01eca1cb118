/*
 * Forwards each request from the customer-contact screen to a static NetWorkController method. The
 * presenter's callback is passed through untouched, so all result handling stays in the presenter.
 * The class keeps no state of its own beyond the presenter given to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVCheckDebitByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVInputInforCustomerInteractor
        extends Interactor<MVInputInforCustomerContact.Presenter>
        implements MVInputInforCustomerContact.Interactor {

    /**
     * Hands the presenter to the base Interactor.
     */
    public MVInputInforCustomerInteractor(MVInputInforCustomerContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkDebitByIdNo(MVCheckDebitByIdNoRequest requestData, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.checkDebitByIdNo(requestData, commonCallback);
    }

    @Override
    public void omiOrder(MVOmiOrderRequest requestData, CommonCallback<OrderRequestResult> commonCallback) {
        // Unlike the other calls, this one passes an extra null as the second argument to
        // NetWorkController.omiOrder.
        NetWorkController.omiOrder(requestData, null, commonCallback);
    }

    /**
     * Calls a different NetWorkController method than omiOrder but uses the same request and
     * callback types, so the presenter can reuse one callback for both.
     */
    public void omiOrderV2(MVOmiOrderRequest requestData, CommonCallback<OrderRequestResult> commonCallback) {
        NetWorkController.requestOmiOrderV2(requestData, commonCallback);
    }

    /**
     * Call api get survey online
     */
    @Override
    public void surveyOnline(MVSurveyOnlineRequest requestData, CommonCallback<MVSurveyOnlineResponse> commonCallback) {
        NetWorkController.surveyOnline(requestData, commonCallback);
    }
}
