/*
 * Forwards each presenter request unchanged to the matching static NetWorkController call. The
 * caller's callback is passed straight through, so results go back to the presenter without any
 * handling here.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invite;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class InvitePostPaidTabInteractor extends Interactor<InvitePostPaidTabContact.Presenter> implements InvitePostPaidTabContact.Interactor {

    public InvitePostPaidTabInteractor(InvitePostPaidTabContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListInviteSuggest(String pageIndex, String specialNumbers, CommonCallback<InviteSuggestModel> callback) {
        NetWorkController.getListInviteSuggest(pageIndex, specialNumbers, callback);
    }

    @Override
    public void getListPostPaidPackage(String targetPhoneNumber, String networkType, CommonCallback<ListPostPaidPackageModel> callback) {
        NetWorkController.getListPostPaidPackage(targetPhoneNumber, networkType, callback);
    }

    @Override
    public void getValidatePhoneNumber(String listPhoneNumber, CommonCallback<ValidatePhoneNumberModel> callback) {
        NetWorkController.getValidatePhoneNumber(listPhoneNumber, callback);
    }

}
