/*
 * Empty implementation of the method-less MainShopInteractor role, visible only within its
 * package.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop;

class MainShopInteractor implements MainShopContract.MainShopInteractor {
    public MainShopInteractor() {
    }
}
