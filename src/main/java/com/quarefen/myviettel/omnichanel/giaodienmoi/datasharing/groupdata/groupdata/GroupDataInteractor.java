/*
 * Carries out the group data screen's network requests. Each method passes its arguments and
 * callback unchanged to the matching static NetWorkController call and holds no state of its own.
 * Replies reach the presenter only through the CommonCallback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class GroupDataInteractor extends Interactor<GroupDataContract.Presenter>
        implements GroupDataContract.Interactor {

    /**
     * Hands the presenter to the base Interactor; nothing else is kept.
     */
    public GroupDataInteractor(GroupDataContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void removeGroupDs(String key, CommonCallback<SimpleResult> callback) {
        // Key-only removal; the overload below adds the msisdn.
        NetWorkController.removeGroupDs(key, callback);
    }

    @Override
    public void removeMemberDs(String token, String phone, String member_phone,
            CommonCallback<SimpleResult> callback) {
        // token, phone and member_phone go out in the same order they are received.
        NetWorkController.removeMemberDs(token, phone, member_phone, callback);
    }

    @Override
    public void setLimitDs(String token, String phone, String member_phone, String limit, CommonCallback<SimpleResult> callback) {
        NetWorkController.setLimitDs(token, phone, member_phone, limit, callback);
    }

    @Override
    public void getDataRemainDs(String key, CommonCallback<GetDataRemainDsResult> callback) {
        // The result type is GetDataRemainDsResult rather than SimpleResult.
        NetWorkController.getDataRemainDs(key, callback);
    }

    @Override
    public void removeGroupDs(String key,String msisdn, CommonCallback<SimpleResult> callback) {
        NetWorkController.removeGroupDs(key, msisdn, callback);
    }


}
