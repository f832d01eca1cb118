/*
 * Builds the Retrofit call for the data list. It picks the event endpoint or the default one from
 * the presenter's isDataSuKien flag, read at the moment the call is built. The call is returned
 * unexecuted, and the presenter's cache callback runs it when needed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import retrofit2.Call;

class ListDataInteractor extends Interactor<ListDataContract.Presenter> implements ListDataContract.Interactor {

    public ListDataInteractor(ListDataContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public Call<GetAllowDataTetResult> getAllowDataTet(String token) {
        if (mPresenter.isDataSuKien()) {
            return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllowDataEvent(token);
        }
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllowDataTet(token);
    }
}
