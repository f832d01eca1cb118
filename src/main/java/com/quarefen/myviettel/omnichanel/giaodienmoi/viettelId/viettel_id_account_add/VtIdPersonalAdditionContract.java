/*
 * Defines the three roles of the account-addition screen and how they talk to each other. The view
 * receives the recommended-account list and the OTP outcomes. The presenter turns user actions
 * into navigation or network requests. The interactor runs those requests and reports back through
 * a CommonCallback of SimpleResult. The OTP steps run in order: request a code, optionally request
 * it again, then submit it with the user token to group the account.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

interface VtIdPersonalAdditionContract {

    interface View extends PresentView<Presenter> {
        void initData(ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount);

        void callOTOPSuccedd();

        void updateViewOTPSuccess(int errorCode, String message);

        void updateViewOTPFail(int errorCode, String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void swichToAddNumberFragment(int addType);

        void swichToEnterOTPFragment(String phoneNumber, int addType);

        void vtIdGetOtp(String phoneNumber, int addType);

        void vtIdCallOTPAgain(String phoneNumber, int addType);

        /**
         * The token is the signed-in user's token, and otp is the code the user typed.
         */
        void vtIdGrouping(String token, int addType, String phoneNumber, String otp);
    }

    interface Interactor extends IInteractor<Presenter> {
        void vtIdGetOtp(String phoneNumber, int addType, CommonCallback<SimpleResult> listener);

        void vtIdCallOTPAgain(String phoneNumber, int addType, CommonCallback<SimpleResult> listener);

        void vtIdGrouping(String token, int addType, String phoneNumber, String otp, CommonCallback<SimpleResult> listener);
    }

}
