/*
 * Container interactor that only hands the presenter to the base Interactor and adds no
 * operations.
 */
package com.quarefen.myviettel.thaydoigiayto.online.container;

import com.gemvietnam.base.viper.Interactor;

public class MVGiayToOnlineInteractor extends Interactor<MVGiayToOnlineContract.Presenter> implements MVGiayToOnlineContract.Interactor {
    public MVGiayToOnlineInteractor(MVGiayToOnlineContract.Presenter presenter) {
        super(presenter);
    }
}
