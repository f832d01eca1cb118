package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class TopupV3Interactor extends Interactor<TopupV3Contract.Presenter> implements TopupV3Contract.Interactor {
    public TopupV3Interactor(TopupV3Contract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getConfigTopupPostPaid(String isdn, CommonCallback<ConfigTopupPostPaidResult> callback) {
        // Fully qualified because the imported NetWorkController is a different class; this call
        // uses the com.sellania one.
        com.sellania.myviettelV2.network.NetWorkController.getConfigTopupPostPaid(isdn, callback);
    }

    @Override
    public void getListTab(String paymentTypeCode, CommonCallback<ListTabDynamicModel> callback) {

    }

    @Override
    public void checkResultPayment(String s, CommonCallback<SimpleResult> callback) {
        // Uses the imported com.quarefen NetWorkController and passes the code string unchanged.
        NetWorkController.getCheckResultPayment(s,callback);
    }
}
