/*
 * Declares the three roles of the service-list screen. The View shows progress, the category type
 * and image, and the list. The Presenter drives loading, refresh and paging. The Interactor
 * performs the network search and answers through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface ListServiceContract {
    interface View extends PresentView<Presenter> {
        void showProgressBar();

        void hideProgressBar();

        void setData(ArrayList<ServiceModel> listService);

        void getImage(int drawableIdErrorImage);

        void getType(String type, String typeName);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getHomeServiceHot();

        void loadMore();

        void refresh();

        /**
         * When hasLoadMoreListService is true, the presenter appends the results to what is
         * already shown; when false, it replaces them.
         */
        void searchService(String keyword, String groupType, String groupSubType, int size, int page, boolean hasLoadMoreListService);
    }

    interface Interactor extends IInteractor<Presenter> {
        void searchServiceListService(String token, String keyword, String groupType, String groupSubType, int size, int page, CommonCallback<SearchServiceResult> callback);

    }
}
