/*
 * Gives the container its interactor, with no behaviour of its own; it only hands the presenter to
 * the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.container;

import com.gemvietnam.base.viper.Interactor;

class RegisterInformationContainInteractor extends Interactor<RegisterInformationContainContract.Presenter> implements RegisterInformationContainContract.Interactor {

    public RegisterInformationContainInteractor(RegisterInformationContainContract.Presenter presenter) {
        super(presenter);
    }
}
