/*
 * Interactor for one package page. It only passes the presenter to the base Interactor and defines
 * no operations of its own.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage.itemPackageDetail;

import com.gemvietnam.base.viper.Interactor;

class ItemPackageDetailInteractor
        extends Interactor<ItemPackageDetailContract.Presenter>
        implements ItemPackageDetailContract.Interactor {

    public ItemPackageDetailInteractor(ItemPackageDetailContract.Presenter presenter) {
        super(presenter);
    }
}
