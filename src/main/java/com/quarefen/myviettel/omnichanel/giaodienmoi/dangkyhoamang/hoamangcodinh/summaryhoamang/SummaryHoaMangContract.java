/*
 * Defines the three roles of the order-summary step in a view–presenter–interactor split. The
 * presenter takes the collected order model and the user, builds the request body and asks the
 * interactor either to create an order or, given an order code, to update one. Results come back
 * through a CommonCallback of OrderRequestResult. The presenter then reports to the view through
 * onSuccessOrder or showError.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.summaryhoamang;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;

public interface SummaryHoaMangContract {
    interface View extends PresentView<Presenter> {
        void reloadData();

        void showTerm(String data);

        void showError();
        void onSuccessOrder(OrderRequestResult result);
    }

    interface Interactor extends IInteractor<Presenter> {
        void omiOrderHoamangCoDinh(Activity activity, String auth, OmiOrderHoaMangCoDinh omiOrderHoaMangCoDinh, CommonCallback<OrderRequestResult> callback);

        void omiUpdateOrderHoamangCoDinh(Activity activity, String token, String orderCode, OmiOrderHoaMangCoDinh omiUpdateOrderHoaMangCoDinh, CommonCallback<OrderRequestResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void omiOrder(String token, OrderRequestHoaMangModel orderRequestHoaMangModel);

        void sendRequest(OrderRequestHoaMangModel data, UserModel userModel);

        /**
         * checkEdit picks create or update. The implementing presenter treats 3 as an update of
         * the order identified by orderCode; any other value creates a new order.
         */
        void setOrderCodeEdit(String orderCode, int checkEdit);

        StepDoneInterface getListener();
    }
}
