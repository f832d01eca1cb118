/*
 * Declares the VIPER contract for the tomato data screen: a view tied to its presenter, a
 * presenter that also exposes an integer code, and an empty interactor.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface TomatoDataContract {
    interface View extends PresentView<Presenter> {}

    interface Presenter extends IPresenter<View, Interactor> {
        int getCode();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
