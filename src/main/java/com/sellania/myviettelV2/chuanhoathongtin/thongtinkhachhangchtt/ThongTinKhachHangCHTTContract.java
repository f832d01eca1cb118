/*
 * Defines the VIPER roles for the customer-information step. The view shows the order and the
 * validation outcomes. The presenter reacts to user actions and reports to a
 * StepRegisterInformation listener, and the interactor makes the two network calls. Results return
 * from the interactor through a CommonCallback to the presenter, which then calls one of the
 * view's outcome methods.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ThongTinKhachHangCHTTContract {
    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result arrives asynchronously through the callback; nothing is returned.
         */
        void placeOrderCheckBCA(String str, String str2, String str3, CommonCallback<ValidateInfoResponse> commonCallback);

        /**
         * Takes one more int than the presenter's version; the presenter fills it with a fixed
         * value before calling.
         */
        void validateInfoBCA(CustomerInfo customerInfo, String str, int i, String str2, String str3, String str4, String str5, String str6, String str7, String str8, CommonCallback<ValidateInfoResponse> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        StepRegisterInformation getListener();

        int getPosition();

        void hideKeyboard();

        void onCustomerInfoSelected();

        void onPositionValidate(int i, boolean z);

        void placeOrderCheckBCA(Boolean bool, String str, String str2, String str3);

        void validateInfoBCA(CustomerInfo customerInfo, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8);
    }

    interface View extends PresentView<Presenter> {
        void hideKeyboard();

        void onValidateInfoBCAFail(String str);

        /**
         * The presenter calls this with false, the response's data string and its message when
         * validation passes with errorCode 0 but the continue flag is 0.
         */
        void onValidateInfoBCANoExist(Boolean bool, String str, String str2);

        void onValidateInfoBCASuccess();

        void placeOrderCheckBCAFailed();

        void showInformation(OrderRequestModel orderRequestModel, String str);
    }
}
