/*
 * Interactor for the fingerprint-setup screen. It only passes its presenter to the base class and
 * adds no operations.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print;

import com.gemvietnam.base.viper.Interactor;

class SetupFingerPrintInteractor extends Interactor<SetupFingerPrintContract.Presenter>
    implements SetupFingerPrintContract.Interactor {

    public SetupFingerPrintInteractor(SetupFingerPrintContract.Presenter presenter) {
        super(presenter);
    }
}
