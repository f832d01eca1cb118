/*
 * Declares the view, presenter and interactor roles for this screen: the presenter builds the
 * three tab fragments and opens a further screen, and the view sets itself up from them through
 * setupView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface VtIdQuaySoTrungThuongContract {

    interface Interactor extends IInteractor<Presenter> {
    }

    interface View extends PresentView<Presenter> {
        void setupView();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void switchTheLe();
        ViewFragment getMyCodeFragment();
        ViewFragment getReceiveCodeFragment();
        ViewFragment getAwardVtIdFragment();
    }
}
