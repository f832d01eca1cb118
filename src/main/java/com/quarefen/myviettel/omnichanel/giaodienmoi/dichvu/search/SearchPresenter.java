/*
 * Coordinates the search screen. start fetches hot keywords, caches them and shows the themes
 * screen, and searchKey filters the cached keywords into resultTag as the user types. Each add
 * method builds a child presenter and pushes its view into R.id.layout_change. Child screens get
 * their data at construction: the themes screen gets the cached result and category types, the
 * keyword list gets resultTag and the typed text, and the results screen gets the keyword and
 * category type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult.SearchResultPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchSuggestion.SearchSuggestionPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme.SearchThemePresenter;
import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class SearchPresenter extends Presenter<SearchContract.View, SearchContract.Interactor>
        implements SearchContract.Presenter {
    /**
     * Stays null until the first successful fetch; addSuggestionFragment and searchKey both check
     * it before use.
     */
    private KeywordsHotResult keywordsHotResult;
    /**
     * Holds the matches from the last searchKey call; it is cleared and refilled on each call and
     * handed to every keyword-list presenter built here.
     */
    private ArrayList<KeywordsHotData> resultTag;
    private ArrayList<CatTypeModel> catTypeModels;

    public SearchPresenter(ContainerView mContainerView, ArrayList<CatTypeModel> catTypeModels) {
        super(mContainerView);
        this.catTypeModels = catTypeModels;
        resultTag = new ArrayList<>();
    }

    @Override
    public SearchContract.View onCreateView() {
        return SearchFragment.getInstance();
    }

    @Override
    public SearchContract.Interactor onCreateInteractor() {
        return new SearchInteractor(this);
    }

    @Override
    public void addNonSuggestionFragment(String keyword) {
        SearchSuggestionPresenter suggestionPresenter = new SearchSuggestionPresenter(mContainerView, resultTag, keyword);
        suggestionPresenter.pushChildView(R.id.layout_change, getFragment().getFragmentManager());
    }

    @Override
    public void addResultSearchFragment(String keyword, String cat_type) {

        SearchResultPresenter resultPresenter = new SearchResultPresenter(mContainerView, keyword,cat_type);
        resultPresenter.pushChildView(R.id.layout_change, getFragment().getFragmentManager());
    }

    @Override
    public void addSuggestionFragment() {
        // Does nothing until the hot keywords have loaded and a category list is present, so
        // clearing the field before the fetch finishes leaves the current child screen in place.
        if(mContainerView!=null && keywordsHotResult!=null &&catTypeModels!=null) {
            SearchThemePresenter themePresenter = new SearchThemePresenter(mContainerView, keywordsHotResult, catTypeModels);
            themePresenter.pushChildView(R.id.layout_change, getFragment().getFragmentManager());
        }
    }

    @Override
    public void getTags() {
        // Without a connection, a toast is shown and neither the progress indicator nor the
        // request is started.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getTags(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<KeywordsHotResult>(getViewContext()) {
            @Override
            public void onError(Call<KeywordsHotResult> call) {
                super.onError(call);
                // When Utils.isNullContext reports that the fragment has no context, the callback
                // returns before touching the view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<KeywordsHotResult> call, Response<KeywordsHotResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // The result is cached before addSuggestionFragment runs, because that method does
                // nothing while the cache is null.
                setKeywordsHotResult(SearchPresenter.this, response.body());
                addSuggestionFragment();
            }
        });
    }

    public static void setKeywordsHotResult(SearchPresenter searchPresenter, KeywordsHotResult keywordsHotResult) {
        searchPresenter.keywordsHotResult = keywordsHotResult;
    }
    public void searchKey(String key) {
        resultTag.clear();
        String stringPattern = "";
        // For key "Ab" the pattern becomes ".*" + quote("a") + ".*" + quote("b"). With lookingAt,
        // a keyword such as "xaxb" matches and "ba" does not, and quoting keeps characters like
        // "." literal.
        char[] tags = key.toLowerCase().toCharArray();
        for (int i = 0; i < tags.length; i++) {
            // each typed character must appear in order, with anything in between
            stringPattern += ".*" + Pattern.quote(String.valueOf(tags[i]));
        }
        Pattern pattern = Pattern.compile(stringPattern);
        // Before the first successful fetch, nothing matches and the keyword list gets an empty
        // list.
        if (keywordsHotResult != null && keywordsHotResult.getData() != null && !keywordsHotResult.getData().isEmpty()) {
            for (KeywordsHotData item : keywordsHotResult.getData()) {
                if (pattern.matcher(item.getKeywords().toLowerCase()).lookingAt()) {
                    resultTag.add(item);
                }
            }
        }
        // The keyword list is pushed even when nothing matched.
        addNonSuggestionFragment(key);
    }

    @Override
    public void start() {
        // Runs when the presenter starts; the themes screen first appears from this fetch's
        // success callback.
        getTags();
    }
}
