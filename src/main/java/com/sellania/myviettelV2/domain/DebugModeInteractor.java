/*
 * Empty interactor for the debug mode screen. It only passes its presenter to the base Interactor
 * and adds no data access.
 */
package com.sellania.myviettelV2.domain;

import com.gemvietnam.base.viper.Interactor;

class DebugModeInteractor extends Interactor<DebugModeContract.Presenter> implements DebugModeContract.Interactor {
    public DebugModeInteractor(DebugModeContract.Presenter presenter) {
        super(presenter);
    }
}
