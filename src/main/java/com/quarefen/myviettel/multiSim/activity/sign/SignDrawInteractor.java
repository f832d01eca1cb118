/*
 * Empty interactor for the signature screen; it only binds the presenter through the base
 * constructor.
 */
package com.quarefen.myviettel.multiSim.activity.sign;

import com.gemvietnam.base.viper.Interactor;

class SignDrawInteractor extends Interactor<SignDrawContract.Presenter> implements SignDrawContract.Interactor {

    public SignDrawInteractor(SignDrawContract.Presenter presenter) {
        super(presenter);
    }

}
