/*
 * Declares the three roles of the category screen. The view shows results, the presenter decides
 * when to fetch categories and where to navigate, and the interactor performs the fetch and
 * reports through a CommonCallback. Fetch results reach the view in one of two pairs: the normal
 * success and fail pair, which carries a toast flag, and the deep-link pair, whose failure has no
 * message.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.category;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

public class MVCategoryContract {
    public interface View extends PresentView<Presenter> {
        void getShoppingCategorySuccess(MVGetShoppingCategoryResponse response);
        /**
         * isShowToast is the flag the caller gave the presenter, passed back unchanged so the view
         * decides whether errorMessage is toasted.
         */
        void getShoppingCategoryFail(String errorMessage, boolean isShowToast);
        void getShoppingCategorySuccessDeeplink(MVGetShoppingCategoryResponse data);
        void getShoppingCategoryFailDeeplink();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callApiGetShoppingCategory(MVGetShoppingCategoryRequest request, boolean isShowToast);
        void callApiGetShoppingCategoryDeepLink(MVGetShoppingCategoryRequest request);
        void switchFragmentSearch();
        /**
         * pos indexes listCategories, and parentCategoryTitle travels with the list to the next
         * screen.
         */
        void switchToDetailProduct(ArrayList<MVShoppingCategoryModel> listCategories, int pos, String parentCategoryTitle);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiGetShoppingCategory(MVGetShoppingCategoryRequest request,  CommonCallback<MVGetShoppingCategoryResponse> callback);
    }
}
