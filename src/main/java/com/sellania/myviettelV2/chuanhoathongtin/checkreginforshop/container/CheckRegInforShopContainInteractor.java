/*
 * Interactor for the container screen; it adds no methods and only hands its presenter to the base
 * Interactor.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.container;

import com.gemvietnam.base.viper.Interactor;

class CheckRegInforShopContainInteractor extends Interactor<CheckRegInforShopContainContract.Presenter>
        implements CheckRegInforShopContainContract.Interactor {

    public CheckRegInforShopContainInteractor(CheckRegInforShopContainContract.Presenter presenter) {
        super(presenter);
    }
}
