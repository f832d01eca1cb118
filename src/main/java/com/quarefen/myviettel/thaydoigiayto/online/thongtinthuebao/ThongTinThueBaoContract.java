/*
 * Declares the view, presenter and interactor roles of the subscriber-information step. The
 * presenter asks the interactor for the customer's subscriber list by token and passes the result
 * to the view's setList, while the view reports button taps back to the presenter. Listener and
 * status accessors let the host track the step.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinthuebao;

import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface ThongTinThueBaoContract {

    interface View extends PresentView<Presenter> {
        void finishActivity();

        void reloadData();

        void hideKeyboard();

        void showError();

        void setList(List<CustomerSubscriberListModel.Subscribers> list);

    }

    interface Presenter extends IPresenter<View, Interactor> {
        void changeValidateStatus(boolean isValid);

        void showViewSuccess(OrderRequestResult orderRequestResult);

        void setStatus(int status);

        void sendRequest();

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter type so the setter can be chained.
         */
        ThongTinThueBaoPresenter setListener(StepDoneInterface listener);

        int getStatus();

        void done();

        void getCustomerSubscriberList(String token);

        void hideKeyboard();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getCustomerSubscriberList(String token, CommonCallback<CustomerSubscriberListModel> callback);
    }
}
