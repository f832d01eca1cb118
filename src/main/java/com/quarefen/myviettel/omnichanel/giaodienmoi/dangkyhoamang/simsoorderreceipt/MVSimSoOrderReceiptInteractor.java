/*
 * Passes each video-call request from the presenter straight to the matching static
 * NetWorkController method, and hands over the presenter's callback unchanged so that results come
 * back on it. It keeps no state and does no checks of its own; the presenter decides what each
 * response means.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;

/**
 * Bound to the presenter given to the constructor, which creates it through onCreateInteractor.
 */
class MVSimSoOrderReceiptInteractor extends Interactor<MVSimSoOrderReceiptContract.Presenter> implements MVSimSoOrderReceiptContract.Interactor {
    public MVSimSoOrderReceiptInteractor(MVSimSoOrderReceiptContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkVideoCallBot(String token, String orderCode, String videoCallType, String screen, CommonCallback<CheckVideoCallBotResponse> commonCallback) {
        NetWorkController.checkVideoCallBot(token, orderCode, videoCallType, screen, commonCallback);
    }

    /**
     * The presenter passes its order code in as papersIds.
     */
    @Override
    public void getConfigVideoCallVTS(String papersIds, CommonCallback<ConfigVideoCallResponse> commonCallback) {
        NetWorkController.getConfigVideoCallVTS(papersIds, commonCallback);
    }

    /**
     * The presenter supplies a subscriber number as the token here.
     */
    @Override
    public void getVideoCallMilatroAccessToken(String token, CommonCallback<MVGetMilatroVideoCall> commonCallback) {
        NetWorkController.getVideoMilatroAccessToken(token, commonCallback);
    }

    /**
     * The request's getters return empty strings rather than null.
     */
    @Override
    public void getVideoCallToken(MVGetVideoCallTokenRequest request, CommonCallback<Cisco4GTokenResult> commonCallback) {
        NetWorkController.getVideoCallToken(request, commonCallback);
    }
}
