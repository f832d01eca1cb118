/*
 * Forwards each video-call step request from the presenter to a matching static NetWorkController
 * method and keeps no state of its own. The presenter builds the arguments and the CommonCallback,
 * so every result, failure and progress-dialog change is handled there. This class only picks
 * which endpoint each contract method reaches.
 */
package com.quarefen.myviettel.doi_esim.stepvideocall;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;

public class MVVideoCallSimInteractor extends Interactor<MVVideoCallEsimContract.Presenter> implements MVVideoCallEsimContract.Interactor {

    public MVVideoCallSimInteractor(MVVideoCallEsimContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void callGetConfigVideoCallVTS(String isdn, CommonCallback<ConfigVideoCallResponse> callback) {
        NetWorkController.getConfigVideoCallVTS(isdn, callback);
    }

    @Override
    public void callGetVideoCallMilatroAccessToken(String msisdn, CommonCallback<MVGetMilatroVideoCall> callback) {
        NetWorkController.getVideoMilatroAccessToken(msisdn, callback);
    }

    @Override
    public void callGetVideoCallToken(MVGetVideoCallTokenRequest mvGetVideoCallTokenRequest, String phone, CommonCallback<Cisco4GTokenResult> callback) {
        // The phone number is passed alongside the request object rather than inside it, and this
        // call goes to the buy-SIM token endpoint.
        NetWorkController.getVideoCallTokenBuySim(mvGetVideoCallTokenRequest, phone, callback);
    }

    @Override
    public void callOmiSearchOrder(String orderCode,String phoneNumber, CommonCallback<OmiSearchOrderResult> callback) {
        // The change-eSIM variant of the order search is used, with the order code first and the
        // phone number second.
        NetWorkController.getOmiSearchOrderChangeEsim(orderCode, phoneNumber, callback);
    }

    @Override public void checkOrderEsimOnline(String phone, String orderCode,
        CommonCallback<BESimCheckOrderResult> callback) {
        NetWorkController.checkOrderEsimOnline(phone, orderCode, callback);
    }
}
