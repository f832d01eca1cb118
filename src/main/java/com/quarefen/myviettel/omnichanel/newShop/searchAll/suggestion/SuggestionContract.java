/*
 * The VIPER contract for the search suggestion screen. Requests go from the view to the presenter
 * to the interactor. Results come back through a CommonCallback to the presenter, which pushes
 * them into the view with the View setters.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.suggestion;

import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsData;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

interface SuggestionContract {

    interface View extends PresentView<Presenter> {

        void setListTags(ArrayList<TagModel> listTags);

        void setFeaturedKeywords(List<SearchHighlightsData> searchHighlightsDataList);

        /**
         * The flag arrives from the presenter's constructor, so it is set before the view builds
         * its list.
         */
        void setIsSearchAll(boolean isSearchAll);

        /**
         * Holds a mixed list: the presenter adds groups first and then items, so entries are not
         * of one type.
         */
        void setSearchUtilities(ArrayList<Object> itemList);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void getSearchFeaturedKeywords(String channel);

        void getSearchUtilities(String type, String token);
    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * The call returns at once; the result or error comes later through the callback.
         */
        void getSearchFeaturedKeywords(String channel, CommonCallback<SearchHighlightsResult> callback);

        void getSearchUtilities(String type, String token, CommonCallback<SearchUtilitiesResult> callback);
    }

}
