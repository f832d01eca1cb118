/*
 * VIPER contract for the internet main screen. The presenter loads provinces, runs searchFtthMc
 * for a province, and opens the province picker. The interactor makes the two network calls and
 * returns results through callbacks. The view receives the province list, and also a pager adapter
 * with the tab to start on.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetMain;

import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.Province;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince.ChooseProvincePresenter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for InternetMain screen
 * <p>
 */
interface InternetMainContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void getProvinces();

        void searchFtthMc(String token, String provinceId);

        void onChooseProvince(Province currentProvince, List<Province> mListProvinces, ChooseProvincePresenter.OnChoseProvinceListener mListener);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getProvinces(String token, ViettelCallback<GetProviceResult> responseCallback);

        /**
         * Takes a zone argument that the presenter's searchFtthMc does not expose, so its value is
         * chosen inside the presenter.
         */
        void searchFtthMc(String token, String provinceId, String zone, CommonCallback<SearchFtthMcResult> responseCallback);
    }

    interface View extends PresentView<Presenter> {
        void setProvinces(ArrayList<Province> listProvinceModels);

        /**
         * Receives the pager adapter built by the presenter and the index of the tab to show
         * first.
         */
        void setTabLayout(InternetMainPresenter.SectionsPagerAdapter mSectionPagerAdapter, int mTabCurrentPos);
    }
}
