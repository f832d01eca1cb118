/*
 * Forwards each contract call unchanged to the matching static NetWorkController method. The
 * caller's CommonCallback is passed along, so results go to it and not through this class. It
 * keeps no state beyond the presenter handed to the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.memberinfor;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class MemberInforInteractor extends Interactor<MemberInforContract.Presenter> implements MemberInforContract.Interactor {

    public MemberInforInteractor(MemberInforContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void cancelInviteDs(String token, String phoneNumber, CommonCallback<SimpleResult> listener) {
        NetWorkController.cancelInviteDs(token,phoneNumber,listener);
    }

    @Override
    public void removeMemberDs(String token, String phoneNumber,CommonCallback<SimpleResult> listener) {
        NetWorkController.removeMemberDs(token, phoneNumber,listener);
    }

    @Override
    public void setLimitDs(String userName, String member, String limit, String type, CommonCallback<SimpleResult> listener) {
        NetWorkController.setLimitDs( userName,  member,  limit,  type,listener);
    }

    /**
     * Overload with a member type. The fragment sends the session token as username and the
     * normalized phone as member.
     */
    @Override
    public void removeMemberDs(String username, String member, String type, CommonCallback<SimpleResult> listener) {
        NetWorkController.removeMemberDs(username,member,type,listener);
    }
}
