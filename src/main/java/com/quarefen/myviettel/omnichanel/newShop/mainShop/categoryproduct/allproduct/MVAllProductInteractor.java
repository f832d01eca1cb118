/*
 * Hands the product-by-group request to NetWorkController along with the presenter's callback. The
 * class holds no state, and the response arrives through that callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingAllProductByIdRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.gemvietnam.base.viper.Interactor;

public class MVAllProductInteractor extends Interactor<MVAllProductContract.Presenter> implements MVAllProductContract.Interactor {
    public MVAllProductInteractor(MVAllProductContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGetShoppingAllProductById(MVGetShoppingAllProductByIdRequest request, CommonCallback<MVGetShoppingAllProductByIdResponse> commonCallback) {
        NetWorkController.getShoppingAllProductById(request, commonCallback);
    }
}
