/*
 * Declares the View, Interactor and Presenter roles for the Cloud CA video call step in a VIPER
 * layout. The Interactor issues four network requests, each reporting through a CommonCallback.
 * The Presenter exposes a matching call method for each, taking the same input without a callback.
 * The View receives the results as success callbacks and, for three of the four requests, error
 * callbacks. The Presenter also holds step-level state: a status integer, a validity flag and a
 * StepDoneInterface listener.
 */
package com.quarefen.myviettel.cloud_ca.register.video_call;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

interface VideoCallContract {

    interface View extends PresentView<Presenter> {

        void reloadData();

        void showError();

        void onGetStatusOrderCloudCaSuccess(MVGetStatusOrderCloudCa data);

        void onGetStatusOrderCloudCaError();

        void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall data);

        void onGetVideoCallMilatroError();

        /**
         * Carries an order code alongside the token reply, which the fragment then uses as the
         * call id and custom parameter.
         */
        void onGetVideoCallTokenSuccess(Cisco4GTokenResult data, String callOrderCode);

        void onGetVideoCallTokenError();

        /**
         * Has no error counterpart, so a failed config request has no View callback declared here.
         */
        void onGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS data);

        void hideKeyboard();

        void finishActivity();

    }

    interface Interactor extends IInteractor<Presenter> {

        void getStatusOrderCloudCa(String orderCode, CommonCallback<MVGetStatusOrderCloudCa> callBack);

        void getVideoCallMilatroAccessToken(String phone, CommonCallback<MVGetMilatroVideoCall> callBack);

        void getVideoCallToken(MVGetVideoCallTokenRequest mToken, CommonCallback<Cisco4GTokenResult> callback);

        /**
         * Returns the response wrapper while the View's success callback takes ConfigVideoCallVTS,
         * so the data is unwrapped before it reaches the View.
         */
        void getConfigVideoCallVTS(String orderCode, CommonCallback<ConfigVideoCallResponse> callback);

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void hideKeyboard();

        void showViewSuccess(OrderRequestResult result);

        int getStatus();

        void setStatus(int status);

        void changeValidateStatus(boolean isValid);

        StepDoneInterface getListener();

        /**
         * Returns the concrete VideoCallPresenter so the call can be chained.
         */
        VideoCallPresenter setListener(StepDoneInterface listener);

        void done();

        void callGetStatusOrderCloudCa(String orderCode);

        void callGetVideoCallMilatroAccessToken(String phone);

        void callGetVideoCallToken(MVGetVideoCallTokenRequest mToken);

        void callGetConfigVideoCallVTS(String orderCode);
    }

}
