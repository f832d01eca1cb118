/*
 * Interactor for the mobile package screen; it adds nothing beyond passing its presenter to the
 * base Interactor.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import com.gemvietnam.base.viper.Interactor;

class MobilePackageInteractor extends Interactor<MobilePackageContract.Presenter>
        implements MobilePackageContract.Interactor {
    public MobilePackageInteractor(MobilePackageContract.Presenter presenter) {
        super(presenter);
    }
}
