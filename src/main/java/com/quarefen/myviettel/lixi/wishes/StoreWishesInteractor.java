/*
 * Interactor for the wish screen; it only passes its presenter to the base class.
 */
package com.quarefen.myviettel.lixi.wishes;

import com.gemvietnam.base.viper.Interactor;

public class StoreWishesInteractor extends Interactor<StoreWishesContract.Presenter> implements StoreWishesContract.Interactor  {
    public StoreWishesInteractor(StoreWishesContract.Presenter presenter) {
        super(presenter);
    }
}
