/*
 * Declares the view, interactor and presenter roles for the package detail screen; the only call
 * defined here is the view's showListPackage, which receives the whole list and the index of the
 * page to open first.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.detail_package;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface DetailPackageFMCContract {

    interface View extends PresentView<DetailPackageFMCContract.Presenter> {

        void showListPackage(List<GetProductPackFmcResult.Data> listData, int currentPos);
    }

    interface Interactor extends IInteractor<DetailPackageFMCContract.Presenter> {

    }

    interface Presenter extends IPresenter<DetailPackageFMCContract.View, DetailPackageFMCContract.Interactor> {

    }

}
