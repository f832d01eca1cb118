/*
 * Declares the VIPER contract for the KHDN customer-information step. The presenter forwards
 * completion and saving to a StepDoneInterface, and the view only needs to hide the keyboard.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.nhapthongtin;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ThongTinKhachHangKHDNContract {

    interface Presenter extends IPresenter<View, Interactor> {
        void sendRequest();
        void saveDataRealm();
        StepDoneInterface getListener();
        /**
         * Returns the concrete presenter type so that wiring the listener can be chained onto
         * construction.
         */
        ThongTinKhachHangKHDNPresenter setListener(StepDoneInterface mListener);
    }

    interface View extends PresentView<Presenter> {
        void hideKeyboard();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
