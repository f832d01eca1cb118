/*
 * Declares the three roles of the OTP entry screen. The view takes the account and type and shows
 * the results of a resend or a confirm. The presenter turns user actions into requests, and the
 * interactor forwards those requests together with a callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface EnterOTPContract {
    interface View extends PresentView<Presenter> {
        void initData(String account, int type);

        void updateViewSendOTpAgain();

        void updateViewOTPSuccess(int errorCode, String message);

        void updateViewOTPFail(int errorCode, String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void vtIdCallOTPAgain(String userType, int actionType);

        void vtIdGrouping(String token, int userType, String subId, String otp);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Takes the same inputs as the presenter's method, plus the callback through which the
         * presenter receives the SimpleResult reply.
         */
        void vtIdCallOTPAgain(String userType, int actionType, CommonCallback<SimpleResult> commonCallback);

        void vtIdGrouping(String token, int userType, String subId, String otp, CommonCallback<SimpleResult> commonCallback);
    }
}
