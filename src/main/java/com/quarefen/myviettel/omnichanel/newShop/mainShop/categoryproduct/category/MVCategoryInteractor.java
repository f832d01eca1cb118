/*
 * Data layer of the category screen. Its single method hands the request and callback to
 * NetWorkController.getShoppingCategory, so the result arrives in the presenter's callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.category;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.gemvietnam.base.viper.Interactor;

public class MVCategoryInteractor extends Interactor<MVCategoryContract.Presenter> implements MVCategoryContract.Interactor {

    public MVCategoryInteractor(MVCategoryContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiGetShoppingCategory(MVGetShoppingCategoryRequest request, CommonCallback<MVGetShoppingCategoryResponse> callback) {
        // No state is kept here. The presenter's connectivity check has already run before this is
        // reached.
        NetWorkController.getShoppingCategory(request, callback);
    }
}
