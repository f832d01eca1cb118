/*
 * Declares the three roles of the service-package selection step. The Interactor fetches packages
 * with a token and reports through a CommonCallback. The Presenter drives navigation and passes
 * order-count changes on to its step listener. The View renders the loaded list.
 * SelectServicePackageInteractor, SelectServicePackagePresenter and
 * SelectServiceVasPackageFragment implement these roles.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface SelectServicePackageContract {

    interface Interactor extends IInteractor<Presenter> {

        void getServicePackage(final String token, final CommonCallback<ServicePackageResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void backToContainer();

        void onChangeOrderCount();

        /**
         * Returns the concrete presenter, so the listener can be set in the same expression that
         * builds it.
         */
        SelectServicePackagePresenter setListener(StepDoneInterface listener);

        void showPackageDetail(int type, OnServiceItemListener listener);


    }

    interface View extends PresentView<Presenter> {
        void showServicePackages(List<ServicePackage> data);
    }

}
