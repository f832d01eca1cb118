/*
 * Defines the view, interactor and presenter roles for the account-linking authentication screen,
 * following the VIPER interfaces from the base library. Each presenter request method takes the
 * same arguments as the interactor method of the same name, minus the trailing callback. A screen
 * action passes its fields through the presenter to the interactor, and the interactor reports
 * back through a CommonCallback or ViettelCallback. Results reach the screen through the View
 * methods. The presenter also exposes getters for the account data, account, phone and view type
 * that the screen reads.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

public interface AccountAuthenticationContract {
    /**
     * These are the methods the presenter calls to push results to the screen: station data, the
     * two link failures, an identity-card success message and a captcha.
     */
    interface View extends PresentView<Presenter> {
        void setupStation(@NonNull List<StationInfo> stations);
        void linkAccError();
        void linkAccByIdNoError();
        void getCMNDSuccess(String message, String kind);
        /**
         * The captcha payload and its session id arrive in one call, so the screen always receives
         * them as a pair.
         */
        void setCaptcha(String responseString, String sessionId);
    }

    /**
     * Every request here returns void and takes a callback as its last argument, so results come
     * back through that callback rather than as a return value.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getStationList(@NonNull String provinceCode, @NonNull String districtCode, @NonNull CommonCallback<ListStationResult> callback);
        void linkAcc(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate,
                     String issuePlace, @Nullable String fullName, @Nullable String birthDate, @Nullable String address, @Nullable String provinceCode,
                     @Nullable String districtCode, CommonCallback<LinkAccResult> callback);

        /**
         * This overload takes a CustomerInfoModel in place of the separate name, birth date,
         * address and area-code fields. The Presenter has no matching method.
         */
        void linkAcc(@NonNull CustomerInfoModel customerInfoModel, @NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate, String issuePlace, CommonCallback<LinkAccResult> callback);

        /**
         * It takes the same keyCode parameter as the linkAccByIdNo variants.
         */
        void otpMultiSignIn(String isdn, String isdnType, String otpCode, String keyCode, CommonCallback<OTPMobileResult> callback);

        /**
         * Unlike every other request here, this one uses ViettelCallback rather than
         * CommonCallback.
         */
        void loadCaptcha(final ViettelCallback<GetCaptchaResult> callback);

        void linkAccByIdNo(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate,
                     String issuePlace, @Nullable String fullName, @Nullable String birthDate, @Nullable String address, @Nullable String provinceCode,
                     @Nullable String districtCode, String keyCode, CommonCallback<LinkAccResult> callback);

        /**
         * This is a narrower form of linkAccByIdNo: it keeps the birth date but drops the full
         * name, address, province code and district code.
         */
        void linkAccByIdNoCustomer(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate, String issuePlace, @Nullable String birthDate, String keyCode, CommonCallback<LinkAccResult> callback);

        /**
         * Its parameter list is identical to linkAccByIdNoCustomer; only the method name differs.
         */
        void linkAccByIdNoCustomerNew(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate, String issuePlace, @Nullable String birthDate, String keyCode, CommonCallback<LinkAccResult> callback);
    }

    /**
     * The request methods mirror the Interactor calls with the callback removed, which leaves the
     * presenter to supply the callback itself.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void getStationList(@NonNull String provinceCode, @NonNull String districtCode);
        void linkAcc(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate,
                     String issuePlace, @Nullable String fullName, @Nullable String birthDate, @Nullable String address, @Nullable String provinceCode,
                     @Nullable String districtCode);
        void linkAccByIdNo(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate,
                           String issuePlace, @Nullable String fullName, @Nullable String birthDate, @Nullable String address, @Nullable String provinceCode,
                           @Nullable String districtCode, String keyCode);
        void linkAccByIdNoCustomer(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate, String issuePlace, @Nullable String birthDate, String keyCode);

        void linkAccByIdNoCustomerNew(@NonNull String typeOfKindCustomer, int identityType, @Nullable String isdnType
                , @Nullable String idNo, @Nullable String issueDate, String issuePlace, @Nullable String birthDate, String keyCode);

        void otpMultiSignIn(String isdn, String isdnType, String otpCode, String keyCode);

        void loadCaptcha();

        void onBackClick();

        /**
         * These getters let the view read state given to the presenter at construction, such as
         * the AccDataModel the activity passes in.
         */
        AccDataModel getAccDataModel();

        String getAccount();
        String getPhone();
        int getTypeView();
    }
}
