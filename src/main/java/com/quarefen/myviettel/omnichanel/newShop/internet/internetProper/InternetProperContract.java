/*
 * Declares the view, presenter and interactor roles for one result page; the only page-specific
 * operation is the view's setAdapter.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetProper;

import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface InternetProperContract {

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface View extends PresentView<Presenter> {
        /**
         * Called again for each new result, so it must replace any adapter already shown.
         */
        void setAdapter(RecyclerView.Adapter adapter);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
