/*
 * Declares the contract for a step that shows the customer's document details and sends an offline
 * update of them. The View collects the token, order model, option, name and phone and passes them
 * to the Presenter. The Presenter forwards them with a callback to the Interactor's
 * updateCusInfoOffline. View methods such as updateInfor and showError let the presenter report
 * the outcome back to the screen.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.thongtin;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface ThongTinGiayToContract {

    interface View extends PresentView<Presenter> {
        void finishActivity();

        void hideKeyboard();

        void reloadData();

        void showError();

        void updateInfor(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void changeValidateStatus(boolean enable);

        void done();

        StepDoneInterface getListener();

        int getStatus();

        void hideKeyboard();

        /**
         * Returns the concrete presenter class, so chained setup depends on
         * ThongTinGiayToPresenter itself.
         */
        ThongTinGiayToPresenter setListener(StepDoneInterface onTaskCompleted);

        void setStatus(int status);

        void showViewSuccess(OrderRequestResult result);

        /**
         * Same arguments as the interactor call, minus the callback the presenter supplies.
         */
        void updateCusInfoOffline(String token, OrderRequestModel orderRequestModel, String option, String fullName, String phone);


    }

    interface Interactor extends IInteractor<Presenter> {

        void updateCusInfoOffline(String token, OrderRequestModel orderRequestModel, String option, String fullName, String phone, CommonCallback<SimpleResult> commonCallback);

    }
}
