/*
 * Interactor for the account-selection step; it only passes the presenter to the base class and
 * adds no operations.
 */
package com.quarefen.myviettel.login_register_v3.register.account_manager;

import com.gemvietnam.base.viper.Interactor;

class AccountManagerInteractor extends Interactor<AccountManagerContract.Presenter> implements AccountManagerContract.Interactor {

    public AccountManagerInteractor(AccountManagerContract.Presenter presenter) {
        super(presenter);
    }
}
