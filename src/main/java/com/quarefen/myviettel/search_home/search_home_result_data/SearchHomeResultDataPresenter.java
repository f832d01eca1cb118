/*
 * Drives the search result screen. It holds the keyword, screen type and tab order set by the
 * caller, shows them on start, then fetches only the result blocks the host activity has no data
 * for. start() picks, by screen type, which per-category search methods run. Each method shows a
 * placeholder for its block and asks the interactor for the network call; on success it hands the
 * body and keyword to the view, and on failure it hides the placeholder. The setters must run
 * before start(), which reads the fields once, and the view context must be a SearchHomeActivity
 * because start() casts it to read cached results.
 */
package com.quarefen.myviettel.search_home.search_home_result_data;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SearchHomeResultDataPresenter extends Presenter<SearchHomeResultDataContract.View, SearchHomeResultDataContract.Interactor> implements SearchHomeResultDataContract.Presenter {

    /**
     * Passed straight to the view in start(); it starts as an empty list, so showData receives
     * null only if the setter was given null.
     */
    private List<String> configPositionTabSearchAll = new ArrayList<>();
    private String keyword;
    /**
     * Compared against SEARCH_FROM_FEATURE, SEARCH_FROM_PACKAGE and SEARCH_FROM_VIETTEL_PLUS; any
     * other value, including null, selects the search-all path in start().
     */
    private String typeScreenSearch;

    public SearchHomeResultDataPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    public void setConfigPositionTabSearchAll(List<String> configPositionTabSearchAll) {
        this.configPositionTabSearchAll = configPositionTabSearchAll;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTypeScreenSearch(String typeScreenSearch) {
        this.typeScreenSearch = typeScreenSearch;
    }

    @Override
    public void start() {
        // The saved user's token is read once here, and every search started below uses this same
        // token.
        String token = UserModel.loadData(getViewContext()).getToken();
        // The view receives typeScreenSearch before the null check below, so it may see null here.
        mView.showData(keyword, typeScreenSearch, configPositionTabSearchAll);
        // Replacing null with an empty string keeps the equals calls below from throwing; an empty
        // or unknown value falls through to the search-all branch.
        if (typeScreenSearch == null) {
            typeScreenSearch = "";
        }
        if (typeScreenSearch.equals("SEARCH_FROM_FEATURE")) {
            List<GetKeywordHotResult.Feature> resultBody = ((SearchHomeActivity) getViewContext()).getFeatureResult();
            // Only fetches when the activity has nothing cached: a null list or one of size 0
            // triggers a request, while a list of 3 items sends no request at all.
            if (resultBody == null || resultBody.size() == 0) {
                vtSearchFeature(token, keyword, "feature");
            }
        } else if (typeScreenSearch.equals("SEARCH_FROM_PACKAGE")) {
            List<GetPromotionDataUssdResult.ListPromotionUssdModel> resultBody = ((SearchHomeActivity) getViewContext()).getListPackage();
            if (resultBody == null || resultBody.size() == 0) {
                vtSearchPackage(token, keyword, "data");
            }
        } else if (typeScreenSearch.equals("SEARCH_FROM_VIETTEL_PLUS")) {
            List<VtIdHomeResult.Voucher> resultBody = ((SearchHomeActivity) getViewContext()).getListViettelPlus();
            if (resultBody == null || resultBody.size() == 0) {
                vtSearchViettelPlus(token, keyword, "viettel_plus");
            }
        } else {
            // On the search-all path, each of the five categories is fetched only when its list is
            // present but empty. A null list is skipped, so that block gets no request and no
            // placeholder. Promotion results are never requested from start().
            VtSearchAllResult.Data data = ((SearchHomeActivity) getViewContext()).getVtSearchAllResult();
            if (data.getFeature() != null && data.getFeature().size() == 0){
                vtSearchFeature(token, keyword, "feature");
            }
            if (data.getDataPackage() != null && data.getDataPackage().size() == 0){
                vtSearchPackage(token, keyword, "data");
            }
            if (data.getViettelPlus() != null && data.getViettelPlus().size() == 0){
                vtSearchViettelPlus(token, keyword, "viettel_plus");
            }
            if (data.getVas() != null && data.getVas().size() == 0){
                vtSearchViettelGTGT(token, keyword, "vas");
            }
            if (data.getNews() != null && data.getNews().size() == 0){
                vtSearchViettelNews(token, keyword, "news");
            }
        }
    }

    @Override
    public void vtSearchFeature(String token, String keyword, String type) {
        // The placeholder is shown before the request, but only the failure path clears it here.
        // On success the body, which may be null, and the keyword go to the view.
        mView.isShowPlaceholderBlock("block_feature", true);
        mInteractor.vtSearchFeature(token, keyword, type, new CommonCallback<VtSearchAllFeatureResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<VtSearchAllFeatureResult> call, Response<VtSearchAllFeatureResult> response) {
                super.onViettelFailure(call, response);
                mView.isShowPlaceholderBlock("block_feature", false);
            }

            @Override
            public void onViettelSuccess(Call<VtSearchAllFeatureResult> call, Response<VtSearchAllFeatureResult> response) {
                super.onViettelSuccess(call, response);
                // keyword is the method parameter captured by the anonymous callback, not the
                // field, so the view is told which query this response answers.
                mView.vtSearchFeature(response.body(), keyword);
            }
        });
    }

    @Override
    public void vtSearchPackage(String token, String keyword, String type) {
        // Follows the same pattern as vtSearchFeature, using block_package as the placeholder key.
        mView.isShowPlaceholderBlock("block_package", true);
        mInteractor.vtSearchPackage(token, keyword, type, new CommonCallback<VtSearchAllDataPackageResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<VtSearchAllDataPackageResult> call, Response<VtSearchAllDataPackageResult> response) {
                super.onViettelFailure(call, response);
                mView.isShowPlaceholderBlock("block_package", false);
            }

            @Override
            public void onViettelSuccess(Call<VtSearchAllDataPackageResult> call, Response<VtSearchAllDataPackageResult> response) {
                super.onViettelSuccess(call, response);
                mView.vtSearchPackage(response.body(), keyword);
            }
        });
    }

    @Override
    public void vtSearchViettelGTGT(String token, String keyword, String type) {
        // On failure, the key of the hidden block comes from ngun.fwxn(173).
        mView.isShowPlaceholderBlock("block_gtgt", true);
        mInteractor.vtSearchViettelGTGT(token, keyword, type, new CommonCallback<VtSearchAllVasResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<VtSearchAllVasResult> call, Response<VtSearchAllVasResult> response) {
                super.onViettelFailure(call, response);
                mView.isShowPlaceholderBlock(ngun.fwxn(173), false);
            }

            @Override
            public void onViettelSuccess(Call<VtSearchAllVasResult> call, Response<VtSearchAllVasResult> response) {
                super.onViettelSuccess(call, response);
                mView.vtSearchViettelGTGT(response.body(), keyword);
            }
        });
    }

    @Override
    public void vtSearchViettelNews(String token, String keyword, String type) {
        mView.isShowPlaceholderBlock("block_news_promotion", true);
        mInteractor.vtSearchViettelNews(token, keyword, type, new CommonCallback<VtSearchAllNewsResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<VtSearchAllNewsResult> call, Response<VtSearchAllNewsResult> response) {
                super.onViettelFailure(call, response);
                mView.isShowPlaceholderBlock("block_news_promotion", false);
            }

            @Override
            public void onViettelSuccess(Call<VtSearchAllNewsResult> call, Response<VtSearchAllNewsResult> response) {
                super.onViettelSuccess(call, response);
                mView.vtSearchViettelNews(response.body(), keyword);
            }
        });
    }

    @Override
    public void vtSearchViettelPlus(String token, String keyword, String type) {
        // Reached from both the SEARCH_FROM_VIETTEL_PLUS branch and the search-all branch of
        // start(); on failure, the hidden block key comes from ngun.fwxn(172).
        mView.isShowPlaceholderBlock("block_viettel_plus", true);
        mInteractor.vtSearchViettelPlus(token, keyword, type, new CommonCallback<VtSearchAllViettelPlusResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<VtSearchAllViettelPlusResult> call, Response<VtSearchAllViettelPlusResult> response) {
                super.onViettelFailure(call, response);
                mView.isShowPlaceholderBlock(ngun.fwxn(172), false);
            }

            @Override
            public void onViettelSuccess(Call<VtSearchAllViettelPlusResult> call, Response<VtSearchAllViettelPlusResult> response) {
                super.onViettelSuccess(call, response);
                mView.vtSearchViettelPlus(response.body(), keyword);
            }
        });
    }

    @Override
    public void vtSearchViettelPromotion(String token, String keyword, String type) {
        // Unlike the other searches, no placeholder is shown and only success is overridden, so a
        // failure is left wholly to CommonCallback's own handling.
        mInteractor.vtSearchViettelPromotion(token, keyword, type, new CommonCallback<VtSeachAllPromotionResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<VtSeachAllPromotionResult> call, Response<VtSeachAllPromotionResult> response) {
                super.onViettelSuccess(call, response);
                mView.vtSearchViettelPromotion(response.body(), keyword);
            }
        });
    }

    @Override
    public SearchHomeResultDataContract.Interactor onCreateInteractor() {
        // The new interactor is given this presenter as its owner.
        return new SearchHomeResultDataInteractor(this);
    }

    @Override
    public SearchHomeResultDataContract.View onCreateView() {
        return SearchHomeResultDataFragment.getInstance();
    }

}
