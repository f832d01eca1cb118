/*
 * VIPER contract for a sort-option picker. The view shows the options with the current one marked,
 * the presenter receives the picked option, and the interactor declares nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ChonTypeContract {
    interface View extends PresentView<ChonTypeContract.Presenter> {
        void initListType(String id, ChonTypePresenter.OnChoseTypeListener listener);
    }

    interface Presenter extends IPresenter<View, ChonTypeContract.Interactor> {
        void onTypeChoosed(String type);
    }

    interface Interactor extends IInteractor<ChonTypeContract.Presenter> {

    }
}
