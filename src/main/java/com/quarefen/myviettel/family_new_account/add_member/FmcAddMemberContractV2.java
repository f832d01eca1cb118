/*
 * VIPER contract for the add-member screen: the view receives the contact map, group id, free
 * mobile count, current member count and group fee through setUpData, while the presenter and
 * interactor add no methods.
 */
package com.quarefen.myviettel.family_new_account.add_member;

import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.HashMap;

public interface FmcAddMemberContractV2 {
    interface View extends PresentView<Presenter> {
        void setUpData(HashMap<String, NameContact> contacts, String groupId, Integer numFreeMobile, int currentMember, String feeIntoGroup);

    }

    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
