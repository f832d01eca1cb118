/*
 * Network layer for the contract-confirmation step. Each method hands its arguments and the
 * presenter's callback directly to NetWorkController without changing them, so results reach the
 * presenter only through those callbacks. The presenter passed to the constructor is kept by the
 * Interactor base class.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

class ThongTinHopDongInteractor
        extends Interactor<ThongTinHopDongContract.Presenter>
        implements ThongTinHopDongContract.Interactor {

    public ThongTinHopDongInteractor(ThongTinHopDongContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getContractDetail(String recordCode, String custId, String token, OrderRequestModel orderInforModel, String subId, String cmd, String sessionId, CommonCallback<ContractDetailResult> callback) {
        NetWorkController.getContractDetail(recordCode, custId, token, orderInforModel, subId, cmd, sessionId, callback);
    }

    @Override
    public void getListRecordByType(String token, String phoneNumber, String custInfo, String specialTypeCode, String actionCode, String channelCode, String documentType, String informSignConsent, ViettelCallback<ListRecordRegisterInfo> callback) {
        NetWorkController.getListRecordByType(token, phoneNumber, custInfo, specialTypeCode, actionCode, channelCode, documentType, informSignConsent, callback);

    }


    @Override
    public void processImage(String isdn, String channel, String imgStr, int length, String traceId, CommonCallback<MVImageUploadResponse> callback) {
        // processImageV3 takes the arguments in a different order: isdn goes last, after traceId,
        // rather than first.
        NetWorkController.processImageV3(channel, imgStr, length, traceId, isdn, callback);

    }


}
