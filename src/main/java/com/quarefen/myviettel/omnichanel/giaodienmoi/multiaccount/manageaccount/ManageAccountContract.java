/*
 * Wiring of a presenter, interactor and view for managing linked accounts. The presenter receives
 * user actions such as linking, OTP sign-in and loading linked accounts, and calls the interactor.
 * The interactor's network calls report back through a CommonCallback rather than return values.
 * The presenter then pushes outcomes to the view: progress show/hide, success or failure of adding
 * an account, OTP handling, and the loaded mobile and internet lists.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

import java.util.ArrayList;

public interface ManageAccountContract {
    /**
     * Each call is asynchronous; its result arrives only through the supplied callback.
     */
    interface Interactor  extends IInteractor<Presenter> {
        void linkAccByIdNoV2New(String token, int type, String idNo, String phoneNumber, String pin, CommonCallback<LinkAccResult> callback);
        void otpMultiSignInNew(String msisdn, String pass,
                               String otpCode, String language, CommonCallback<OTPCommonResult> callback);
    }

    /**
     * Progress show and hide are separate calls, so each showDialogProgress needs a matching hide
     * on every outcome.
     */
    interface View extends PresentView<Presenter> {
        void showDialogProgress();

        void hideDialogProgress();

        void onSuccessMultiSignIn(OTPCommonResult result, OTPCommonDataResponse data, boolean isAddMainAccount);

        void onAddAccSuccess(String account,String serial, String accType);

        void onAddAccFailed(String errorDesc);

        void onAddAccFailedNew(LinkAccResult responseModel,String errorDesc);

        void onHandleResponseApi(OTPCommonResult OTPCommonResult);

        void onHandleSubmitOTP(String url);

        void onHandleErrorCodeOTP(String description);

        /**
         * Mobile and internet accounts arrive as two lists. The adapter in this package takes a
         * single list plus the mobile count as the index of the second section.
         */
        void showListAccMobile(ArrayList<AccDataModel>mobileAccounts,ArrayList<AccDataModel> internetAccounts);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getLinkedAccNew(UserModel userModel);
        void onClickBack();

        void otpMultiSignInNew(String msisdn,  String otpCode, String language);
        void otpMultiSignInNewV2(String msisdn,String userNameTBTS, String otpCode, String language);

        /**
         * Unlike the interactor call, this takes no token or PIN, so the presenter must supply
         * those before calling the interactor.
         */
        void linkAccByIdNoV2New(int type, String idNo, String account,String accountType);

        void getAccOfContract(String contractNumber,String description);
    }
}
