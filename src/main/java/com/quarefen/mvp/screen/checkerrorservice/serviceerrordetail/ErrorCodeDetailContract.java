/*
 * Declares the error-detail screen's three roles. The view receives an error record, a status and
 * an account. The presenter also exposes its container view. The interactor adds no methods of its
 * own.
 */
package com.quarefen.mvp.screen.checkerrorservice.serviceerrordetail;

import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ErrorCodeDetailContract {
    interface View extends PresentView<Presenter> {
        /**
         * Only stores the values. The fragment reads them later in initLayout, where a status of
         * 200 decides whether the detail sections show.
         */
        void showErrorDetail(LstErrorDetail errorDetail, int status, AccDataModel accountModel);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        ContainerView getContainerView();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
