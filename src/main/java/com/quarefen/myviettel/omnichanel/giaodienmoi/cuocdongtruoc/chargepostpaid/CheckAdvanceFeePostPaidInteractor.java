/*
 * Fulfils the contract's fetch by passing the given string and callback straight to
 * NetWorkController.getListAccByISDN. It does no caching or result handling, so every response is
 * processed in the presenter's callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Interactor for check advance fee post paid screen.
 */
class CheckAdvanceFeePostPaidInteractor extends Interactor<CheckAdvanceFeePostPaidContract.Presenter>
        implements CheckAdvanceFeePostPaidContract.Interactor {


    public CheckAdvanceFeePostPaidInteractor(CheckAdvanceFeePostPaidContract.Presenter p) {
        super(p);

    }

    @Override
    public void getListAccByISDN(String isdn,CommonCallback<GetListAccByISDNResult> callback) {
        NetWorkController.getListAccByISDN(isdn, callback);
    }
}
