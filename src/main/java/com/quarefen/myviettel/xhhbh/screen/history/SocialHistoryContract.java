/*
 * Contract tying together the social history screen's view, presenter and interactor. Only the
 * presenter adds a member: it builds a tab fragment for a tab index and wires in that tab's
 * listener.
 */
package com.quarefen.myviettel.xhhbh.screen.history;

import com.quarefen.myviettel.xhhbh.screen.tabsocial.TabSocialFragment;
import com.quarefen.myviettel.xhhbh.screen.tabsocial.TabSocialPresenter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SocialHistoryContract {

    interface View extends PresentView<Presenter>{
    }

    interface Presenter extends IPresenter<View, Interactor>{
        /**
         * status is a tab index from 0 to 2, which the presenter maps to a list type.
         */
        TabSocialFragment getTabSocialFragment(int status, TabSocialPresenter.OnGetListSocialListener listener);
    }

    interface Interactor extends IInteractor<Presenter>{
    }
}
