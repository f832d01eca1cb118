/*
 * Forwards each of the six search requests from the result screen to the matching
 * NetWorkController call. The token, keyword and type are passed through unchanged, and the
 * literal 1 is fixed as the third argument. No state is kept here: the presenter builds each
 * callback, and results reach it only asynchronously through that callback.
 */
package com.quarefen.myviettel.search_home.search_home_result_data;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

/**
 * Created by SearchHomeResultDataPresenter.onCreateInteractor, which hands itself to the base
 * Interactor constructor.
 */
class SearchHomeResultDataInteractor extends Interactor<SearchHomeResultDataContract.Presenter> implements SearchHomeResultDataContract.Interactor {

    public SearchHomeResultDataInteractor(SearchHomeResultDataContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void vtSearchFeature(String token, String keyword, String type, CommonCallback<VtSearchAllFeatureResult> callback) {
        // The third argument is the same literal 1 in all six calls, and the contract gives the
        // presenter no parameter to pass a different value.
        NetWorkController.vtSearchAllFeature(token, keyword, 1, type, callback);
    }

    @Override
    public void vtSearchPackage(String token, String keyword, String type, CommonCallback<VtSearchAllDataPackageResult> callback) {
        NetWorkController.vtSearchAllDataPackage(token, keyword, 1, type, callback);
    }

    @Override
    public void vtSearchViettelGTGT(String token, String keyword, String type, CommonCallback<VtSearchAllVasResult> callback) {
        NetWorkController.vtSearchAllVas(token, keyword, 1, type, callback);
    }

    @Override
    public void vtSearchViettelNews(String token, String keyword, String type, CommonCallback<VtSearchAllNewsResult> callback) {
        NetWorkController.vtSearchAllNews(token, keyword, 1, type, callback);
    }

    @Override
    public void vtSearchViettelPlus(String token, String keyword, String type, CommonCallback<VtSearchAllViettelPlusResult> callback) {
        NetWorkController.vtSearchAllViettelPlus(token, keyword, 1, type, callback);
    }

    @Override
    public void vtSearchViettelPromotion(String token, String keyword, String type, CommonCallback<VtSeachAllPromotionResult> callback) {
        NetWorkController.vtSearchAllPromotion(token, keyword, 1, type, callback);
    }
}
