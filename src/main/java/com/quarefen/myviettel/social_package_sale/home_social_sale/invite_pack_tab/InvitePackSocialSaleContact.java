/*
 * Declares the VIPER contract for the invite-package tab. The Presenter takes requests from the
 * UI, asks the Interactor to make the matching network call with a typed CommonCallback, and
 * reports the outcome to the View. The A and B numbers are passed through every layer unchanged in
 * name. On the View, callCheckIsdnBSuccess answers the number check, setUpPackage and
 * callDataPackageFail answer the package fetch, and inviteSuccess and inviteFail answer the
 * invite.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class InvitePackSocialSaleContact {


    /**
     * No Interactor method returns a value. Each result comes back only through the callback, on
     * its onSuccess or onError.
     */
    public interface Interactor extends IInteractor<Presenter> {
        void callApiCheckIsdnB(String isdnA, String isdnB, CommonCallback<SimpleResult> callback);

        void callApiDataPackage(String isdnA, String isdnB, CommonCallback<XHHDataPackageModel> callback);

        void callApiInvite(String isdnA, String isdnB, String groupCode, CommonCallback<SimpleResult> callback);

        void callApiListIsdn(String isdnA, String idPromotion, CommonCallback<ListIsdnResult> callback);

        void callApiResultRegister(String isdnA, CommonCallback<XHHResultRegisterModel> callback);

    }

    public interface View extends PresentView<Presenter> {
        /**
         * The B number travels with the package list, so the view knows which invited number the
         * packages were fetched for.
         */
        void setUpPackage(XHHDataPackageModel packageModel, String isdnB);

        void inviteSuccess(int errorCode, String message, String isdnInvited);

        void inviteFail(int errorCode, String message);

        void callDataPackageFail();

        void callCheckIsdnBSuccess(String isdnInvited);

        void updateViewListIsdn(List<String> list, List<ContactModel> listCall);

        /**
         * The presenter calls this with null from the network-error path, and with the caller's
         * own contact list when the server returns a non-zero code.
         */
        void updateViewFailListIsdn(List<ContactModel> list);

        void updateViewResultRegister(XHHResultRegisterModel resultRegisterModel);

        /**
         * Receives the model given to the presenter's constructor, when start runs.
         */
        void initView(XHHResultRegisterModel resultRegisterModel);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callApiCheckIsdnB(String isdnA, String isdnB);

        void callApiDataPackage(String isdnA, String isdnB);

        void callApiInvite(String isdnA, String isdnB, String promotionId);

        /**
         * The presenter does not change or inspect listCall. It only hands it back to the view
         * together with the server's number list.
         */
        void callApiListIsdn(String isdnA, String promotionId, List<ContactModel> listCall);

        void callApiResultRegister(String isdnA);

        void switchContactNewFragment();
    }


}
