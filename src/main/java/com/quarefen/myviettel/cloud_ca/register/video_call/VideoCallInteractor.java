/*
 * Thin network layer for the video call screen, with four methods that each hand the order code or
 * token request straight to a matching static NetWorkController call. The presenter's callback
 * goes through unchanged, so results and failures return directly to the presenter. It keeps no
 * state of its own and does no checking of its input.
 */
package com.quarefen.myviettel.cloud_ca.register.video_call;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;

class VideoCallInteractor extends Interactor<VideoCallContract.Presenter> implements VideoCallContract.Interactor {

    /**
     * The presenter passed here is the one that builds this interactor in onCreateInteractor, so
     * callbacks from the base class reach that presenter.
     */
    public VideoCallInteractor(VideoCallContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void getConfigVideoCallVTS(String orderCode, CommonCallback<ConfigVideoCallResponse> callback) {
        NetWorkController.getConfigVideoCallVTS(orderCode, callback);

    }

    @Override
    public void getStatusOrderCloudCa(String orderCode, CommonCallback<MVGetStatusOrderCloudCa> callback){
        NetWorkController.getStatusOrderCloudCa(orderCode, callback);
    }

    @Override
    public void getVideoCallMilatroAccessToken(String orderCode, CommonCallback<MVGetMilatroVideoCall> callback) {
        NetWorkController.getVideoMilatroAccessToken(orderCode, callback);
    }

    @Override
    public void getVideoCallToken(final MVGetVideoCallTokenRequest request, final CommonCallback<Cisco4GTokenResult> callback) {
        NetWorkController.getVideoCallToken(request, callback);
    }

}
