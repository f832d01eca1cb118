/*
 * Declares the view, interactor and presenter roles of the sign-draw screen. Only the presenter
 * adds methods: the orientation reset, the shared UpdateInfoModel and the two optional callbacks
 * the fragment calls on confirm.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SignDrawContract {
    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void adjustScreenOrientation();

        UpdateInfoModel getUpdateInfoModel();

        SignDrawPresenter.OnSignDone getOnSignDone();

        SignDrawPresenter.OnSignChecked getOnSignChecked();
    }
}
