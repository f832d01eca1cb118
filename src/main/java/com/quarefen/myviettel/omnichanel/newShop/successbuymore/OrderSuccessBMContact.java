/*
 * Defines the roles of a VIPER-style screen. The view exposes initUI for five strings, and the
 * presenter and interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.newShop.successbuymore;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface OrderSuccessBMContact {

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface View extends PresentView<Presenter> {

        void initUI(String name, String phone, String service, String address, String cmnd);
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
