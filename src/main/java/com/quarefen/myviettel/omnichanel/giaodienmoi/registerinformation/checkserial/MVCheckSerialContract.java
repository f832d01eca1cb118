/*
 * Declares the three roles of the serial-check screen. The View calls Presenter.callValidRegInfo,
 * the Presenter hands the request and a callback to Interactor.validRegInfo, and the outcome
 * returns to the View. A success delivers the response data to validInfoSuccess, and a failure
 * delivers a message to validInfoFail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVCheckSerialContract {
    interface Interactor extends IInteractor<MVCheckSerialContract.Presenter> {

        /**
         * The method returns nothing; results reach the caller only through the callback.
         */
        void validRegInfo(MVValidRegInfoRequest request, CommonCallback<MVValidRegInfoResponse> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void callValidRegInfo(MVValidRegInfoRequest request);
    }

    interface View extends PresentView<MVCheckSerialContract.Presenter> {
        void validInfoSuccess(MVValidRegInfoData data);

        void validInfoFail(String msg);
    }
}
