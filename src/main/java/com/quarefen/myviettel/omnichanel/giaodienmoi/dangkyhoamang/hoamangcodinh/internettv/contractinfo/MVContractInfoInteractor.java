/*
 * Sends the contract-info screen's network requests. Each of its five methods passes its request
 * and callback unchanged to the matching static method of NetWorkController. Nothing is stored or
 * changed here, so results reach the caller only when NetWorkController calls the CommonCallback.
 * The presenter is given to the base Interactor at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetContractFileSelfcareFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetRecordsPre2PosRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVContractInfoInteractor extends Interactor<MVContractInfoContract.Presenter> implements MVContractInfoContract.Interactor {

    /**
     * The presenter is passed to the base Interactor class and is not used in this class's
     * methods.
     */
    public MVContractInfoInteractor(MVContractInfoContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Sends the fixed-line contract-file request; the result type is the shared
     * GetContractFilePre2PostResult.
     */
    @Override
    public void getContractFileSelfcareFixLine(MVGetContractFileSelfcareFixLineRequest request, CommonCallback<GetContractFilePre2PostResult> callback) {
        NetWorkController.getContractFileSelfcareFixLine(request, callback);
    }

    @Override
    public void getRecordsForFixedLine(MVGetRecordsPre2PosRequest request, CommonCallback<GetRecordsPre2PosResult> callback) {
        NetWorkController.getRecordsForFixedLine(request, callback);
    }

    @Override
    public void getPaymentTypeRegisterCd(CommonCallback<MVGetPaymentTypeRegisterCdResponse> callback) {
        // Takes no request object, only the callback.
        NetWorkController.getPaymentTypeRegisterCd(callback);
    }

    @Override
    public void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback) {
        NetWorkController.omiPreOrder(request, callback);
    }

    /**
     * Sends the same request type as omiPreOrder but through NetWorkController.omiPreOrderV2, a
     * separate method.
     */
    @Override
    public void omiPreOrderV2(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback) {
        NetWorkController.omiPreOrderV2(request, callback);
    }
}
