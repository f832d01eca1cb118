/*
 * Forwards the contract-information screen's three requests to NetWorkController, which issues the
 * network calls. The presenter's callback is passed through untouched, so results go straight back
 * to the presenter. No state is kept here; each method reorders or converts its arguments to match
 * the static network call.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

class ThongTinHopDongKHDNInteractor extends Interactor<ThongTinHopDongKHDNContract.Presenter> implements ThongTinHopDongKHDNContract.Interactor {

    public ThongTinHopDongKHDNInteractor(ThongTinHopDongKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getContractDetail(String token, String type, OrderRequestModel order, String traceId, String channel, String customKey, String customValue, CommonCallback<ContractDetailResult> callback) {
        NetWorkController.khdnGetContractDetail(token, type, order, traceId, channel, customKey, customValue, callback);
    }

    @Override
    public void getListRecordByType(String isdn, String token, String domainMc, String username, String password, String traceId, int type, String domainCC, String customValue, ViettelCallback<ListRecordRegisterInfo> callback) {
        // The int record type is sent as text, so type 3 goes out as "3".
        NetWorkController.getListRecordByTypeWithTraceId(isdn, token, domainMc, username, password, traceId,
                String.valueOf(type), domainCC, customValue, callback);
    }

    @Override
    public void processImage(String token, String name, String dataImage, int actiontype, String type, CommonCallback<MVImageUploadResponse> callback) {
        // The token moves from first to last parameter here, and the name is dropped. Keep this
        // mapping in line if either signature changes.
        NetWorkController.processImageV3(name, dataImage, actiontype, type, token, callback);
    }
}
