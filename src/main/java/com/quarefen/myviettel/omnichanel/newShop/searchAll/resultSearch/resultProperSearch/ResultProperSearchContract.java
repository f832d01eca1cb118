/*
 * Declares the view, presenter and interactor roles for the search result screen. The view only
 * toggles a no-result state and accepts a ready-made RecyclerView adapter. The presenter and
 * interactor add nothing beyond their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultProperSearch;

import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ResultProperSearchContract {

    interface View extends PresentView<Presenter> {
        void showNoResult();

        void hideNoResult();

        void setListSearch(RecyclerView.Adapter adapter);
    }

    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
