/*
 * Ties the add-member screen's view, presenter and interactor together; only the view declares a
 * method of its own.
 */
package com.quarefen.myviettel.family2019.add_member;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.HashMap;

public interface FmcAddMemberContract {
    interface View extends PresentView<Presenter> {
        /**
         * Hands the presenter's stored group data and contact map to the screen for display.
         */
        void setUpData(HashMap<String, String> contacts, String groupId, int numFreeMobile, int currentMember, String feeIntoGroup);
    }

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
