/*
 * Declares the three roles of a VIPER-style screen that confirms customer information. The View
 * shows the order and reacts to identity-check outcomes. The Presenter takes user actions, runs
 * network checks and moves the registration steps forward. The Interactor issues the network
 * calls. Control goes from View to Presenter to Interactor, and results return through callbacks
 * that the Presenter turns into View calls.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface CustomerInformationContract {
    interface View extends PresentView<Presenter> {
        void showInformation(OrderRequestModel orderRequestModel,String typeConfirm);

        void hideKeyboard();

        /**
         * The presenter shown here calls this when the check succeeds but the response marks the
         * record as not continuing. It always passes false for typePage, the response data as
         * orderCode and the server message as content.
         */
        void onValidateInfoBCANoExist(Boolean typePage, String orderCode, String content);

        void onValidateInfoBCASuccess();

        void onValidateInfoBCAFailed(String message);
        void placeOrderCheckBCAFailed();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        String getTypeConfirm();

        void hideKeyboard();

        /**
         * The presenter forwards these arguments unchanged to its step listener.
         */
        void onValidate(int position, boolean check);
        /**
         * The presenter implementation reads these six values by position: customer info,
         * certificate number, order number, an extra text, then the two request texts.
         */
        void validateInfoBCA(CustomerInfo customerInfo, String orderNumber, String custId, String typeInputText, String orderRequestText,String signTextOrderRequestText);
        void placeOrderCheckBCA(Boolean typePage, String orderNumber, String certNumber,String posCode);
        void stepInforGuardian();

        void stepThongTinKhachHangDone();
        /**
         * The implementation calls result with true when the server error code is zero. In every
         * other case it passes the server message to error. Either listener may be null.
         */
        void checkDataNFC(String orderNumber, String custId,
                          CallBackListener<Boolean> result,
                          CallBackListener<String> error);
    }

    interface Interactor extends IInteractor<Presenter> {
        void placeOrderCheckBCA(String orderNumber, String certNumber,String posCode,CommonCallback<ValidateInfoResponse> callback);

        /**
         * type is an integer code chosen by the presenter. customerInfo is serialized to JSON
         * before it is sent.
         */
        void validateInfoBCA(CustomerInfo customerInfo, String certNumber, int type, String orderNumber, String otr, String orderRequestText, String signTextOrderRequestText, CommonCallback<ValidateInfoResponse> callback);

        /**
         * The implementation receives the order number in the second position and the certificate
         * data in the fourth, whatever the names here say.
         */
        void checkDataNFC(String token, String custId, int type, String description, CommonCallback<SimpleResult> callback);
    }
}
