/*
 * Empty interactor for the sign-draw screen; it only passes its presenter to the base class.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign;

import com.gemvietnam.base.viper.Interactor;

class SignDrawInteractor extends Interactor<SignDrawContract.Presenter> implements SignDrawContract.Interactor {
    public SignDrawInteractor(SignDrawContract.Presenter presenter) {
        super(presenter);
    }
}
