/*
 * Performs the network part of the order list by passing the token, payload and callback straight
 * to NetWorkController. The presenter sends a null payload and handles the outcome in its
 * callback.
 */
package com.quarefen.myviettel.fix_line_2019.list_order;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ListOrderInteractor extends Interactor<ListOrderContract.Presenter> implements ListOrderContract.Interactor{
    public ListOrderInteractor(ListOrderContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListOrderFixLine(String auth, String payload, CommonCallback<GetListOrderV2Result> callback) {
        NetWorkController.getListOrderFixLine(auth, payload, callback);
    }
}
