/*
 * Fetches the tag list for the search screen by handing the user token and the presenter's
 * callback to NetWorkController; the result arrives through the callback, not as a return value.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SearchAllInteractor extends Interactor<SearchAllContract.Presenter> implements SearchAllContract.Interactor {
    public SearchAllInteractor(SearchAllContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getTags(String token, CommonCallback<GetTagsResult> callback) {
        NetWorkController.getTags(token,callback);
    }

}
