/*
 * Fetches a category's product groups for the presenter by passing the request and callback
 * straight to NetWorkController.getShoppingProductByGroup. It keeps no state and adds no handling
 * of its own, so results reach the presenter through the callback it supplied.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByGroupRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.gemvietnam.base.viper.Interactor;

public class MVGroupProductInteractor extends Interactor<MVGroupProductContract.Presenter> implements MVGroupProductContract.Interactor {

    /**
     * Constructor
     */
    public MVGroupProductInteractor(MVGroupProductContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getShoppingProductByGroup(MVGetShoppingProductByGroupRequest rq, CommonCallback<MVGetShoppingProductByGroupResponse> callback) {
        NetWorkController.getShoppingProductByGroup(rq, callback);
    }
}
