/*
 * Supplies the interactor that the VIPER base requires for the container presenter, and adds no
 * behaviour.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.container;

import com.gemvietnam.base.viper.Interactor;

public class MVGiayToOnlineKHDNInteractor extends Interactor<MVGiayToOnlineKHDNContract.Presenter> implements MVGiayToOnlineKHDNContract.Interactor {
    public MVGiayToOnlineKHDNInteractor(MVGiayToOnlineKHDNContract.Presenter presenter) {
        super(presenter);
    }
}
