/*
 * Defines the screen's VIPER roles. The view only needs `initView` to receive the description, and
 * the presenter and interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.success_pre_to_pos;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface SuccessPreToPosContract {
    interface View extends PresentView<Presenter> {
        void initView(String desSuccess);
    }

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
