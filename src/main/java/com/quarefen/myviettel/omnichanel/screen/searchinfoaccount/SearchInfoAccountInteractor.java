/*
 * Passes the lookup request straight to the shared network controller. The callback from the
 * presenter receives the result, so this class adds no state of its own.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

public class SearchInfoAccountInteractor extends Interactor<SearchInfoAccountContract.Presenter> implements SearchInfoAccountContract.Interactor {
    public SearchInfoAccountInteractor(SearchInfoAccountContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPreChargeAccount(String sdt, String idNo, String typeSubsNo, ViettelCallback<SearchInfoAccount> callback) {
        NetWorkController.getPreChargeAccount(sdt, idNo, typeSubsNo, callback);
    }
}
