/*
 * Declares the three roles of the buy-more screen. The presenter asks the interactor for a
 * commune's fixed-service packages, then has the view fill the internet or television list, toggle
 * the content area and render the chosen packages. The presenter also owns the order model shared
 * with the detail screen.
 */
package com.quarefen.myviettel.omnichanel.newShop.buymore;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface BuyMoreContact {
    interface View extends PresentView<Presenter> {

        /**
         * checkSort arrives unchanged from the presenter's request.
         */
        void setInternetView(List<InterNetModel> mInterNetModels, int checkSort);

        void setTelevisionView(List<TelevisionModel> mTelevisionModels, int checkSort);

        /**
         * The presenter passes false when no commune is chosen and true after a successful package
         * load.
         */
        void hideShowContent(boolean b);

        void renderInternetView(InterNetModel interNetModel);

        void renderTelevisionView(TelevisionModel televisionModel);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * After a successful response, needRefreshModel clears both chosen packages from the order
         * model, and check selects which list goes to the view.
         */
        void getOmniFixServicePackage(String communQeId, String customerType, boolean needRefreshModel, int check, int checkSort);

        OrderRequestHoaMangModel getOrderRequestHoaMangModel();

        void setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel);

        void showInternetTVDetail(int page, String communeCode, String communeName, String districtCode, String districtName, String provinceCode, String provinceName);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getOmniFixServicePackage(String token, String communeId, String customerType, CommonCallback<OmniFixSerivceResult> mCommonCallback);
    }
}
