/*
 * Declares the view, presenter and interactor roles for the shop-order confirmation screen in a
 * VIPER layout: the view forwards user actions to the presenter, the presenter calls the
 * interactor for network work, and results come back to the view through the View callbacks.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneCheckRegInfor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface InforOrderShopContract {
    interface View extends PresentView<InforOrderShopContract.Presenter> {
        void getTerm();

        void hideKeyboard();

        void showError();

        /**
         * Failure and success both carry a SimpleResult whose message the view turns into a toast
         * or dialog.
         */
        void orderStoreForStandardFailed(SimpleResult simpleResult);

        void orderStoreForStandardSuccess(SimpleResult simpleResult);

        void finishActivity();

        void updateVisibleCTT(boolean show);

        void showTerm(String url);

        void onBackChangeSimResult();

        void reloadData();
    }

    interface Presenter extends IPresenter<InforOrderShopContract.View, InforOrderShopContract.Interactor> {
        void hideKeyboard();

        /**
         * Takes an OrderRequestModel, while the interactor's call takes an OmiOrderKHDN, so an
         * implementation must produce that model before calling the interactor.
         */
        void orderStoreForStandard(String token, String name, String phone, OrderRequestModel requestModel);

        int getStatus();

        void setStatus(int status);

        void showViewSuccess(OrderRequestResult result);

        void updateVisibleCTT(boolean show);

        void getTerm(String token);

        /**
         * Returns the concrete InforOrderShopPresenter rather than the interface type, so setup
         * calls can be chained on it.
         */
        InforOrderShopPresenter setListener(StepDoneCheckRegInfor listener);

        StepDoneCheckRegInfor getListener();
    }

    interface Interactor extends IInteractor<InforOrderShopContract.Presenter> {
        void orderStoreForStandard(String token, String name, String phone, OmiOrderKHDN model, CommonCallback<OrderRequestResult> callback);

        void getTerm(String token, CommonCallback<TermResult> callback);
    }
}
