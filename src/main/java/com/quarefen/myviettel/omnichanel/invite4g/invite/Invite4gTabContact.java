/*
 * Defines the three-part contract for the 4G invitation tab. The View renders remaining-invitation
 * counts, invite outcomes and loading state. The Presenter is what the view calls to load the
 * count, send invitations and open the phone book. The Interactor is what the presenter calls,
 * with a user token and a CommonCallback, to reach the backend. Control flows from view to
 * presenter to interactor, and results come back through the callbacks into the View methods. Each
 * nested interface is parameterized by its partner so the base framework types can link them.
 */
package com.quarefen.myviettel.omnichanel.invite4g.invite;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gFragment;
import com.quarefen.myviettel.omnichanel.model.invite4g.Check4GSupportModel;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public interface Invite4gTabContact {
    /**
     * Implemented by the screen; the presenter calls these once a reply arrives, passing counts,
     * categories, phone numbers and server messages for display.
     */
    interface View extends PresentView<Invite4gTabContact.Presenter> {
        void updateCheck4G(int inviteOrgetInvite, String title, String desc);

        void updateRemainUse4GInvitation(int remainInvitations, String description);

        void updateCacheWhenInviteSuccess(int category, String phone);

        void updateViewInviteFailed(int category, String message);

        void updateViewInviteFailedWithPhoneNumber(int category, String phone, String message);

        void updateCacheWhenInviteSuccessPopup(int category);

        void updateRemainUse4GInvitationWhenInviteSuccess(int totalInvite);

        void reload();

        void disableButtonInvite();

        void getListPhoneNum(String listPhoneNumber);

        void showLoading();

        void hideLoading();
    }

    /**
     * Screen-facing operations; the presenter also holds the remaining invitation count that
     * getTotalInvite and setTotalInvite read and write.
     */
    interface Presenter extends IPresenter<View, Invite4gTabContact.Interactor> {

        void getRemainUse4GInvitation(Activity context);

        int getTotalInvite();

        void inviteUsing4G(String phone);

        void inviteUsing4GPopup(String token, String phone);

        void pushViewPhoneBook(ArrayList<String> qualifiedPhoneNumberList, MVPhoneBookInvite4gFragment.PhoneBookListener listener);

        void setTotalInvite(int totalInvite);

        void validateSubChangeSim4GbyList(String phoneNumList);
    }

    /**
     * Each method takes the user token and delivers its parsed reply through the callback instead
     * of returning a value.
     */
    interface Interactor extends IInteractor<Invite4gTabContact.Presenter> {
        void check4gSupport(String token, String phoneNumber, CommonCallback<Check4GSupportModel> callback);

        void getRemainUse4GInvitation(String token, CommonCallback<RemainUse4GInvitationModel> callback);

        void inviteUsing4G(String token, String msisdn, CommonCallback<SimpleResult> callback);

        void validateSubChangeSim4GbyList(String token, String phoneNumList, CommonCallback<MVChangeSim4GbyListResponse> callback);
    }
}
