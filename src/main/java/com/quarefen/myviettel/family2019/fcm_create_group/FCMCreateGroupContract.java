/*
 * Declares the three roles of the group-creation screen and how they talk to each other. The
 * fragment, as View, asks the Presenter for work. The Presenter calls the Interactor, which
 * reports each network result back through a CommonCallback. The Presenter then turns that result
 * into one of the View's success or fail calls.
 */
package com.quarefen.myviettel.family2019.fcm_create_group;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

interface FCMCreateGroupContract {

    /**
     * Each request takes the user's session token and answers asynchronously through the given
     * callback instead of returning a value.
     */
    interface Interactor extends IInteractor<Presenter> {
        public void getAccFmc(String token, CommonCallback<GetAccFmcResult> baseCallback);

        public void getProductPackFmc(String token, CommonCallback<GetProductPackFmcResult> baseCallback);

        public void getOtpFmc(String token, CommonCallback<SimpleResult> baseCallback);

        /**
         * productPromId is the id of the chosen package; otp is the code the user typed in the OTP
         * dialog.
         */
        public void createGroupFmc(String token, String account, String customerName, String productPromId, String otp, CommonCallback<SimpleResult> baseCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Sends the finished form plus the OTP; on success the View gets createGroupFmcSuccess
         * with the message to display.
         */
        void createGroupFmc(String token, String account, String customerName, String productPromId, String otp);

        public void resendOTP(String token);

        public void getOtpFmc(String token);

    }

    interface View extends PresentView<Presenter> {

        void getAccFmcSuccess(List<GetAccFmcResult.Data> list);

        void getAccFmcFail();

        void getProductPackFmcSuccess(List<GetProductPackFmcResult.Data> packages);

        void getProductPackFmcFail();

        void getOtpFmcSuccess();

        void createGroupFmcSuccess(String message);

    }
}
