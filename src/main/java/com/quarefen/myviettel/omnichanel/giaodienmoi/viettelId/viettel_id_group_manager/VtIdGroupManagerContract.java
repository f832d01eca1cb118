/*
 * Declares the three roles of the group-manager screen and how they talk to each other. The
 * presenter accepts requests: fetching suggestions, account info, the group limit and the notify
 * flag, and grouping an account with an OTP. The interactor performs the matching network calls,
 * and each one reports back through a CommonCallback. The view receives each unwrapped result
 * through a method of the same name, plus initData for data handed over at launch. Grouping on the
 * interactor also needs an action type, a token and a number, which the presenter's two-argument
 * version does not take as arguments.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

interface VtIdGroupManagerContract {


    interface Presenter extends IPresenter<View, VtIdGroupManagerContract.Interactor> {
        /**
         * Returns the callback told about a successful grouping. It may be null, and the fragment
         * checks for that before using it.
         */
        VtIdPersonalActivity.OnGroupManagerCallback getGroupManagerCallback();

        void vtidGetSuggestAccount(String token);

        void vtidGrouping(final String number, String otpCode);

        void vtidGetAccountInfo(final String number);

        void getMaxGroupVtid(String phone);

        void getIsEnableNotify(String phone);
    }

    interface View extends PresentView<VtIdGroupManagerContract.Presenter> {
        void vtidGetAccountInfo(VtIdAccountInfoResult.Data data);

        void vtidGetSuggestAccount(VtIdSuggestAccountResult.Data dataSuggest);

        void vtidGrouping(SimpleResult result);

        void getMaxGroupVtid(int maxGroupVtid);

        void getIsEnableNotify(EnableNotifyVtidResponse.Data data);

        /**
         * Receives launch data. The fragment applies only the non-null list and suggestion, but
         * always takes the limit.
         */
        void initData(ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount, VtIdSuggestAccountResult.Data dataSuggest, int maxGroupSize);
    }

    interface Interactor extends IInteractor<VtIdGroupManagerContract.Presenter> {
        void vtidGetAccountInfo(String token, CommonCallback<VtIdAccountInfoResult> callback);

        void vtidGetSuggestAccount(String token, CommonCallback<VtIdSuggestAccountResult> callback);

        /**
         * Requests an OTP for a profile and feature. No method on the presenter side of this
         * contract mirrors it.
         */
        void vtIdGetOtpV2(String profileCode, int actionType, String phoneNo, String featureCode, CommonCallback<OTPCommonResult<Object>> callback);

        void vtidGrouping(final String account, String otpCode, int actionType, String token, String number, CommonCallback<SimpleResult> callback);

        void getIsEnableNotify(String phone, CommonCallback<EnableNotifyVtidResponse> callback);

        void getMaxGroupVtid(String phone, CommonCallback<MaxGroupVtidResponse> callback);
    }
}
