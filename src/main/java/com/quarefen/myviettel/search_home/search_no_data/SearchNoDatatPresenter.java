/*
 * Wires the no-data search screen together: the base presenter gets its interactor and view from
 * the two factory methods here. Keyboard-hide requests are forwarded straight to the view. start
 * is empty, so the screen loads nothing when it starts.
 */
package com.quarefen.myviettel.search_home.search_no_data;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SearchNoDatatPresenter extends Presenter<SearchNoDatatContract.View, SearchNoDatatContract.Interactor> implements SearchNoDatatContract.Presenter {

    public SearchNoDatatPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public SearchNoDatatContract.Interactor onCreateInteractor() {
        return new SearchNoDatatInteractor(this);
    }

    @Override
    public SearchNoDatatContract.View onCreateView() {
        return SearchNoDatatFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
