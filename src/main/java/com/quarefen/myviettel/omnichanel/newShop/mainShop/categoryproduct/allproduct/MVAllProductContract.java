/*
 * Declares the three roles of the all-products screen. The view asks the presenter for a page of a
 * group's products. The presenter calls the interactor with a network callback and reports the
 * outcome back through the view's success or failure method.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingAllProductByIdRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class MVAllProductContract {

    public interface Presenter extends IPresenter<MVAllProductContract.View, MVAllProductContract.Interactor> {
        /**
         * showToast is passed through to the failure callback and decides whether that failure's
         * message may be shown to the user.
         */
        void callGetShoppingAllProductById(MVGetShoppingAllProductByIdRequest request, boolean showToast);

        void switchFragmentSearch();
    }

    public interface Interactor extends IInteractor<MVAllProductContract.Presenter> {
        void callGetShoppingAllProductById(MVGetShoppingAllProductByIdRequest request, CommonCallback<MVGetShoppingAllProductByIdResponse> callback);
    }

    public interface View extends PresentView<MVAllProductContract.Presenter> {
        void callGetShoppingAllProductByIdSuccess(List<MVProductInfoModel> products);

        /**
         * message can be empty; the fragment shows it only when showToast is set and the message
         * is non-empty.
         */
        void callGetShoppingAllProductByIdFail(String message, boolean showToast);
    }
}
