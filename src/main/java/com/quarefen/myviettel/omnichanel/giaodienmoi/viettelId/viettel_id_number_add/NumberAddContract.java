/*
 * Declares the three roles of the screen that links another subscriber number or account to a
 * Viettel ID. The fragment implements View, the presenter implements Presenter, and the interactor
 * implements Interactor. The flow runs from requesting an OTP, through confirming it in a dialog,
 * to the grouping call that reports success or failure back to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface NumberAddContract {
    interface View extends PresentView<Presenter>
    {
        void callOTOPSuccedd();
        void updateViewOTPFail(int errCode, String message);
        void updateViewOTPSuccess(int errCode, String message);
        /**
         * Receives the caller's raw type code, which the view maps to its own input mode.
         */
        void initData(int type);
    }
    interface Presenter extends IPresenter<View, Interactor>{
        void switchSendOTPFragment(String account,int type);
        void vtIdCallOTPAgain(String account, int type);
        void vtIdGetOTP(String account,int type);
        /**
         * Submits the OTP together with the session token to link the account.
         */
        void vtIdGrouping(String token, int type,String account,String otp);
    }
    interface Interactor extends IInteractor<Presenter> {
        void vtIdCallOTPAgain(String account, int type,CommonCallback<SimpleResult> mCallback);
        void vtIdGetOTP(String account,int type,CommonCallback<SimpleResult> mCallback);
        void vtIdGrouping(String token, int type,String account,String otp,CommonCallback<SimpleResult> mCallback);
    }
}
