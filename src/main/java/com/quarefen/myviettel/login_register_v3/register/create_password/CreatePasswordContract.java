/*
 * Declares the three roles of the create-password screen as contracts that call each other. The
 * presenter takes user actions and hands each network request, with a callback, to the interactor.
 * The presenter then pushes the results back to the view. The view receives the terms dialog text,
 * the password rules, and the starting phone, otp, account list and cccdTD values.
 */
package com.quarefen.myviettel.login_register_v3.register.create_password;

import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetPasswordRulesModel;
import com.sellania.myviettelV2.model.GetPasswordRulesResult;

import java.util.List;

interface CreatePasswordContract {

    interface View extends PresentView<Presenter> {
        void dialogTerms(String contentTerm, String title);

        void getPasswordRulesSuccess(GetPasswordRulesModel data);

        /**
         * Called from the presenter's start with the values it was built with. These are empty
         * strings and an empty list when the presenter came from its one-argument constructor.
         */
        void setData(String phoneNumber, String otp, List<ListAccByPhoneResult.AccByPhoneModel> list, String cccdTD);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Same arguments as the presenter's method plus the callback. The presenter builds the
         * callback itself, so the view never handles the result.
         */
        void registerAccByPhoneV2(String checksum, String eased, String branchId, String phone, String rePassword, String phoneType, String phoneNumber, CommonCallback<OTPCommonResult> callback);

        void getPasswordRules(CommonCallback<GetPasswordRulesResult> callback);

        void getDetailPolicy(String id, CommonCallback<MVDetailPolicy> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Results come back only through view calls, such as dialogTerms and
         * getPasswordRulesSuccess, or through navigation. No value is returned here.
         */
        void registerAccByPhoneV2(String checksum, String eased, String branchId, String phone, String rePassword, String phoneType, String phoneNumber);

        void getDetailPolicy(String id);
        void getPasswordRules();
    }
}
