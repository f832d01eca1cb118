/*
 * Forwards the presenter's four product-list requests to the matching static NetWorkController
 * calls. Each method passes the caller's CommonCallback through unchanged, so the response goes
 * straight back to the presenter's callback and is not processed here. The class holds no state
 * beyond the presenter it hands to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.gemvietnam.base.viper.Interactor;

public class MVProductAllInteractor extends Interactor<MVProductAllContract.Presenter> implements MVProductAllContract.Interactor {

    public MVProductAllInteractor(MVProductAllContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListVoucherHot(String shopId, String userId, CommonCallback<MVGetHotDiscountProductResponse> callback) {
        NetWorkController.getListVoucherHot(shopId, userId, callback);
    }

    @Override
    public void getProductForYou(String shopId, String userId, CommonCallback<MVGetProductForYouResponse> callback) {
        NetWorkController.getProductForYou(shopId, userId, callback);
    }

    @Override
    public void getSubjectProduct(String subjectId, CommonCallback<MVGetThemeProductsResponse> callback) {
        // The subject request goes to the theme-products endpoint and uses only the subject id,
        // with no shop or user.
        NetWorkController.getThemeProducts(subjectId, callback);
    }

    @Override
    public void getTopSaleProduct(String shopId, String filterValue, String indexFilter, CommonCallback<MVGetShoppingAllProductByIdResponse> callback) {
        // The filter value and index are passed on as given, without any check; this uses the
        // shop-tab variant of the top-sale call.
        NetWorkController.getTopSaleProductTabShop(shopId, filterValue, indexFilter, callback);
    }
}
