/*
 * Declares the view, interactor and presenter roles of the lookup screen; the presenter adds
 * traCuu, which takes one of the fragment's lookup-type strings.
 */
package com.quarefen.myviettel.fragment.tracuubaohanh;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface TraCuuBaoHanhContract {
    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<TraCuuBaoHanhContract.Presenter> {
    }

    interface Presenter extends IPresenter<TraCuuBaoHanhContract.View, TraCuuBaoHanhContract.Interactor> {
        void traCuu(String type);

    }
}
