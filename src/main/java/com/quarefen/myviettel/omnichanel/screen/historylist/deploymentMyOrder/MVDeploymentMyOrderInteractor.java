/*
 * Forwards each order-history request from the presenter straight to NetWorkController without
 * adding logic. All four methods pass their arguments through unchanged and hand the caller's
 * CommonCallback on, so parsing, error codes and UI updates all happen in that callback.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.gemvietnam.base.viper.Interactor;

public class MVDeploymentMyOrderInteractor extends Interactor<MVDeploymentMyOrderContract.Presenter> implements MVDeploymentMyOrderContract.Interactor {

    /**
     * Binds the interactor to its presenter; MVDeploymentMyOrderPresenter creates it in
     * onCreateInteractor, passing itself.
     */
    public MVDeploymentMyOrderInteractor(MVDeploymentMyOrderContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListOrder(String userToken, String msisdn, String otp, String fromDate, String toDate, String statusList, CommonCallback<ListOrderResult> callBack) {
        // Token, msisdn and otp are all forwarded, even when empty, because the presenter blanks
        // whichever credential it is not using.
        NetWorkController.omiListOrderV4(userToken, msisdn, otp, fromDate, toDate, statusList, callBack);
    }

    @Override
    public void getListOrderKhdn(String token, String fromDate, String toDate, String statusList, CommonCallback<ListOrderResult> commonCallback) {
        NetWorkController.getListOrderKhdn(token, fromDate, toDate, statusList, commonCallback);
    }

    @Override
    public void callOmiSearchOrderDetailDeployment(String token, String msisdn, String orderCode, String source, CommonCallback<MVOrderDetailNewOrder> commonCallback) {
        NetWorkController.getOrderDetailDeployment(token, msisdn, orderCode, source, commonCallback);
    }

    @Override
    public void getDetailTaskSingle(String token, String orderCode, CommonCallback<MVOrderDetailNewResult> commonCallback) {
        NetWorkController.getDetailTaskSingle(token, orderCode, commonCallback);
    }
}
