/*
 * Passes each result-search request from the presenter on to NetWorkController, so the presenter
 * makes no network calls itself. Replies go to the callback or observer that the presenter
 * supplies.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearhAllResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.gemvietnam.base.viper.Interactor;

import io.reactivex.Observer;
import io.reactivex.functions.Function;

class ResultSearchInteractor extends Interactor<ResultSearchContract.Presenter> implements ResultSearchContract.Interactor {
    public ResultSearchInteractor(ResultSearchContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void getListNumber(String keyword,int isSingleRequest,int quantity,int sim, String token, CommonCallback<ListNumberResult> callback) {
            // The token, keyword, isSingleRequest and quantity come from the caller; the other
            // arguments are fixed values.
            NetWorkController.getListNumberV2(token, keyword, 1, isSingleRequest, quantity, 1, 2, callback);
    }

    @Override
    public void searchAll(String token,String keyword, String province, MVGetShoppingProductByKeywordRequest request, Function<Object[], SearhAllResult> function, Observer<SearhAllResult> observer) {
        // The combining function and the observer are passed through unchanged, so the presenter
        // decides how results are merged and delivered.
        NetWorkController.getSearchAllResult(token,keyword, province,request, function, observer);
    }

    @Override
    public void searchFtthMc(String token, String province, String key, CommonCallback<SearchFtthMcResult> callback) {
        NetWorkController.searchFtthMc(token, province, key, callback);
    }


}
