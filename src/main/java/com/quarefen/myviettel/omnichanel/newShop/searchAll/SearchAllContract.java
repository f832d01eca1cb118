/*
 * Declares the three roles of the search screen: a view, a presenter that loads tags, filters them
 * by keyword and swaps the suggestion, filtered-tag and result child screens, and an interactor
 * that fetches tags with a user token and reports back through a callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll;

import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SearchAllContract {
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, SearchAllContract.Interactor> {
        void getTags();

        void searchKey(String keyword);

        void addNonSuggestionFragment(String keyword);

        void addResultSearchFragment(String KEYWORD_ID, int THEME);

        void addSuggestionFragment();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getTags(String token, CommonCallback<GetTagsResult> callback);
    }
}
