/*
 * Forwards each of the contract's three search requests unchanged to NetWorkController and leaves
 * all response handling to the callback that the presenter supplies.
 */
package com.quarefen.myviettel.search_home;

import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.gemvietnam.base.viper.Interactor;

class SearchHomeInteractor extends Interactor<SearchHomeContract.Presenter> implements SearchHomeContract.Interactor {

    /**
     * The presenter is passed to the base Interactor, which keeps it for this instance.
     */
    public SearchHomeInteractor(SearchHomeContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void vtSearchAllV2(String keyWord, String typeAccount, CommonCallback<VtSearchAllResult> callback) {
        NetWorkController.vtSearchAllV2(keyWord, typeAccount, callback);
    }

    @Override
    public void vtSearchDetail(String keyWord, String idEnd, String typeAccount, CommonCallback<SearchDetailResult<Object>> callback) {
        NetWorkController.vtSearchDetail(keyWord, idEnd, typeAccount, callback);
    }

    @Override
    public void vtSuggestSearchV2(String keyWord, String typeAccount, CommonCallback<SearchSuggestV2Result> callback) {
        NetWorkController.vtSuggestSearchV2(keyWord, typeAccount, callback);
    }
}
