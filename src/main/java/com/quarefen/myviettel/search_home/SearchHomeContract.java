/*
 * Defines the contract that ties the search screen's view, presenter and interactor together. The
 * presenter asks the interactor for network searches and receives each answer through a
 * CommonCallback. It then pushes results, detail items and fragment switches to the view. Search
 * and suggestion requests carry an account type string alongside the keyword.
 */
package com.quarefen.myviettel.search_home;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

interface SearchHomeContract {

    /**
     * Callbacks through which the presenter delivers search results, detail items and fragment
     * changes to the screen.
     */
    interface View extends PresentView<Presenter> {

        void vtSearchAllV2Result(VtSearchAllResult.Data data, String keyWordSearch);

        void vtSearchDetailFeatureResult(GetKeywordHotResult.Feature dataResult);

        void vtSearchDetailDataResult(GetPromotionDataUssdResult.ListPromotionUssdModel dataResult);

        void vtSearchDetailVasResult(ServiceModel dataResult);

        void vtSearchDetailNewsResult(ArticleModel.Article dataResult);

        void vtSearchFeature(List<GetKeywordHotResult.Feature> dataResult, String keyWord);

        void vtSearchPackage(List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataResult, String keyWord);

        void switchFragment(Fragment fragment, int position);

        int getPosition();

        void vtSearchViettelPlus(List<VtIdHomeResult.Voucher> dataResult, String keyWord);

        void vtSearchDetailViettelPlusResult(VtIdHomeResult.Voucher data);

        void getSettingNoneToken(SettingNoneTokenResult data);

        void callAllAPISuccess();

        void callAPIRefreshDataSuccess();

        void callAPIRefreshVASSuccess(String type);

        SearchHomePresenter.ListenerKeyWordSearch getmListener();

        void vtResultSearchSuggest(SearchSuggestV2Result.Data data);

        void setTypeScreenSearch(String typeScreenSearch);
    }

    /**
     * Search operations and screen switches that the view triggers. The presenter also exposes the
     * account type and screen type it was configured with.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        void getSettingNoneToken();

        void vtSearchAllV2(String keyWord, String typeAccount, boolean isCallFromLogin);

        /**
         * Takes no account type, unlike the interactor's detail call, so the presenter has to
         * supply one when it forwards the request.
         */
        void vtSearchDetail(String keyWord, String idEnd);

        void searchSuggestionsV2(String keyWord, String typeAccount);

        void showSearchNoDatatFragment();

        void showSearchHomeDataFragment();

        void showSearchHomeResultDataFragment(String keyword);

        /**
         * Each of the three call methods reports completion through its matching view callback;
         * the refresh of value-added services is reported with its type.
         */
        void callAllAPI();

        void callAPIRefreshData();

        void callAPIRefreshVAS(String type);

        String getTypeScreenSearch();

        String getTypeAccount();
    }

    /**
     * Network access for the presenter; each request reports only through the callback it
     * receives.
     */
    interface Interactor extends IInteractor<Presenter> {

        void vtSearchAllV2(String keyWord, String typeAccount, CommonCallback<VtSearchAllResult> callback);

        void vtSuggestSearchV2(String keyWord, String typeAccount, CommonCallback<SearchSuggestV2Result> callback);

        /**
         * An id and the account type select the detail item, and its payload arrives untyped as
         * Object, so the receiver must work out which kind of item it is.
         */
        void vtSearchDetail(String keyWord, String idEnd, String typeAccount, CommonCallback<SearchDetailResult<Object>> callback);
    }
}
