/*
 * Runs the invite-postpaid network request for the presenter. getValidatePhoneNumber passes the
 * token and callback straight to NetWorkController, so results and failures reach the presenter
 * only through that callback.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class InvitePostPaidInteractor extends Interactor<InvitePostPaidContact.Presenter>
        implements InvitePostPaidContact.Interactor {

    public InvitePostPaidInteractor(InvitePostPaidContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getValidatePhoneNumber(String token, CommonCallback<ValidatePhoneNumberModel> callback) {
        NetWorkController.getValidatePhoneNumber(token, callback);
    }

}
