/*
 * Declares the view, presenter and interactor roles of the screen that sets per-member and shared
 * data limits for a group. The presenter builds the adapter and hands it to the view, toggles the
 * set button, and sends limits through the interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

interface SetMaxDataContract {
    interface View extends PresentView<Presenter> {
        void setAdapter(ListMaxDataAdapter listMaxDataAdapter);

        void setLimitDsSuccess(String value);
        void enableSetMaxBtn(boolean b);
    }

    interface Presenter extends IPresenter<View,Interactor> {
        void backClick();
        ArrayList<ViewGroupMemberListModel> getMemberList();
        void setDataClick();
        void setDataCommon(String s);
    }
    interface Interactor extends IInteractor<Presenter> {
        /**
         * Takes the user token, the joined member numbers and the joined limit text, and reports
         * the server reply to the callback.
         */
        void setLimitDs(String token, String nameMembers, String stringMaxData, CommonCallback<SimpleResult> commonCallback);
    }
}
