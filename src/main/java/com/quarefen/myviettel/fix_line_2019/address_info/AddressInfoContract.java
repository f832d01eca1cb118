/*
 * Defines the view, interactor and presenter interfaces for the address-entry step of the
 * fixed-line order. The view fills the form from subscriber data and shows OTP and error dialogs,
 * the presenter turns user actions into requests, and the interactor sends those requests with
 * results returned through CommonCallback.
 */
package com.quarefen.myviettel.fix_line_2019.address_info;

import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public class AddressInfoContract {

    /**
     * UI side, driven by the presenter once subscriber data or an OTP result arrives.
     */
    public interface View extends PresentView<Presenter> {
        void initData(SubscriberBusinessResult.SubscriberBusinessModel subscriberBusinessModel);

        void showDialogCallOtpFail(String message);

        void showDialogOtp(String pakageCode, String orderId, String deployAdd);
    }

    /**
     * Network side; each method reports back only through the given callback.
     */
    public interface Interactor extends IInteractor<Presenter> {
        void getOtpFixLineNew(String personalId, String provinceCode, String serial, String address, String source,
                              CommonCallback<OtpFixLineResult> commonCallback);

        /**
         * The four values are passed through unchanged in this order.
         */
        void callApiCancelOmiDeployTask(String soIp, String otp, String displayAdd,
                                        CommonCallback<SimpleResult> commonCallback);
    }

    /**
     * Actions called from the address fragment.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        void getOtpFixLineNew(String personalId, String provinceCode, String serial, String address, String source);
        void switchToListOrder(boolean refresh);
        void callApiCancelOmiDeployTask(String orderCode, String otpCancel, String deployAdd);
    }
}
