/*
 * Data side of the news list: it takes the token, query, page and page size as strings and passes
 * them unchanged to the network controller together with the caller's callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class VtIdNewsInteractor extends Interactor<VtIdNewsContract.Presenter> implements VtIdNewsContract.Interactor {

    public VtIdNewsInteractor(VtIdNewsContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * No mapping or checks happen here; the presenter's callback sees the raw result.
     */
    @Override
    public void viettelIdGetNews(String auth, String query, String page, String pageSize, CommonCallback<VtIdGetNewsResult> callback) {
        NetWorkController.viettelIdGetNews(auth, query, page, pageSize, callback);
    }
}
