/*
 * Defines the three roles of the order-info step in a view–presenter–interactor split: the view
 * shows results and closes the activity, the interactor reaches the network, and the presenter
 * sits between them. The presenter takes the order from the view and asks the interactor to submit
 * it with a callback. It then reports success or failure back through the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface OrderInfoContract {

    interface View extends PresentView<Presenter> {
        void finishActivity();
        void orderStoreForRegInfoShopFailed(SimpleResult resultOrder);
        void orderStoreForRegInfoShopSuccess(SimpleResult resultOrder);
        void reloadData();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getTerm(String token, final CommonCallback<TermResult> callback);
        /**
         * The result arrives asynchronously through the callback rather than as a return value.
         */
        void orderStoreForRegInfoShop(String token, int shipType, OrderRequestModel orderRequestModel, final CommonCallback<OrderRequestResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void calOrderStoreForRegInfoShop(String token, int shipType, OrderRequestModel orderRequestModel);
        void onStepOrderInfoDone();
    }

}
