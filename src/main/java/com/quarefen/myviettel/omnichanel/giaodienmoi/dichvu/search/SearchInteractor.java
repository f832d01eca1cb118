/*
 * Fetches the hot-keyword list for the search presenter by passing the user token and the
 * presenter's callback straight to NetWorkController.getKeywordsHot; results arrive only through
 * that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SearchInteractor extends Interactor<SearchContract.Presenter> implements SearchContract.Interactor {


    public SearchInteractor(SearchContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getTags(String token, CommonCallback<KeywordsHotResult> commonCallback) {
        NetWorkController.getKeywordsHot(token, commonCallback);
    }
}
