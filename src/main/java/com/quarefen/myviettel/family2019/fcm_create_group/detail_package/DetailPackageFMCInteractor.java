/*
 * Interactor for the package detail screen; it only passes its presenter to the base class and
 * adds no behavior.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.detail_package;

import com.gemvietnam.base.viper.Interactor;

class DetailPackageFMCInteractor extends Interactor<DetailPackageFMCContract.Presenter> implements DetailPackageFMCContract.Interactor {

    public DetailPackageFMCInteractor(DetailPackageFMCContract.Presenter mPresenter) {
        super(mPresenter);
    }
}
