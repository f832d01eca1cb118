/*
 * Declares the VIPER roles for the search home data screen: the presenter picks which history or
 * data block the view shows and passes it the no-token settings result, and the interactor
 * declares nothing.
 */
package com.quarefen.myviettel.search_home.search_home_data;

import com.quarefen.myviettel.search_home.SearchHomePresenter;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface SearchHomeDataContract {
    interface View extends PresentView<Presenter> {
        void setTypeScreenSearch(String typeScreenSearch);
        void hideKeyboard();
        void showHisSearchFeature();
        void showHisSearchPackage();
        void showData();
        void getSettingNoneToken(SettingNoneTokenResult result);
    }

   interface Presenter extends IPresenter<View, Interactor> {
        SearchHomePresenter.ListenerKeyWordSearch getListener();
        /**
         * Returns the concrete presenter type, so setting the listener can be chained with further
         * calls.
         */
        SearchHomeDataPresenter setListener(SearchHomePresenter.ListenerKeyWordSearch Listener);
        void hideKeyboard();
        void getSettingNoneToken();
    }

    interface Interactor extends IInteractor<Presenter> {

     }
}
