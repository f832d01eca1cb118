/*
 * Defines the VIPER contract for the post-paid invite contact tab. The Presenter starts each
 * request: loading invite suggestions, validating a phone number and fetching the post-paid
 * packages for a number. It passes each request to the Interactor with a CommonCallback, then
 * reports the outcome to the View through that View's success and failure methods. Paging goes
 * through increasePage, and pushViewPhoneBook opens a phone book screen with the numbers already
 * selected.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invite;

import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gFragment;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.PackagePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SuggestPhoneModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

public interface InvitePostPaidTabContact {
    interface View extends PresentView<InvitePostPaidTabContact.Presenter> {

        void showLoadingContact();

        void hideLoadingContact();

        /**
         * Both the success and the failure method for suggestions carry the isNext flag, so the
         * view receives it on either outcome.
         */
        void loadSuccessListSuggest(List<SuggestPhoneModel> suggestPhoneModels, boolean isNext);

        void loadFailListSuggest(boolean isNext);

        void validatePhoneNumberSuccess(Data data);

        /**
         * On success the view receives the package list together with a warning code. On failure
         * it receives only an error code.
         */
        void loadListPostPaidPackageSuccess(List<PackagePostPaidModel> listPackage, String warningCode);

        void loadListPostPaidPackageFail(String errorCode);

    }

    interface Presenter extends IPresenter<InvitePostPaidTabContact.View, InvitePostPaidTabContact.Interactor> {
        /**
         * This takes no arguments, while the interactor call needs a register type and a search
         * key. The presenter therefore has to supply those values itself.
         */
        void getListInviteSuggest();

        Data getTurnInvite();

        void increasePage();

        void pushViewPhoneBook(ArrayList<String> phoneSelected,
                               MVPhoneBookInvite4gFragment.PhoneBookListener mPhoneBookListener, Data turnInvite);

        void getValidatePhoneNumber();

        /**
         * The interactor version also needs a register type, which the presenter adds to the phone
         * number given here.
         */
        void getListPostPaidPackage(String phoneNumber);

        ContainerView getContainerView();
    }

    interface Interactor extends IInteractor<InvitePostPaidTabContact.Presenter> {
        void getListInviteSuggest(String registerType, String keySearch, CommonCallback<InviteSuggestModel> listener);

        void getValidatePhoneNumber(String phoneNumber, CommonCallback<ValidatePhoneNumberModel> listener);

        void getListPostPaidPackage(String phoneNumber, String registerType, CommonCallback<ListPostPaidPackageModel> listener);

    }
}
