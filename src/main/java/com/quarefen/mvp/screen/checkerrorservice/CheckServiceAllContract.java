/*
 * Contract for the container screen: the view receives activity results forwarded by the
 * presenter, the presenter supplies the account model and opens an error-detail screen, and the
 * interactor adds nothing to IInteractor.
 */
package com.quarefen.mvp.screen.checkerrorservice;

import android.content.Intent;

import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface CheckServiceAllContract {

    interface View extends PresentView<Presenter> {

       void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        AccDataModel getAccDataModel();

        void showErrorDetail(LstErrorDetail errorDetail);
    }

    interface Interactor extends IInteractor<Presenter> {
        
    }
}
