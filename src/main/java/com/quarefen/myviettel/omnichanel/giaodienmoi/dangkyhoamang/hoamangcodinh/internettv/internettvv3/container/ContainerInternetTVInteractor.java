/*
 * Interactor for the container; it adds nothing beyond the base Interactor bound to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container;

import com.gemvietnam.base.viper.Interactor;

public class ContainerInternetTVInteractor extends Interactor<ContainerInternetTVContract.Presenter> implements ContainerInternetTVContract.Interactor {

    public ContainerInternetTVInteractor(ContainerInternetTVContract.Presenter presenter) {
        super(presenter);
    }
}
