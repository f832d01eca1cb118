/*
 * Defines the VIPER contract for the send-request step. It covers the View the fragment
 * implements, an Interactor with no members of its own, and a Presenter that holds a status value
 * and a StepDoneInterface listener.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.guiyeucau;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface GuiYeuCauContract {
    interface View extends PresentView<Presenter> {

        void hideKeyboard();

        void reloadData();

        void showError();

        void finishActivity();
    }


    interface Interactor extends IInteractor<Presenter> {

    }


    interface Presenter extends IPresenter<View, Interactor> {

        void hideKeyboard();

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter so construction and listener wiring fit in one
         * expression.
         */
        GuiYeuCauPresenter setListener(StepDoneInterface stepDoneInterface);

        int getStatus();

        void setStatus(int status);

        void changeValidateStatus(boolean status);

        void done();

        void showViewSuccess(OrderRequestResult orderRequestResult);
    }
}
