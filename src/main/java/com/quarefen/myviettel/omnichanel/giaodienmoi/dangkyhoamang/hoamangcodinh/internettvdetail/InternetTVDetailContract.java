/*
 * Declares the view, presenter and interactor roles for a screen that lists internet or television
 * service packages page by page and lets the user pick one for an order. The presenter asks the
 * interactor for a page, then pushes the resulting list, the load-more switch and an order refresh
 * to the view; later pages reach the view through onLoadMore.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettvdetail;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.DataModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

interface InternetTVDetailContract {
    interface View extends PresentView<Presenter> {
        void setInternetView(List<InterNetModel> internetModels);

        void setTelevisionView(List<TelevisionModel> televisionModels);

        /**
         * Receives the whole data block of a later page rather than a single list.
         */
        void onLoadMore(DataModel dataModel);

        void updateCurrentOrder();

        /**
         * Called with false when a first-page reply holds fewer than ten items, and with true
         * otherwise, including when the list is null.
         */
        void enableLoadmore(boolean enable);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * When needRefreshModel is true, page 1 is requested and, on success, the picked internet
         * and television models in the order are cleared.
         */
        void getOmniFixServicePackage(String code, boolean needRefreshModel);

        void loadMore(String code);

        void pickModel(InterNetModel internetModel, TelevisionModel televisionModel);

        OrderRequestHoaMangModel getOrderRequestHoaMangModel();

        InternetTVDetailPresenter.ItemPicked getOnItemPicked();

        String getProvinceCode();

        String getProvinceName();

        String getCommuneCode();

        String getCommuneName();

        String getDistrictCode();

        String getDistrictName();

        int getType();

        boolean isEdit();

        int getCheckEdit();

        InternetTVDetailPresenter setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Page numbers start at 1.
         */
        void getOmniFixServicePackage(String token, String authCode, String serviceType, int page, ViettelCallback<OmniFixSerivceResult> callback);
    }
}
