/*
 * Interactor for the service-list screen. It forwards each search request, with the token,
 * filters, page size and offset, unchanged to NetWorkController.searchService, and the presenter's
 * callback receives the result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ListServiceInteractor extends Interactor<ListServiceContract.Presenter> implements ListServiceContract.Interactor {

    public ListServiceInteractor(ListServiceContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void searchServiceListService(String token, String keyword, String groupType, String groupSubType, int size, int page, CommonCallback<SearchServiceResult> callback) {
        // No state is kept here; paging and result merging happen in the presenter.
        NetWorkController.searchService(token, keyword, groupType, groupSubType, size, page, callback);
    }
}
