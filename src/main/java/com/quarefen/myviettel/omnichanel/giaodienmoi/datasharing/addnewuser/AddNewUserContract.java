/*
 * Declares the three roles of the add-member screen and the calls between them. The view receives
 * outcomes: success with or without a message, error text, an OTP-dialog request and loaded
 * contacts. The presenter offers two registration forms and an OTP request, and the interactor
 * mirrors them as network calls that answer through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

interface AddNewUserContract {
    interface View extends PresentView<Presenter> {

        void registerMemberDsSuccess();

        void registerMemberDsError(String message);

        void registerMemberDsSuccess(String message);

        void showDialogConfirmOtp(Activity activity);

        void getContactsSuccess(ArrayList<ContactModel> contcsCSs);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void registerMemberDs(String message);

        /**
         * Data-sharing form of registration, carrying the member token, the fee and the package
         * values in addition to the phone-only form above.
         */
        void registerMemberDs(String token1, String sharingFee, String packageType, String packageCode);

        void showOtpConfirm(String message, String token, boolean isShowDialog);
    }

    interface Interactor extends IInteractor<Presenter> {
        void registerMemberDs(String token, String message, CommonCallback<SimpleResult> callback);

        /**
         * The presenter fills the first token from the stored user data; token1 and the package
         * values are passed through unchanged.
         */
        void registerMemberDs(String token, String token1, String sharingFee, String packageType, String packageCode, CommonCallback<SimpleResult> callback);


        void getOtpConfirm(String s, String message, CommonCallback<SimpleDataModel> callback);
    }
}
