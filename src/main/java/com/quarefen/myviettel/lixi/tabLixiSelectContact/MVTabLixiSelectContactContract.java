/*
 * Declares the VIPER contract for the contact picker. The presenter supplies the contact list, the
 * count already added elsewhere, the single-select flag, an optional notification text and the
 * listener that receives the result, while View and Interactor add nothing.
 */
package com.quarefen.myviettel.lixi.tabLixiSelectContact;

import com.quarefen.myviettel.lixi.LiXiPresenter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

interface MVTabLixiSelectContactContract {

    interface View extends PresentView<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {

        List<ContactSync2> getAllContacts();

        int getNumContactAdd();

        LiXiPresenter.OnChoosedContactListener getOnChoosedContactListener();

        String getTxtNotification();

        boolean isSingleSelect();

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
