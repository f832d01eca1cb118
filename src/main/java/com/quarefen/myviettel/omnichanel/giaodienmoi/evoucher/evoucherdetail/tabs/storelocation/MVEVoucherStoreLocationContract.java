/*
 * Declares the empty VIPER contract for the voucher store location tab, tying presenter, view and
 * interactor types to each other through the base generic interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.storelocation;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MVEVoucherStoreLocationContract {

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
