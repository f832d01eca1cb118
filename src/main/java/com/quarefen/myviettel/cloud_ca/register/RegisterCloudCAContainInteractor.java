/*
 * Wires the Cloud CA registration container's presenter to the base Interactor; it adds no
 * operations of its own beyond passing the presenter up.
 */
package com.quarefen.myviettel.cloud_ca.register;

import com.gemvietnam.base.viper.Interactor;

public class RegisterCloudCAContainInteractor extends Interactor<RegisterCloudCAContainContract.Presenter> implements RegisterCloudCAContainContract.Interactor {

    public RegisterCloudCAContainInteractor(RegisterCloudCAContainContract.Presenter presenter) {
        super(presenter);
    }

}
