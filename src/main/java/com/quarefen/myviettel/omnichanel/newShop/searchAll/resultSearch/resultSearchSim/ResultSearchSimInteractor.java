/*
 * Forwards the presenter's page request to NetWorkController.getListNumberV2, which reports back
 * through the given callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultSearchSim;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ResultSearchSimInteractor extends Interactor<ResultSearchSimContract.Presenter> implements ResultSearchSimContract.Interactor {
    public ResultSearchSimInteractor(ResultSearchSimContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListNumber(String isdn, int limit, int offset, int orderNumber, String token, CommonCallback<ListNumberResult> commonCallback) {
        // The arguments are reordered, with token first and then isdn, and fixed values 1, 1 and 2
        // are added around limit and offset.
        NetWorkController.getListNumberV2(token, isdn, 1, limit, offset, 1, 2, commonCallback);
    }
}
