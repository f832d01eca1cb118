/*
 * Declares the VIPER contract for the MVSimSoOrderReceipt video-call features. The view calls
 * presenter methods, and the presenter passes each request on to the interactor. The interactor
 * answers asynchronously through a CommonCallback, and the presenter reports each outcome back to
 * the view. Four request flows are defined: a video-call token, a Milatro access token, a bot
 * check and a VTS video-call configuration.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.model.VideoCallBotData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

interface MVSimSoOrderReceiptContract {
    interface View extends PresentView<MVSimSoOrderReceiptContract.Presenter> {
        /**
         * Besides the token result, the view receives a userId that the interactor callback does
         * not carry, so the presenter must supply it.
         */
        void onGetVideoCallTokenSuccess(Cisco4GTokenResult result, String userId);

        void onGetVideoCallTokenError();

        void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall data);

        void onGetVideoCallMilatroError();

        /**
         * Takes the VideoCallBotData together with the isdn that was checked, while the interactor
         * delivers a whole CheckVideoCallBotResponse.
         */
        void onCheckVideoCallBotResult(String isdn, VideoCallBotData result);

        /**
         * Receives a ConfigVideoCallVTS, whereas the interactor callback yields a
         * ConfigVideoCallResponse. Only a success path is declared for this flow.
         */
        void onGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS result);
    }

    interface Presenter extends IPresenter<MVSimSoOrderReceiptContract.View, MVSimSoOrderReceiptContract.Interactor> {

        void callGetVideoCallToken(MVGetVideoCallTokenRequest request);

        void callGetVideoCallMilatroAccessToken(String isdn);

        void callCheckVideoCallBot(String isdn, String mobileType, String token, String username);

        void callGetConfigVideoCallVTS(String isdn);
    }

    interface Interactor extends IInteractor<MVSimSoOrderReceiptContract.Presenter> {
        /**
         * Results come through the callback rather than a return value, so callers must not rely
         * on them before this method returns.
         */
        void getVideoCallToken(MVGetVideoCallTokenRequest request, CommonCallback<Cisco4GTokenResult> callback);

        void getVideoCallMilatroAccessToken(String isdn, CommonCallback<MVGetMilatroVideoCall> callback);

        void checkVideoCallBot(String isdn, String mobileType, String token, String username, CommonCallback<CheckVideoCallBotResponse> callback);

        void getConfigVideoCallVTS(String isdn, CommonCallback<ConfigVideoCallResponse> callback);
    }
}
