/*
 * Declares the view, presenter and interactor roles of the data list screen. The presenter asks
 * the interactor for a Retrofit call and pushes results to the view through the adapter and the
 * no-data methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import retrofit2.Call;

interface ListDataContract {
    interface View extends PresentView<Presenter> {
        void setAdapter(ListDatasAdapter listDatasAdapter);

        void showNoData(String error);

        void hideNoData();

        void hideRefresh();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * When isSilent is true, the progress view is not shown, as with pull-to-refresh.
         */
        void getAllowDataTet(boolean isSilent);

        boolean isDataSuKien();
    }

    interface Interactor extends IInteractor<Presenter>{

        Call<GetAllowDataTetResult> getAllowDataTet(String token);
    }
}
