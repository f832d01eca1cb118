/*
 * Declares the three roles of the video call step as a view, presenter and interactor contract.
 * The fragment asks the presenter for VTS config, call tokens or an order lookup. The interactor
 * performs each network request with a CommonCallback, and results reach the fragment through the
 * View methods. The presenter also holds the StepDoneInterface that the fragment uses to move
 * between steps.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

/**
 * Package-private, so only types in this package can see or implement it.
 */
interface VideoCallCmgsContract {

    interface View extends PresentView<Presenter> {
        void callGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS result);

        void callGetVideoCallMilatroAccessToken(MVGetMilatroVideoCall mvGetMilatroVideoCall);

        void callGetVideoCallTokenError();

        /**
         * The fragment treats the String as the msisdn and passes it to the VTS call screen.
         */
        void callGetVideoCallTokenSuccess(Cisco4GTokenResult cisco4GTokenResult, String token);

        void callOmiSearchOrder(OmiSearchOrderResult result);

        String getContactPhone();

    }

    interface Interactor extends IInteractor<Presenter> {
        void callGetConfigVideoCallVTS(String code, CommonCallback<ConfigVideoCallResponse> callback);

        void callGetVideoCallMilatroAccessToken(String code, CommonCallback<MVGetMilatroVideoCall> callback);

        void callGetVideoCallToken(MVGetVideoCallTokenRequest request, String code, CommonCallback<Cisco4GTokenResult> callback);

        void callOmiSearchOrder(String code, String orderCode, CommonCallback<OmiSearchOrderResult> callback);
    }


    interface Presenter extends IPresenter<View, Interactor> {

        void callGetConfigVideoCallVTS(String code);

        void callGetVideoCallMilatroAccessToken();

        void callGetVideoCallToken(MVGetVideoCallTokenRequest request);

        void callOmiSearchOrder(String orderCode, String contactPhone);

        /**
         * Returns the concrete presenter so the call can be chained after construction; the
         * fragment reads the listener back through getListener to return to number entry.
         */
        VideoCallCmgsPresenter setListener(StepDoneInterface stepDoneInterface);

        StepDoneInterface getListener();

        void nextStepPayment();
    }
}
