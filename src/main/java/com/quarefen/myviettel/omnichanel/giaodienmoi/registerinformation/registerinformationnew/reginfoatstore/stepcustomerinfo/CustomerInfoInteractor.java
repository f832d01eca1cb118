/*
 * Gives the customer-info step an interactor with no methods of its own, bound to its presenter
 * through the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo;

import com.gemvietnam.base.viper.Interactor;

public class CustomerInfoInteractor extends Interactor<CustomerInfoContract.Presenter> implements CustomerInfoContract.Interactor {

	public CustomerInfoInteractor(CustomerInfoContract.Presenter presenter) {
		super(presenter);
	}
}
