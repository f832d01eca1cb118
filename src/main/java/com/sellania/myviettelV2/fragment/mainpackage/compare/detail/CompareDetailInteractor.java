/*
 * Interactor for the compare-detail screen that adds nothing to the base Interactor beyond handing
 * it the presenter.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.gemvietnam.base.viper.Interactor;

public class CompareDetailInteractor extends Interactor<CompareDetailContract.Presenter> implements CompareDetailContract.Interactor {

    public CompareDetailInteractor(CompareDetailContract.Presenter presenter) {
        super(presenter);
    }
}
