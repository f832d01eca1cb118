/*
 * Defines the three VIPER roles of the free 4G SIM activation screen. The view shows the outcome
 * of the change request and the OTP expiry, the presenter takes confirm and OTP requests from the
 * view, and the interactor performs the two network calls, reporting back through callbacks.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

interface ActiveSim4gFreeContract {

    interface View extends PresentView<Presenter> {
        void callChangeSimBySerialFail(String message);

        /**
         * Success path; the fragment's implementation shows a fixed success dialog.
         */
        void callChangeSimBySerialSuccess(int status, String message);

        /**
         * Receives the OTP lifetime, which the fragment uses to restart its countdown.
         */
        void getExpiredTime(long expiredTime);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void confirm(String otpCode, String serialNumber);

        /**
         * isShowProgress is passed as true when the user taps resend.
         */
        void getOTPChangeSim4G(boolean isShowProgress);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Arguments reach NetWorkController in the position received, so callers must match the
         * implementation's parameter order.
         */
        void callApiGetOtp(String phone, String key, String serial, ViettelCallback<ActiveSim4gFree> responseCallback);

        void changeSimBySerial(String phone, String captcha, String serial, CommonCallback<SimpleResult> responseCallback);
    }
}
