/*
 * Interactor for the package-detail screen. It only passes the presenter to the base Interactor
 * and adds no operations of its own.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage;

import com.gemvietnam.base.viper.Interactor;

class DetailPackageInteractor
        extends Interactor<DetailPackageContract.Presenter>
        implements DetailPackageContract.Interactor {

    public DetailPackageInteractor(DetailPackageContract.Presenter presenter) {
        super(presenter);
    }
}
