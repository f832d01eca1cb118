/*
 * Declares the presenter, view and interactor roles of the screen that submits changed enterprise
 * customer details. The view calls the presenter's updateCusInfoOnline with the OTP and request
 * values. The presenter passes the same values on to the interactor, adding a callback. When the
 * call returns, the presenter reports back through updateCusInfoOnlineSuccess or
 * updateCusInfoOnlineFail on the view. The presenter also holds a step listener and an integer
 * status for whatever hosts this step.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface GuiYeuCauOnlineKHDNContract {

    interface Presenter extends IPresenter<View, Interactor> {
        void done();

        void showViewSuccess(OrderRequestResult orderRequestResult);

        void updateCusInfoOnline(String token, String otp, String channel, OrderRequestModel orderRequestModel, String phone, String transId, String seriNumbers, String apiSource, String sourceCode, String note, String inviteCode, String msisdnPos, String sgnCustId);

        void hideKeyboard();

        void changeValidateStatus(boolean flag);

        int getStatus();

        void setStatus(int status);

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter, so a caller can chain setListener onto construction.
         */
        GuiYeuCauOnlineKHDNPresenter setListener(StepDoneInterface orderRequestListener);
    }

    interface View extends PresentView<Presenter> {
        void showError();

        void finishActivity();

        void reloadData();

        void hideKeyboard();

        void updateCusInfoOnlineSuccess(String message);

        /**
         * errorCode is the non-zero code from the response body; the fragment treats 2 as a wrong
         * OTP while its OTP dialog is open.
         */
        void updateCusInfoOnlineFail(int errorCode, String message);
    }

    interface Interactor extends IInteractor<Presenter> {
        void updateCusInfoOnline(String token, String otp, String channel, OrderRequestModel orderRequestModel, String phone, String transId, String seriNumbers, String apiSource, String sourceCode, String note, String inviteCode, String msisdnPos, String sgnCustId, CommonCallback<SimpleResult> callback);

    }
}
