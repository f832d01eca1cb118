/*
 * Base for repositories: the constructor gets two ECommerceAPI instances from NetworkClient, one
 * through getMockECommerceAPI and one through getECommerceAPI. It also gives subclasses a
 * CompositeDisposable to collect their Rx subscriptions.
 */
package com.jalrolix.vtecommerce.base.repository;

import android.app.Application;

import com.jalrolix.vtecommerce.network.ECommerceAPI;
import com.jalrolix.vtecommerce.network.NetworkClient;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRepository {

    protected ECommerceAPI myInterface;
    protected ECommerceAPI mEcomereceAPI;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseRepository(Application app) {
        myInterface = NetworkClient.getMockECommerceAPI(app);
        mEcomereceAPI = NetworkClient.getECommerceAPI(app);
    }

}
