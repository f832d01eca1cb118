/*
 * Declares the VIPER roles for the search result screen, split into six search categories. For
 * each category the presenter method takes the keyword, its encoded form and a segment; the
 * interactor method of the same name takes those plus a CommonCallback typed to that category's
 * result, and the view method receives the result together with a segment string. The view can
 * also toggle a placeholder block per use-case code and is given the screen type, keyword and
 * segment list through showData.
 */
package com.quarefen.myviettel.search_home.search_home_result_data;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface SearchHomeResultDataContract {
    interface View extends PresentView<Presenter> {
        void vtSearchPackage(VtSearchAllDataPackageResult result,String segmentTypeSearch);
        void vtSearchFeature(VtSearchAllFeatureResult result,String segmentTypeSearch);
        void vtSearchViettelGTGT(VtSearchAllVasResult result,String segmentTypeSearch);
        void vtSearchViettelNews(VtSearchAllNewsResult result,String segmentTypeSearch);
        void vtSearchViettelPlus(VtSearchAllViettelPlusResult result,String segmentTypeSearch);
        void vtSearchViettelPromotion(VtSeachAllPromotionResult result,String segmentTypeSearch);
        /**
         * Takes a use-case code and a flag, so each block is shown or hidden on its own.
         */
        void isShowPlaceholderBlock(String userCaseCode,boolean isShow);
        void hideKeyboard();
        /**
         * Receives the segments as a List, unlike the single segment string each search call
         * takes.
         */
        void showData(String typeScreenSearch,String keywordSearch,List<String> listSegmentSearch);

    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Callers supply both the raw keyword and its encoded form; the contract does not derive
         * one from the other.
         */
        void vtSearchPackage(String keySearch,String enCodeKeySearch,String segmentSearch);
        void vtSearchFeature(String keySearch,String enCodeKeySearch,String segmentSearch);
        void vtSearchViettelGTGT(String keySearch,String enCodeKeySearch,String segmentSearch);
        void vtSearchViettelNews(String keySearch,String enCodeKeySearch,String segmentSearch);
        void vtSearchViettelPlus(String keySearch,String enCodeKeySearch,String segmentSearch);
        void vtSearchViettelPromotion(String keySearch,String enCodeKeySearch,String segmentSearch);
        void hideKeyboard();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Results come back only through the typed callback, since every interactor method returns
         * void.
         */
        void vtSearchPackage(String keySearch, String enCodeKeySearch, String segmentSearch, CommonCallback<VtSearchAllDataPackageResult> commonCallback);
        void vtSearchFeature(String keySearch, String enCodeKeySearch, String segmentSearch, CommonCallback<VtSearchAllFeatureResult> commonCallback);
        void vtSearchViettelGTGT(String keySearch, String enCodeKeySearch, String segmentSearch, CommonCallback<VtSearchAllVasResult> commonCallback);
        void vtSearchViettelNews(String keySearch, String enCodeKeySearch, String segmentSearch, CommonCallback<VtSearchAllNewsResult> commonCallback);
        void vtSearchViettelPlus(String keySearch, String enCodeKeySearch, String segmentSearch, CommonCallback<VtSearchAllViettelPlusResult> commonCallback);
        void vtSearchViettelPromotion(String keySearch, String enCodeKeySearch, String segmentSearch, CommonCallback<VtSeachAllPromotionResult> commonCallback);
    }
}
