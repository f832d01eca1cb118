/*
 * Interactor for the add-member screen; it adds nothing to the base class and only links back to
 * its presenter.
 */
package com.quarefen.myviettel.family2019.add_member;

import com.gemvietnam.base.viper.Interactor;

public class FmcAddMemberInteractor extends Interactor<FmcAddMemberContract.Presenter> implements FmcAddMemberContract.Interactor {
    public FmcAddMemberInteractor(FmcAddMemberContract.Presenter presenter) {
        super(presenter);
    }
}
