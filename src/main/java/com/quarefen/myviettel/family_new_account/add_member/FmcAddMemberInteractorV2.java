/*
 * Interactor for the add-member screen that only binds itself to its presenter and defines no
 * calls of its own.
 */
package com.quarefen.myviettel.family_new_account.add_member;

import com.gemvietnam.base.viper.Interactor;

public class FmcAddMemberInteractorV2 extends Interactor<FmcAddMemberContractV2.Presenter> implements FmcAddMemberContractV2.Interactor {

    public FmcAddMemberInteractorV2(FmcAddMemberContractV2.Presenter presenter) {
        super(presenter);
    }
}
