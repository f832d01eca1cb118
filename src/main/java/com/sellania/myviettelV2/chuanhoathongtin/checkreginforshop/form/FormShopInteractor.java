/*
 * Binds the shop form to the VIPER interactor base without adding any logic.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.form;

import com.gemvietnam.base.viper.Interactor;

class FormShopInteractor extends Interactor<FormShopContract.Presenter> implements FormShopContract.Interactor {
    public FormShopInteractor(FormShopContract.Presenter presenter) {
        super(presenter);
    }
}
