/*
 * Ties together the view, presenter and interactor of the group data screen in the base VIPER
 * style. The presenter turns user actions into interactor requests, and each request takes a
 * CommonCallback. The presenter then reports the outcome back through the matching success or
 * error method on View. The interface is package-private, so only classes in this package
 * implement or use it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

interface GroupDataContract {
    /**
     * Called by the presenter. Each success or error method carries the message to show, or the
     * result, for one request.
     */
    interface View extends PresentView<Presenter> {
        void loadViewGroupSuccess(ViewGroupDataModel viewGroupModel);

        void removeGroupDsSuccess();
        
        /**
         * Overload of the no-argument success call that also carries a message to show.
         */
        void removeGroupDsSuccess(String message);
        
        void removeGroupDsError(String message);

        void removeMemberDsSuccess(String message);

        void removeMemberDsError(String message);

        void setDataShareLeaderLayout(ArrayList<ViewGroupMemberListModel> dataLities);

        void setLimitDsSuccess(String message);

        void setLimitDsError(String message);

        void setDataDialogMember(ViewGroupMemberListModel viewGroupMemberListModel);

        void getDataRemainDsSucces(GetDataRemainDsResult result);

        void getDataRemainDsError(String message);

        void setAdapter(ListMembersAdapter listMembersAdapter);

        void setVisibleDeleteGroup(int visible);

        void setVisibleTabPacks(int visible);
    }

    /**
     * Entry point for view actions. removeMemberDs and setLimitDs take the token and phone numbers
     * from the caller rather than loading them.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void getViewGroupInfoDs(int pos);

        void showHistoryGroup();

        void removeGroupDs();

        void updateListDisplayedMember(boolean removeItem);

        void removeMemberDs(String token, String phone, String member_phone);

        void setLimitDs(String token, String phone, String member_phone, String limitData);

        void getDataRemainDs();

        void setMaxData();

        void reloadList();

        boolean isVisibleTabData();

        boolean isVisibleTabCtkm();

        void setCurrentPackageType(boolean isTab);

        String getCurrentPackageType();

        /**
         * Overload that names a member number, msisdn, in addition to the plain removeGroupDs().
         */
        void removeGroupDs(String msisdn);
    }

    /**
     * Network side of the contract. Each method only starts a request, and its result arrives
     * later through the callback.
     */
    interface Interactor extends IInteractor<Presenter> {
        void removeGroupDs(String key, CommonCallback<SimpleResult> callback);

        void removeMemberDs(String token, String phone, String member_phone, CommonCallback<SimpleResult> callback);

        void setLimitDs(String token, String phone, String member_phone, String limit,
                        CommonCallback<SimpleResult> callback);

        void getDataRemainDs(String key, CommonCallback<GetDataRemainDsResult> callback);

        /**
         * Same as the two-argument removeGroupDs, plus an msisdn sent with the request.
         */
        void removeGroupDs(String key,String msisdn, CommonCallback<SimpleResult> callback);
    }
}
