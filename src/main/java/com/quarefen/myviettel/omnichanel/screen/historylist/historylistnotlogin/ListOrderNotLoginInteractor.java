/*
 * Forwards each contract request to a static NetWorkController call and passes the presenter's
 * callback through unchanged, so the reply arrives asynchronously in that callback. It keeps no
 * state of its own besides the presenter given to the base class, and it does no checks,
 * formatting or error handling. All of that is done by the presenter before the call or inside the
 * callback.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin;

import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.gemvietnam.base.viper.Interactor;

public class ListOrderNotLoginInteractor extends Interactor<ListOrderNotLoginContract.Presenter> implements ListOrderNotLoginContract.Interactor {

    /**
     * The presenter is stored by the base Interactor; nothing here reads it.
     */
    public ListOrderNotLoginInteractor(ListOrderNotLoginContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListOrder(String token, String orderCode, String contractCode, String phone, String createDate, String createDateTo, String pageNumber, String pageSize, CommonCallback<ListOrderResult> commonCallback) {
        // Arguments go out in the same order they arrive, so the dates must already be in the form
        // the service expects; the presenter formats them first.
        NetWorkController.getListOrderV4(token, orderCode, contractCode, phone, createDate, createDateTo, pageNumber, pageSize, commonCallback);
    }

    @Override
    public void getListOrderTypeCode(CommonCallback<ListOrderTypeCodeModel> commonCallback) {
        NetWorkController.getListOrderTypeCode(commonCallback);
    }

    @Override
    public void getDetailTaskSingle(String token, String orderId, String isdn, CommonCallback<MVOrderDetailNewResult> commonCallback) {
        // The extra fourth argument to the network call is always an empty string.
        NetWorkController.getDetailTaskSingle(token, orderId, isdn, "", commonCallback);
    }

    @Override
    public void getOtpSearchOrder(String phoneNumber, CommonCallback<OTPSearchOrderResult> commonCallback) {
        NetWorkController.getOtpSearchOrder(phoneNumber, commonCallback);
    }

}
