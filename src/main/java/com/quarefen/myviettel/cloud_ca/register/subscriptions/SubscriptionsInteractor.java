/*
 * Carries out the subscription screen's network work by handing each request unchanged to a static
 * NetWorkController method, together with the presenter's callback. No state is kept here, and
 * results go straight to that callback.
 */
package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class SubscriptionsInteractor extends Interactor<SubscriptionsContract.Presenter> implements SubscriptionsContract.Interactor {
    public SubscriptionsInteractor(SubscriptionsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPackage(String number, CommonCallback<GetListPackageCloudCAResponse> callback) {
        NetWorkController.getPackageListCa(number, callback);
    }

    @Override
    public void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback) {
        NetWorkController.getPaymentBuySim(callback);
    }

    @Override
    public void saveBlockSimInfo(String reqId, CommonCallback<SimpleResult> callback) {
        // The contract names this argument reqType; it is forwarded as is to the save request.
        NetWorkController.saveBlockSimInfo(reqId, callback);
    }

    @Override
    public void scanCMT(String imgFront, String imgRear, String imgFace, String imgTrace, String docId, CommonCallback<ScanApiResult> commonCallback) {
        // docId goes through with the four images to the scan request, which reports on the given
        // callback.
        NetWorkController.getScanCMTResult(imgFront, imgRear, imgFace, imgTrace, docId, commonCallback);
    }
}
