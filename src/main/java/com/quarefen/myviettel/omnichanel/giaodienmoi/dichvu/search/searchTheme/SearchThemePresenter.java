/*
 * Feeds the theme screen. The constructor takes the hot-keyword result and the category list, and
 * start passes both to the view's getData, which copies them into the adapter's lists.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme;

import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

public class SearchThemePresenter extends Presenter<SearchThemeContract.View, SearchThemeContract.Interactor> implements SearchThemeContract.Presenter {
    private ArrayList<KeywordsHotData> keywordsHotDatas;
    private ArrayList<CatTypeModel> catTypeModels;


    public SearchThemePresenter(ContainerView containerView, KeywordsHotResult data, ArrayList<CatTypeModel> catTypeModels) {
        super(containerView);
        // Only the list inside the KeywordsHotResult is kept; the result object itself is not
        // stored.
        this.keywordsHotDatas = data.getData();
        this.catTypeModels = catTypeModels;
    }

    @Override
    public void start() {
        mView.getData(catTypeModels,keywordsHotDatas);
    }

    @Override
    public SearchThemeContract.Interactor onCreateInteractor() {
        return new SearchThemeInteractor(this);
    }

    @Override
    public SearchThemeContract.View onCreateView() {
        // A fresh SearchThemeFragment is created on each call.
        return SearchThemeFragment.getInstance();
    }
}
