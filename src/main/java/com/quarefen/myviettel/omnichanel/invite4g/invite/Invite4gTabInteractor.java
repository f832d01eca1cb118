/*
 * Backs the 4G invitation tab's data requests by forwarding each call, unchanged, to the matching
 * static NetWorkController method, so the presenter never touches the network layer directly. It
 * holds no state of its own, and results and failures reach the presenter only through the
 * CommonCallback it passed in.
 */
package com.quarefen.myviettel.omnichanel.invite4g.invite;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite4g.Check4GSupportModel;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class Invite4gTabInteractor extends Interactor<Invite4gTabContact.Presenter>
        implements Invite4gTabContact.Interactor {

    public Invite4gTabInteractor(Invite4gTabContact.Presenter mPresenter) {
        super(mPresenter);
    }


    @Override
    public void check4gSupport(String token, String phoneNumber, CommonCallback<Check4GSupportModel> callback) {
        NetWorkController.check4GSupport(token, phoneNumber, callback);
    }

    @Override
    public void getRemainUse4GInvitation(String token, CommonCallback<RemainUse4GInvitationModel> callback) {
        NetWorkController.getRemainUse4GInvitation(token, callback);
    }

    @Override
    public void inviteUsing4G(String token, String msisdn, CommonCallback<SimpleResult> callback) {
        NetWorkController.inviteUsing4G(token, msisdn, callback);
    }

    @Override
    public void validateSubChangeSim4GbyList(String token, String phoneNumList, CommonCallback<MVChangeSim4GbyListResponse> callback) {
        NetWorkController.validateSubChangeSim4GbyList(token, phoneNumList, callback);
    }
}
