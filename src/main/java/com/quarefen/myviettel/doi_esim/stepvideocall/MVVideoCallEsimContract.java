/*
 * Declares the VIPER contract for the eSIM video-call step. The view forwards user actions to the
 * presenter. The presenter hands the network work to the interactor, which reports back through a
 * CommonCallback. The presenter then delivers each result or error to the matching View method.
 */
package com.quarefen.myviettel.doi_esim.stepvideocall;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

/**
 * Ties together the presenter, view and interactor of the eSIM video-call step. Both the VTS video
 * call and the Milatro call end in an order-state check.
 */
interface MVVideoCallEsimContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void callOmiSearchOrder(String token, String code);
        /**
         * The fragment calls this instead of callOmiSearchOrder when the saved login token is
         * empty, passing the order code and the host activity's secret key.
         */
        void checkOrderEsimOnline(String code,String secret);
        void nextStepPayment();

        void callGetConfigVideoCallVTS(String confVideocallVts);

        void callGetVideoCallToken(MVGetVideoCallTokenRequest request);

        void callGetVideoCallMilatroAccessToken();
    }

    interface View extends PresentView<Presenter> {
        void callOmiSearchOrder(OmiSearchOrderResult result);
        /**
         * Receives the order status string from the secret-key check, while callOmiSearchOrder
         * receives the full search result.
         */
        void checkStateVideoCall(String status);

        void callGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS result);

        /**
         * Receives the token result together with a separate token string, which the fragment uses
         * to open the VTS call.
         */
        void callGetVideoCallTokenSuccess(Cisco4GTokenResult result, String token);
        void callGetVideoCallTokenError();

        void callGetVideoCallMilatroAccessToken(MVGetMilatroVideoCall body);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callOmiSearchOrder(String token, String code, CommonCallback<OmiSearchOrderResult> callback);
        void checkOrderEsimOnline(String code,String secret,CommonCallback<BESimCheckOrderResult> callback);
        void callGetConfigVideoCallVTS(String confVideocallVts, CommonCallback<ConfigVideoCallResponse> callBack);

        /**
         * Takes a token separately from the request object, so the presenter must supply it.
         */
        void callGetVideoCallToken(MVGetVideoCallTokenRequest request,String token, CommonCallback<Cisco4GTokenResult> callback);

        /**
         * Needs a user name, while the presenter's variant takes no arguments, so the presenter
         * supplies it.
         */
        void callGetVideoCallMilatroAccessToken(String userName, CommonCallback<MVGetMilatroVideoCall> callback);
    }
}
