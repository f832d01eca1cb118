/*
 * Interactor for the advance-fee payment screen. It passes both requests unchanged to static
 * NetWorkController methods, so results reach the presenter only through the CommonCallback it
 * supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class PayAdvanceFeePostPaidInteractor extends Interactor<PayAdvanceFeePostPaidContract.Presenter>
        implements PayAdvanceFeePostPaidContract.Interactor {
    public PayAdvanceFeePostPaidInteractor(PayAdvanceFeePostPaidContract.Presenter presenter) {
        super(presenter);
    }


    /**
     * Performs no validation or caching; docId and docNumber go straight through.
     */
    @Override public void getListCDTByAcc(String docId, String docNumber, CommonCallback<GetListCDTByAccResult> callback) {
        NetWorkController.getListCDTByAcc(docId, docNumber, callback);
    }

    /**
     * The request String is forwarded exactly as the presenter built it.
     */
    @Override public void updateCdtInfo(String docId, String request, CommonCallback<UpdateCdtInfoResult> callback) {
        NetWorkController.updateCdtInfo(docId, request, callback);
    }
}
