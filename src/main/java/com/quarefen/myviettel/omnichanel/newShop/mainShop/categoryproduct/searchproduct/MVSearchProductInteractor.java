/*
 * Interactor for the keyword product search. It forwards the presenter's request and callback
 * straight to the shared network layer and holds no state of its own, so all result handling stays
 * in the presenter's callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.gemvietnam.base.viper.Interactor;

public class MVSearchProductInteractor extends Interactor<MVSearchProductContract.Presenter> implements MVSearchProductContract.Interactor {
    public MVSearchProductInteractor(MVSearchProductContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGetShoppingProductByKeyword(MVGetShoppingProductByKeywordRequest model, CommonCallback<MVGetShoppingProductByKeywordResponse> mvGetShoppingProductResponse) {
        // The call is not awaited here; the outcome arrives later through the callback.
        NetWorkController.getShoppingProductByKeyword(model, mvGetShoppingProductResponse);
    }
}
