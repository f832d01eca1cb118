/*
 * VIPER contract for the account registration screen, tying a View, a Presenter and an Interactor
 * through the gemvietnam base interfaces. The Presenter is typed over both the View and the
 * Interactor. Interactor methods hand their results to a CommonCallback. The View offers methods
 * that take OTP results, OTP errors and the registered or unregistered status of an account.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

interface RegisterV3Contract {

    interface View extends PresentView<Presenter> {
        void reload(ItemService itemService);

        void setData(boolean isSearch, boolean isReset, boolean isClickItem, String item);

        void getOTPSuccess(OTPCommonResult<Object> data, OTPCommonDataResponse response);

        void getOTPError(OTPCommonResult<Object> response);

        void accountRegistered(String item, boolean isClick);

        void accountNotRegister(String item, boolean isClick);

        void getOTPContractMobileSuccess(String otp, String otpContract, String cmnd, int serviceId, String linkContract);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void switchEnterOtpFragment(OTPCommonDataResponse data, String path, String serviceName, int pos, String cmnd);

        void getOTPContractMobile(String type, String service_name);

        /**
         * Unlike the Interactor's getOTPCommon, this takes no account or isClickItem. It does
         * carry isSearch and isReset, which match the first two flags of View.setData.
         */
        void getOTPCommon(String type, String service_name, String addersse, String cmnd, boolean isSearch, boolean isReset);

        void pushXacThuc(ItemService item, String cmnd, String type, int status, int pos, boolean isClickItem, OTPCommonResult<Object> result, OTPCommonDataResponse response, String service_name);
    }

    interface Interactor extends IInteractor<RegisterV3Contract.Presenter> {

        void getOTPContractMobile(String type, String service_name, CommonCallback<OTPContractMobileResult> callback);

        /**
         * Parameter order differs from Presenter.getOTPCommon: here address comes after cmnd, not
         * before it.
         */
        void getOTPCommon(String type, String service_name, String account, String cmnd, String address, boolean isClickItem, CommonCallback<OTPCommonResult<Object>> callback);
    }
}
