/*
 * Interactor for the sale home screen with no operations of its own; it only passes the presenter
 * to the base class.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale;

import com.gemvietnam.base.viper.Interactor;

public class HomeSocialPackSaleInteractor extends Interactor<HomeSocialPackSaleContact.Presenter> implements HomeSocialPackSaleContact.Interactor {

    public HomeSocialPackSaleInteractor(HomeSocialPackSaleContact.Presenter presenter) {
        super(presenter);
    }

}
