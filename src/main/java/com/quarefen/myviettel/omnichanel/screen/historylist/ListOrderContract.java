/*
 * VIPER contract for the order-history list. The view receives the entry-point flag. The presenter
 * builds the tab fragments and reports which tab to open first. The interactor adds nothing to the
 * base.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ListOrderContract {

    interface View extends PresentView<Presenter> {
        void setIsComeFromInternettvEsignature(boolean isComeFromInternettvEsignature);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        ViewFragment getDeploymentMyOrderFragment();
        ViewFragment getFinishMyOrderFragment();
        ViewFragment getListOrderNotLoginFragment();
        /**
         * True means the list opens on the in-progress tab instead of the finished tab.
         */
        boolean isSelectDeploymentMyOrder();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
