/*
 * Defines the voucher home screen's VIPER contract: the view shows the cart badge, and the
 * presenter serves the badge count and opens the cart and my-voucher screens. The interactor adds
 * no methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome;

import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MVEVoucherHomeContract {
    interface View extends PresentView<MVEVoucherHomeContract.Presenter> {
        void setNumberQuantityCart(int numberQuantity);
    }

    interface Presenter extends IPresenter<MVEVoucherHomeContract.View, MVEVoucherHomeContract.Interactor> {

        void getNumberQuantityCart();
        void pushViewCart();

        void pushViewMyEVoucher();

        /**
         * Lets the view build child presenters, such as its tab pages, on the same container this
         * presenter uses.
         */
        ContainerView getContainerView();
    }

    interface Interactor extends IInteractor<MVEVoucherHomeContract.Presenter> {
    }
}
