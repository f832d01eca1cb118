/*
 * Declares the three VIPER roles of the phone-book invite screen and how they talk. The View
 * receives outcomes, the Presenter takes the view's requests and holds the contact list, listener
 * and screen value, and the Interactor runs each network request and reports back through a
 * CommonCallback. The presenter maps those callbacks onto the View methods below. Every Interactor
 * call has matching success and error methods on View, except getValidatePhoneNumber, which has a
 * success method only.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook;

import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVChangeSim4GByListRequest;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVInviteUsing4gRequest;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SuggestPhoneModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

interface MVPhoneBookInvite4gContract {

    interface View extends PresentView<Presenter> {
        void onInviteUsing4gSuccess(String message);

        void onInviteUsing4gError(String message);

        /**
         * Used for server error codes 7 and 9, which the presenter passes through unchanged as
         * errorCode.
         */
        void onInviteUsing4gFail(int errorCode, String message);

        /**
         * Valid numbers arrive as one string, which is empty when the response carries no data
         * object.
         */
        void onValidateSubChangeSim4gByListSuccess(String listPhone);

        void onValidateSubChangeSim4gByListError();

        void validateInviteTSByListSuccess(List<SuggestPhoneModel> suggestPhones);

        void validateInviteTSByListError();

        void validatePhoneNumberSuccess(Data data);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void callInviteUsing4g(MVInviteUsing4gRequest request);

        void callValidateSubChangeSim4gByList(MVChangeSim4GByListRequest request);

        MVPhoneBookInvite4gFragment.PhoneBookListener getListener();

        String getScreen();

        void getValidatePhoneNumber();

        void invitePostPaid(String numberPhone);

        /**
         * page selects a block of 100 contacts from the list given to setListContact; call
         * setListContact first, or nothing is loaded.
         */
        void loadContactInviteTS(int page);

        void setListContact(ArrayList<ContactSync2> mListContacts);

        /**
         * numbers is one string; loadContactInviteTS fills it with a JSON array of contact
         * numbers.
         */
        void validateInviteTSbyList(String token, String numbers);
    }

    interface Interactor extends IInteractor<Presenter> {
        void inviteUsing4g(MVInviteUsing4gRequest request, CommonCallback<SimpleResult> callback);

        void validateSubChangeSim4GbyList(String token, String listPhoneNum, CommonCallback<MVChangeSim4GbyListResponse> callback);

        void validateInviteTSbyList(String token, String numbers, CommonCallback<InviteSuggestModel> callback);

        void getValidatePhoneNumber(String token, CommonCallback<ValidatePhoneNumberModel> callback);
    }
}
