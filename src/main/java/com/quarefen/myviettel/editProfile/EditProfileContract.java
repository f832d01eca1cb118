package com.quarefen.myviettel.editProfile;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Response;

/**
 * Contract of the profile-edit screen: the change-info OTP, the edit order and the signature.
 */
interface EditProfileContract {

    interface View extends PresentView<Presenter> {
        void onGetOtpChangeInfoCusSuccess(Response<SimpleResult> result, boolean isResendOTP, EditText otp);

        void onGetOtpChangeInfoCusFail();

        void onOmiOrderEditProfileSuccess(Response<OmiOrderEditProfileResult> responseBody);

        void onOmiOrderEditProfileFail();

        void onSignDone(Bitmap bitmap);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getOtpChangeInfoCus(String channelName, boolean isResend, EditText edtOTP);

        void omiOrderEditProfile(String actionCode, String isdn, String fullName, String identityType,
                                 String identityNo, String issueDate, String issuePlace, String birthDateStr,
                                 String address, String provinceId, String districtId, String precinctId,
                                 String captcha, String otp);

        void pushViewSign();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getOtpChangeInfoCus(String channelName, CommonCallback<SimpleResult> callback);

        void omiOrderEditProfile(String actionCode, String isdn, String fullName, String identityType,
                                 String identityNo, String issueDate, String issuePlace, String birthDateStr,
                                 String address, String provinceId, String districtId, String precinctId,
                                 String captcha, String otp, CommonCallback<OmiOrderEditProfileResult> callback);
    }
}
