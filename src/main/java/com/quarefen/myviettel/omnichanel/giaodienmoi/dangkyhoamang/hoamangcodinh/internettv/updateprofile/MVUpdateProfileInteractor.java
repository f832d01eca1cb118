/*
 * Network side of the update-profile screen: each contract Interactor method passes its request
 * and callback unchanged to a static NetWorkController method. The class does no processing of its
 * own, and results come back only through the callback the caller supplies. The Presenter given at
 * construction is kept by the base Interactor class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVProcessContractFileRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class MVUpdateProfileInteractor extends Interactor<MVUpdateProfileContract.Presenter>
    implements MVUpdateProfileContract.Interactor {

    public MVUpdateProfileInteractor(MVUpdateProfileContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void processContractFile(MVProcessContractFileRequest mvProcessContractFileRequest, CommonCallback<SimpleResult> cb) {
        // Contract file results are reported as a SimpleResult.
        NetWorkController.processContractFile(mvProcessContractFileRequest, cb);
    }

    @Override
    public void scanByAI(MVScanByAIRequest mvScanByAIRequest, CommonCallback<MVScanByAIResponse> cb) {
        NetWorkController.scanByAI(mvScanByAIRequest, cb);
    }

    @Override
    public void omiOrder(MVOmiOrderRequest mvOmiOrderRequest, MVBase64ImageSignModel mvBase64ImageSignModel, CommonCallback<OrderRequestResult> cb) {
        NetWorkController.omiOrder(mvOmiOrderRequest, mvBase64ImageSignModel, cb);
    }

    @Override
    public void omiOrderV2(MVOmiOrderRequest mvOmiOrderRequest, CommonCallback<OrderRequestResult> cb) {
        // The V2 call goes to requestOmiOrderV2, a differently named NetWorkController method, and
        // carries no signature model.
        NetWorkController.requestOmiOrderV2(mvOmiOrderRequest, cb);
    }
}
