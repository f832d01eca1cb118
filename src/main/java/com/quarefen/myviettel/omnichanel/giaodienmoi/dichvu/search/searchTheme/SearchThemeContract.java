/*
 * Declares the VIPER roles for the theme screen. The view receives the category list and the
 * hot-keyword list together through getData, and the presenter and interactor add nothing to their
 * base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme;

import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface SearchThemeContract {

    interface View extends PresentView<Presenter> {
        void getData(ArrayList<CatTypeModel> catTypeModels, ArrayList<KeywordsHotData> keywordsHotDatas);
    }

    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
