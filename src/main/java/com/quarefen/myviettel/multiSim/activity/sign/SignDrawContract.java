/*
 * Declares the VIPER roles for the signature screen. The presenter adds orientation control,
 * access to the two completion callbacks and the UpdateInfoModel that receives the drawn bitmap.
 * The interactor and view add nothing.
 */
package com.quarefen.myviettel.multiSim.activity.sign;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SignDrawContract {
    interface Interactor extends IInteractor<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void adjustScreenOrientation();

        SignDrawPresenter.OnSignChecked getOnSignChecked();

        SignDrawPresenter.OnSignDone getOnSignDone();

        UpdateInfoModel getUpdateInfoModel();
    }

    interface View extends PresentView<Presenter> {
    }
}
