/*
 * Performs the service search for the presenter by passing every argument unchanged to
 * NetWorkController.searchService. Nothing is returned: the result or error reaches the presenter
 * only through the supplied callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SearchResultInteractor extends Interactor<SearchResultContract.Presenter>
        implements SearchResultContract.Interactor {
    public SearchResultInteractor(SearchResultContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void searchServiceResultPresenter(String token, String keyword, String region, String catType, int limit, int offet,
                                             CommonCallback<SearchServiceResult> callback) {
        NetWorkController.searchService(token, keyword, region, catType, limit, offet, callback);
    }
}
