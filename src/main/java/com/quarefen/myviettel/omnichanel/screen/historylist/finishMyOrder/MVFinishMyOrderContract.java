/*
 * Defines the VIPER contract for a finished-orders list screen. The View receives order lists,
 * list failures, expired-OTP notices and an int result from the sim-change check. The Presenter is
 * driven by the view, either with date-range and status filters or with a chosen OrderModel. The
 * Interactor runs the backend requests and reports each one through a CommonCallback typed to its
 * result. IPresenter ties the Presenter to both View and Interactor, while View and Interactor
 * each refer back to the Presenter.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder;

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

public class MVFinishMyOrderContract {
    public interface View extends PresentView<Presenter> {
        void initListOrder(List<OrderModel> result);
        void refreshData();
        void initListOrderFailed(String errorDesc);
        void otpExpired(String error, String message);
        /**
         * Exposes a listener of the detail fragment's BackListOrderListener type.
         */
        MyOrderDetailNewFragment.BackListOrderListener getListener();
        void getChangeSim4GConditionSuccess(int x);
    }
    public interface Presenter extends IPresenter<View, Interactor> {


        void getListOrder(String fromDate, String toDate, String status);
        void getListOrderKhdn(String fromDate, String toDate, String status);

        void getFindDetailTaskSingle(OrderModel orderModel);

        void getOmiSearchOrderDetailDeployment(OrderModel orderModel);

        /**
         * Unlike the list queries, this takes a numeric order id, a page number and the OrderModel
         * item that the request is about.
         */
        void getOrderDetail(String fromDate, int orderId, int pageNumber, String status, String orderType, OrderModel item);

        void checkChangeSim4GCondition();
    }
    public interface Interactor extends IInteractor<Presenter> {

         /**
          * Takes three more strings than the Presenter's getListOrder, which the caller must
          * supply, and returns a ListOrderResult through listener.
          */
         void getListOrder(String fromDate, String toDate, String status,String isdn, String orderType, String systemId,
                           CommonCallback<ListOrderResult> listener);

        /**
         * Adds a userName to the three list filters and, like getListOrder, returns a
         * ListOrderResult.
         */
        void getListOrderKhdn(String fromDate, String toDate, String status,String userName,
                              CommonCallback<ListOrderResult> listener);

        void getDetailTaskSingle(String fromDate, String toDate, CommonCallback<MVOrderDetailNewResult> commonCallback);

        void callOmiSearchOrderDetailDeployment(String systemId, String arrearTypeCode, String languageCode, String userInteract, CommonCallback<MVOrderDetailNewOrder> commonCallback);
    }
}
