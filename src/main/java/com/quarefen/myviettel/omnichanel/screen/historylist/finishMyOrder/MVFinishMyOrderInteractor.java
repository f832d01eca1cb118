/*
 * Implements the finished-orders Interactor as a thin pass-through. Each method forwards its
 * arguments, in the order received, to a static NetWorkController request along with the caller's
 * CommonCallback, so results and failures reach the caller only through that callback. It keeps no
 * state of its own beyond the Presenter passed to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.gemvietnam.base.viper.Interactor;

public class MVFinishMyOrderInteractor extends Interactor<MVFinishMyOrderContract.Presenter> implements MVFinishMyOrderContract.Interactor {
    public MVFinishMyOrderInteractor(MVFinishMyOrderContract.Presenter presenter) {
        // Hands the presenter to the base Interactor class.
        super(presenter);
    }


    @Override
    public void getListOrder(String fromDate, String toDate, String status,String orderType, String systemId,
                             String userName, CommonCallback<ListOrderResult> listener) {

        // Arguments are forwarded by position, so the contract's fourth to sixth values reach
        // omiListOrderV4 in that same order.
        NetWorkController.omiListOrderV4(fromDate, toDate, status, orderType, systemId, userName, listener);
    }

    @Override
    public void getListOrderKhdn(String fromDate, String toDate, String status, String userName, CommonCallback<ListOrderResult> listener) {
        NetWorkController.getListOrderKhdn(fromDate, toDate, status, userName, listener);
    }

    @Override
    public void callOmiSearchOrderDetailDeployment(String systemId, String arrearTypeCode, String languageCode, String userInteract, CommonCallback<MVOrderDetailNewOrder> commonCallback) {
        NetWorkController.getOrderDetailDeployment(systemId,arrearTypeCode,languageCode,userInteract,commonCallback);
    }

    @Override
    public void getDetailTaskSingle(String orderCode, String language, CommonCallback<MVOrderDetailNewResult> commonCallback) {
        // Both strings and the callback go to getDetailTaskSingle unchanged and in the order
        // received.
        NetWorkController.getDetailTaskSingle(orderCode,language,commonCallback);
    }
}
