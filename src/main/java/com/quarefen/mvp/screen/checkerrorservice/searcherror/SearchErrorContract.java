/*
 * Declares the view, presenter and interactor roles of the error-code search screen. The
 * presenter's search(query) asks the interactor to send the query and a token through a callback.
 * The view then displays the returned error detail. getContainerView lets the view reach the host
 * container to open the next screen.
 */
package com.quarefen.mvp.screen.checkerrorservice.searcherror;

import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SearchErrorContract {
    interface View extends PresentView<Presenter> {
        void showErrorDetail(LstErrorDetail errorDetail);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void search(String query);

        ContainerView getContainerView();
    }

    interface Interactor extends IInteractor<Presenter> {
        void searchErrorCode(CommonCallback commonCallback, String query, String token);
    }
}
