/*
 * Ties the search screen's view, presenter and interactor together: the presenter swaps the child
 * screens and filters keywords, and the interactor fetches hot keywords with a user token.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search;

import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SearchContract {
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getTags();

        void addResultSearchFragment(String key, String catType);

        void addSuggestionFragment();

        /**
         * Filters the cached hot keywords by the typed characters and shows the matching list.
         */
        void searchKey(String charKey);

        void addNonSuggestionFragment(String charKey);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getTags(String token, CommonCallback<KeywordsHotResult> commonCallback);
    }
}
