/*
 * Declares the three parts of the member-information screen. The View shows a member and reports
 * outcomes, the Presenter takes user actions, and the Interactor makes the network calls. Each
 * Interactor method gets a CommonCallback<SimpleResult> for its result, while the Presenter
 * methods take only strings, so the Presenter is where callbacks are turned into View updates.
 * removeMemberDs is overloaded by arity in both the Presenter and the Interactor: one form takes a
 * token and phone, the other a username, member and type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.memberinfor;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface MemberInforContract {
    interface Interactor extends IInteractor<Presenter> {
        void cancelInviteDs(String token, String phoneNumber, CommonCallback<SimpleResult> listener);
        void removeMemberDs(String token, String phoneNumber,CommonCallback<SimpleResult> listener);
        void setLimitDs(String token, String phoneNumber, String limit, String type, CommonCallback<SimpleResult> listener);
        void removeMemberDs(String username, String member, String type, CommonCallback<SimpleResult> listener);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void cancelInviteDs(String phoneNumber);
        void getViewGroupInfoDs();
        void removeMemberDs(String phoneNumber);
        void backClick();
        void setMaxDataClick();
        void removeMemberDs(String username, String member, String type);
        void setLimitDs(String username, String member, String limit, String type);
    }

    /**
     * MemberInforFragment implements this interface. Its two removeMemberDsSuccess overloads lead
     * to different flows: one leaves the screen at once and the other shows a popup first.
     */
    interface View extends PresentView<Presenter> {
        void setCurrentPosition(int position);
        void setCurrentPackage(ViewGroupDataModel data);
        void setLimitDsError(String message);
        void setLimitDsSuccess(String message);
        void setDataMember(ViewGroupMemberListModel data);
        void removeMemberDsError(String message);
        void removeMemberDsSuccess();
        void cancelInviteDsSuccess();
        void setCurrentItem(ViewGroupMemberListModel currentItem);
        void removeMemberDsSuccess(String message);
    }
}
