/*
 * Interactor for the province picker with no work of its own; it only binds itself to its
 * presenter through the base constructor.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince;

import com.gemvietnam.base.viper.Interactor;

/**
 * Interactor for ChooseProvince screen
 * <p>
 */

class ChooseProvinceInteractor extends Interactor<ChooseProvinceContract.Presenter> implements ChooseProvinceContract.Interactor {
    public ChooseProvinceInteractor(ChooseProvinceContract.Presenter presenter) {
        super(presenter);
    }
}
