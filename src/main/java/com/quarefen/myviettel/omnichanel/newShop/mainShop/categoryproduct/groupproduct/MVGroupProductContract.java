/*
 * Declares the three roles of the group product screen and how they talk. The presenter asks its
 * interactor to fetch product groups for one category, and the interactor reports back through a
 * CommonCallback. The presenter then hands the outcome to the view's success or error method. The
 * presenter also opens the all-products and search screens.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByGroupRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * Contract for the group product screen presenting MVP between classes
 *
 */
interface MVGroupProductContract {
    interface View extends PresentView<Presenter> {
        void onGetShoppingProductByGroupSuccess(List<MVProductGroupModel> data);

        /**
         * msg is the text to show; the presenter passes an empty string when it has no server
         * message.
         */
        void onGetShoppingProductByGroupError(String msg);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callGetShoppingProductByGroup(MVGetShoppingProductByGroupRequest rq);

        void pushViewAllProducts(MVProductGroupModel item);

        void pushViewSearch();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getShoppingProductByGroup(MVGetShoppingProductByGroupRequest rq, CommonCallback<MVGetShoppingProductByGroupResponse> callback);
    }
}
