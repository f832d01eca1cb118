/*
 * Network layer of the video call step. Each method forwards its arguments and callback unchanged
 * to one static NetWorkController call, so results and errors reach the presenter only through the
 * CommonCallback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;

public class VideoCallCmgsInteractor extends Interactor<VideoCallCmgsContract.Presenter> implements VideoCallCmgsContract.Interactor {

    public VideoCallCmgsInteractor(VideoCallCmgsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGetConfigVideoCallVTS(String code, CommonCallback<ConfigVideoCallResponse> callback) {
        NetWorkController.getConfigVideoCallVTS(code, callback);
    }

    @Override
    public void callGetVideoCallMilatroAccessToken(String code, CommonCallback<MVGetMilatroVideoCall> callback) {
        NetWorkController.getVideoMilatroAccessToken(code, callback);
    }

    /**
     * The interface names the middle argument code; here it is named token and is passed as
     * NetWorkController's second argument.
     */
    @Override
    public void callGetVideoCallToken(MVGetVideoCallTokenRequest request, String token, CommonCallback<Cisco4GTokenResult> callback) {
        NetWorkController.getVideoCallTokenBuySim(request, token, callback);
    }

    /**
     * code and orderCode go to getOmiSearchOrderCmgs in the order they arrive, producing the same
     * result type the fragment's callOmiSearchOrder switches on.
     */
    @Override
    public void callOmiSearchOrder(String code, String orderCode, CommonCallback<OmiSearchOrderResult> callback) {
        NetWorkController.getOmiSearchOrderCmgs(code,orderCode, callback);
    }
}
