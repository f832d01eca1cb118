/*
 * Drives the search home data screen. start picks the view block from the screen type set
 * beforehand, and getSettingNoneToken loads the no-token settings through a time-based cache or
 * the API. Every outcome of that load reaches the view's getSettingNoneToken with a non-null
 * result, an empty SettingNoneTokenResult taking the place of errors and nonzero error codes. The
 * keyword listener is only stored and handed back.
 */
package com.quarefen.myviettel.search_home.search_home_data;

import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.SearchHomePresenter;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import retrofit2.Call;

public class SearchHomeDataPresenter extends Presenter<SearchHomeDataContract.View, SearchHomeDataContract.Interactor>
        implements SearchHomeDataContract.Presenter {
    private SearchHomePresenter.ListenerKeyWordSearch mListener;
    /**
     * Starts empty, so start falls through to showData unless setTypeScreenSearch is called first;
     * a null set later also leads to showData.
     */
    private String typeScreenSearch = "";
    public SearchHomeDataPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public SearchHomePresenter.ListenerKeyWordSearch getListener(){
        return mListener;
    }

    @Override
    public void getSettingNoneToken(){
        new CachedResponseCallback<SettingNoneTokenResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                // The cache lifetime in seconds is looked up with the same string that key()
                // returns as the cache entry name.
                return CacheTimeFactory.getCacheTime("GET_SETTING_NONE_TOKEN_");
            }

            @Override
            public String key() {
                return "GET_SETTING_NONE_TOKEN_";
            }

            @Override
            public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .getSettingNoneToken("");
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                mView.getSettingNoneToken(new SettingNoneTokenResult());
            }

            @Override
            public void onGetResult(SettingNoneTokenResult data) {
                // An errorCode of 0 counts as success; a null body or any other code is replaced,
                // so errorCode 1 sends new SettingNoneTokenResult() to the view.
                if(data != null && data.getErrorCode() == 0){
                    mView.getSettingNoneToken(data);
                }
                else{
                    mView.getSettingNoneToken(new SettingNoneTokenResult());
                }
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public SearchHomeDataPresenter setListener(SearchHomePresenter.ListenerKeyWordSearch mListener){
        this.mListener = mListener;
        return this;
    }

    @Override
    public SearchHomeDataContract.Interactor onCreateInteractor() {
        return new SearchHomeDataInteractor(this);
    }

    @Override
    public SearchHomeDataContract.View onCreateView() {
        return SearchHomeDataFragment.getInstance();
    }

    public void setTypeScreenSearch(String typeScreenSearch){
        this.typeScreenSearch = typeScreenSearch;
    }

    @Override
    public void start() {
        // The view receives the type before any branch runs, even when it is null.
        mView.setTypeScreenSearch(this.typeScreenSearch);
        // The null check has to come before equals; SEARCH_FROM_FEATURE shows feature history,
        // SEARCH_FROM_PACKAGE shows package history, and anything else, such as the default empty
        // string, shows data.
        if(this.typeScreenSearch != null){
            if(this.typeScreenSearch.equals("SEARCH_FROM_FEATURE")) {
                mView.showHisSearchFeature();
            }
            else if(this.typeScreenSearch.equals("SEARCH_FROM_PACKAGE")) {
                mView.showHisSearchPackage();
            }
            else{
                mView.showData();
            }
        }
        else{
            mView.showData();
        }
    }
}
