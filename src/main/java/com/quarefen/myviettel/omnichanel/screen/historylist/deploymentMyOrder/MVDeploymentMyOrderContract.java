/*
 * VIPER contract for an order-list screen: the Presenter takes requests, the Interactor runs them
 * with results returned through CommonCallback objects, and the View shows the outcome. Presenter
 * methods take only dates, a keyword or an OrderModel, while the matching Interactor methods need
 * extra string fields and a callback. Whatever bridges the two has to supply those extra values.
 * The View receives an order list, an error message, an OTP-expiry notice with checksum, or an int
 * condition value.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder;

import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.MyOrderDetailNewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class MVDeploymentMyOrderContract {

    public interface Presenter extends IPresenter<View, Interactor> {

        void getListOrder(String fromDate, String toDate, String keyword);

        void getListOrderKhdn(String fromDate, String toDate, String keyword);

        void getOmiSearchOrderDetailDeployment(OrderModel orderModel);

        void checkChangeSim4GCondition();

        void getFindDetailTaskSingle(OrderModel orderModel);

        /**
         * Takes the SIM key and serial plus int order and action types, while Interactor detail
         * calls take action type as a String.
         */
        void getOrderDetail(String orderId, int orderType, int actionType, String keySimCard, String serialSimCard, OrderModel orderModel);
    }

    public interface View extends PresentView<Presenter> {

        void initListOrder(List<OrderModel> orderModels);

        void initListOrderFailed(String error);

        void otpExpired(String message, String checkSum);

        void refreshData();

        void getChangeSim4GConditionSuccess(int conditionValue);

        MyOrderDetailNewFragment.BackListOrderListener getListener();

    }

    public interface Interactor extends IInteractor<Presenter> {

        /**
         * Every filter and paging argument is a String, page included, so numeric values must be
         * converted first.
         */
        void getListOrder(String fromDate, String toDate, String keyword, String orderType, String status, String page, CommonCallback<ListOrderResult> callback);

        /**
         * Unlike getListOrder, takes no status or page arguments.
         */
        void getListOrderKhdn(String fromDate, String toDate, String keyword, String orderType, CommonCallback<ListOrderResult> callback);

        /**
         * The order id comes after action type, SIM value and product code, so argument order
         * matters.
         */
        void callOmiSearchOrderDetailDeployment(
                String actionType
                , String keySimCharValue
                , String producCode
                , String orderId
                , CommonCallback<MVOrderDetailNewOrder> callback);

        /**
         * Looks up by task id rather than order id and yields MVOrderDetailNewResult, not
         * MVOrderDetailNewOrder.
         */
        void getDetailTaskSingle(String taskId, String actionType, CommonCallback<MVOrderDetailNewResult> callback);
    }
}
