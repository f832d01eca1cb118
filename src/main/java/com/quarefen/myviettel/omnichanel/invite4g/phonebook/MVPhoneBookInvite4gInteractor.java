/*
 * Forwards each interactor request from the presenter to the matching static NetWorkController
 * call. The caller's CommonCallback is passed through unchanged, so results go straight back to
 * the presenter. The class adds no state of its own.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVInviteUsing4gRequest;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class MVPhoneBookInvite4gInteractor extends Interactor<MVPhoneBookInvite4gContract.Presenter> implements MVPhoneBookInvite4gContract.Interactor {


    /**
     * Default constructor
     * Use it to create interactor from Presenter
     *
     * @param presenter
     */
    public MVPhoneBookInvite4gInteractor(MVPhoneBookInvite4gContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void inviteUsing4g(MVInviteUsing4gRequest request, CommonCallback<SimpleResult> callback) {
        // The request is unpacked into its token and phone values, so it must be non-null.
        NetWorkController.inviteUsing4G(request.getToken(), request.getPhone(), callback);
    }

    @Override
    public void validateSubChangeSim4GbyList(String token, String listPhoneNum, CommonCallback<MVChangeSim4GbyListResponse> callback) {
        NetWorkController.validateSubChangeSim4GbyList(token, listPhoneNum, callback);
    }

    @Override
    public void validateInviteTSbyList(String token, String numbers, CommonCallback<InviteSuggestModel> callback) {
        // Backed by getListInviteSuggest; numbers is passed as the JSON array string the presenter
        // builds.
        NetWorkController.getListInviteSuggest(token, numbers, callback);
    }

    @Override
    public void getValidatePhoneNumber(String token, CommonCallback<ValidatePhoneNumberModel> callback) {
        // Only the token is sent; the presenter decides from the result's errorCode whether the
        // view hears back.
        NetWorkController.getValidatePhoneNumber(token, callback);
    }
}
