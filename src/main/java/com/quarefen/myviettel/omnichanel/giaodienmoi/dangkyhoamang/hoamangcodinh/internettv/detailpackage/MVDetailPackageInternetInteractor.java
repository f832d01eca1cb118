/*
 * Passes each order request straight to the matching static network call with the presenter's
 * callback, doing no processing of its own. The plain and V2 methods differ only in which network
 * call they invoke, and results reach the presenter through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVDetailPackageInternetInteractor extends Interactor<MVDetailPackageInternetContract.Presenter> implements MVDetailPackageInternetContract.Interactor {
    public MVDetailPackageInternetInteractor(MVDetailPackageInternetContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void requestOmiOrder(MVOmiOrderRequest mOmiOrderRequest, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.requestOmiOrder(mOmiOrderRequest, callback);
    }

    @Override
    public void requestOmiOrderV2(MVOmiOrderRequest mOmiOrderRequest, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.requestOmiOrderV2(mOmiOrderRequest, callback);
    }

}
