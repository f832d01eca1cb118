/*
 * Defines the three roles of a keyword product search in a VIPER layout. The presenter takes a
 * search request and hands it to the interactor together with a callback. The view is then told
 * either the products found or that the search failed.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.searchproduct;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class MVSearchProductContract {
    public interface View extends PresentView<Presenter> {
        /**
         * Gets the non-empty product list from a response whose error code was 0.
         */
        void callGetShoppingProductByKeywordSuccess(List<MVProductInfoModel> listProductInfo);
        /**
         * Called for a network error and for any response that does not meet the success test,
         * including an empty result.
         */
        void callGetShoppingProductByKeywordFail();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callGetShoppingProductByKeyword(MVGetShoppingProductByKeywordRequest model);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callGetShoppingProductByKeyword(MVGetShoppingProductByKeywordRequest model, CommonCallback<MVGetShoppingProductByKeywordResponse> mvGetShoppingProductResponse);
    }
}
