/*
 * Passes each data request straight to the static NetWorkController methods. It hands on the
 * presenter's callback unchanged, so responses reach the presenter without being touched here.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.suggestion;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SuggestionInteractor extends Interactor<SuggestionContract.Presenter> implements SuggestionContract.Interactor {

    /**
     * The owning presenter is kept by the base Interactor.
     */
    public SuggestionInteractor(SuggestionContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getSearchFeaturedKeywords(String channel, CommonCallback<SearchHighlightsResult> callback) {
        NetWorkController.getSearchFearutedKeywords(channel, callback);
    }

    @Override
    public void getSearchUtilities(String type, String token, CommonCallback<SearchUtilitiesResult> callback) {
        NetWorkController.getSearchUtilities(type, token, callback);
    }

}
