/*
 * Declares the search-results screen as a View, Presenter and Interactor trio on the gemvietnam
 * VIPER base. The presenter drives paging through searchService, loadMore and refresh, and the
 * interactor performs the request and reports back through a CommonCallback. The view receives the
 * whole accumulated list plus the keyword, and toggles a progress bar around each request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult;

import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface SearchResultContract {
    interface View extends PresentView<Presenter> {
        void setData(ArrayList<ServiceModel> serviceModels, String keyword);

        void showProgressBar();

        void hideProgressBar();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * limit and offet set the page; isLoadMore decides whether the results are appended to the
         * current list or replace it.
         */
        void searchService(String keyword, String region, String catType, int limit, int offet, boolean isLoadMore);

        void loadMore();

        void refresh();
    }

    interface Interactor extends IInteractor<Presenter> {
        void searchServiceResultPresenter(String token, String keyword, String region, String catType, int limit, int offet,
                                          CommonCallback<SearchServiceResult> callback);
    }
}
