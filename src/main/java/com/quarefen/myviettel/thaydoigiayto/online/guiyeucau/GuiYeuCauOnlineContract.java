/*
 * Declares the three roles of the online request-sending screen in a VIPER split: the View shows
 * progress, dialogs and the outcome messages, the Presenter takes user actions and forwards them,
 * and the Interactor makes the network calls. The Presenter and the Interactor both declare an OTP
 * request and a customer-information update. The Interactor versions add a CommonCallback through
 * which the result returns to the Presenter, which then calls back into the View.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.SimpleResult;

interface GuiYeuCauOnlineContract {

    interface View extends PresentView<Presenter> {
        void reloadData();

        void showError();

        /**
         * The shown presenter calls this with the server message when the update returns error
         * code 0.
         */
        void updateCusInfoOnlineSuccess(String message);

        void updateCusInfoOnlineFail(String message);

        /**
         * The shown presenter calls this when the update returns error code 4, the only code it
         * treats apart from 0.
         */
        void updateCusInfoOnlineFailOtp(String message);

        void hideKeyboard();

        void finishActivity();

        /**
         * The shown presenter calls this only after the OTP request succeeds with error code 0.
         */
        void showOtpDialog();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void showViewSuccess(OrderRequestResult orderRequestResult);

        void hideKeyboard();

        int getStatus();

        void setStatus(int status);

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter rather than this interface, so a caller can chain further
         * setup calls on it.
         */
        GuiYeuCauOnlinePresenter setListener(StepDoneInterface listener);

        void done();

        void changeValidateStatus(boolean isValid);

        /**
         * The shown presenter passes this string on unchanged as the user name argument of the
         * Interactor's OTP request.
         */
        void getOtpForInfoChange(String issueDate);

        /**
         * The fifteen request fields pass through the Presenter unchanged; the Presenter only adds
         * progress handling and a callback that maps the response to a View method.
         */
        void updateCusInfoOnline(String cusAccount, String birthDate, CusAiData cusAiData, OrderRequestModel orderRequestModel,
                                 String cusName, String cusTin, String province, String district, String precinct, String cusEmail,
                                 String contact, String contactPhone, String cusAddress, String idType, String idNo);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getOtpForInfoChange(String userName, CommonCallback<SimpleResult> commonCallback);

        void updateCusInfoOnline(String cusAccount, String birthDate, CusAiData cusAiData, OrderRequestModel orderRequestModel,
                                 String cusName, String cusTin, String province, String district, String precinct, String cusEmail,
                                 String contact, String contactPhone, String cusAddress, String idType, String idNo, CommonCallback<SimpleResult> commonCallback);
    }
}
