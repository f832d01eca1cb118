/*
 * Empty interactor for the contact picker that links its presenter to the VIPER base class; no
 * data access happens here.
 */
package com.quarefen.myviettel.lixi.tabLixiSelectContact;

import com.gemvietnam.base.viper.Interactor;

public class MVTabLixiSelectContactInteractor extends Interactor<MVTabLixiSelectContactContract.Presenter> implements MVTabLixiSelectContactContract.Interactor {

    public MVTabLixiSelectContactInteractor(MVTabLixiSelectContactContract.Presenter presenter) {
        super(presenter);
    }
}
