/*
 * Runs the search screen. On start it passes the screen type to the view and loads a no-token
 * settings response through a cache, keeping the history-day count and the result tab order.
 * typeScreenSearch decides which landing fragment fills view slot 1; results go in slot 2 and the
 * no-data fragment in slot 3. The same value sends each typed search to one of four search
 * requests. Hot keywords and service groups are stored on the hosting SearchHomeActivity, and a
 * counter compared with MAX_NUMBER_API_CALL decides when loading has finished and the landing
 * fragment is shown.
 */
package com.quarefen.myviettel.search_home;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.VtIdSearchPresenter;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.DataModelConvert;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.quarefen.myviettel.search_home.search_from_feature.SearchFromFeatureFragment;
import com.quarefen.myviettel.search_home.search_from_package.SearchFromPackageFragment;
import com.quarefen.myviettel.search_home.search_home_data.SearchHomeDataPresenter;
import com.quarefen.myviettel.search_home.search_home_result_data.SearchHomeResultDataPresenter;
import com.quarefen.myviettel.search_home.search_no_data.SearchNoDatatPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Expects getViewContext() to be a SearchHomeActivity, because several methods cast it directly to
 * read and write the shared lists, keyword data and result count.
 */
public class SearchHomePresenter extends Presenter<SearchHomeContract.View, SearchHomeContract.Interactor> implements SearchHomeContract.Presenter {
    private String typeAccount = "";
    private String typeScreenSearch = "";
    /**
     * Number of tracked calls finished since callAllAPI reset it to 0; hideProcess increments it
     * and compares it with MAX_NUMBER_API_CALL.
     */
    private int countAPI;
    /**
     * Set to 1 in callAllAPI. hideProcess tests for equality, so its completion steps run only on
     * the increment that reaches this value, not on later ones.
     */
    public int MAX_NUMBER_API_CALL;

    /**
     * The child presenters below are created on first use and then reused, so going back to a slot
     * shows the same fragment instead of a new one.
     */
    private SearchHomeDataPresenter searchHomeDataPresenter;
    private SearchHomeResultDataPresenter searchHomeResultDataPresenter;
    private SearchNoDatatPresenter searchNoDatatPresenter;
    VtIdSearchPresenter vtIdSearchPresenter;
    /**
     * Taken from the activity in callAllAPI and handed back to it through its setters once loading
     * completes.
     */
    private List<DataModelConvert> listData;
    private List<ServiceHomeData> listGTGT;
    private int countAPIRefresh;
    private int MAX_COUNT_API_REFRESH;
    /**
     * Result tab order from the settings response. It is cleared and refilled rather than
     * reassigned, so it is never null when passed to the result presenter.
     */
    private ArrayList<String> configPositionTabSearchAll = new ArrayList<>();

    @Override
    public SearchHomeContract.View onCreateView() {
        return SearchHomeFragment.getInstance();
    }

    @Override
    public SearchHomeContract.Interactor onCreateInteractor() {
        return new SearchHomeInteractor(this);
    }

    @Override
    public void start() {

        // The view gets the screen type before the settings request starts, so it can set itself
        // up before any data arrives.
        mView.setTypeScreenSearch(typeScreenSearch);
        getSettingNoneToken();
    }

    @Override
    public void back() {
        // Slot 1 is the landing fragment, so back from there closes the activity; from slot 2 or 3
        // it rebuilds the landing fragment for the current screen type.
        if (mView.getPosition() == 1) getViewContext().finish();
        else showSearchHomeDataFragment();
    }

    @Override
    public String getTypeAccount() {
        return typeAccount;
    }

    /**
     * Returns this so setters can be chained; it should be set before callAllAPI, which sends "1"
     * only when this equals "1" and "2" for anything else.
     */
    public SearchHomePresenter setTypeAccount(String typeAccount) {
        this.typeAccount = typeAccount;
        return this;
    }

    @Override
    public String getTypeScreenSearch() {
        // Maps null to "" so callers can compare the result without a null check.
        return typeScreenSearch == null ? "" : typeScreenSearch;
    }

    /**
     * Call before start, which hands this value to the view, and before any search, which is
     * routed by it.
     */
    public SearchHomePresenter setTypeScreenSearch(String typeScreenSearch) {
        this.typeScreenSearch = typeScreenSearch;
        return this;
    }

    public SearchHomePresenter() {
    }

    public SearchHomePresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void showSearchHomeDataFragment() {
        // Turning null into "" keeps the equals calls below from throwing; an empty or unknown
        // value falls through to the general landing fragment.
        if (typeScreenSearch == null) typeScreenSearch = "";
        if (typeScreenSearch.equals("SEARCH_FROM_PACKAGE")) {
            // The package and feature landing fragments are built fresh on every call, while the
            // other two branches reuse a stored presenter.
            SearchFromPackageFragment searchFromPackageFragment = SearchFromPackageFragment.newInstance();
            searchFromPackageFragment.setListener(mView.getmListener());
            mView.switchFragment(searchFromPackageFragment, 1);
        } else if (typeScreenSearch.equals("SEARCH_FROM_FEATURE")) {
            SearchFromFeatureFragment searchFromFeatureFragment = SearchFromFeatureFragment.newInstance();
            searchFromFeatureFragment.setListener(mView.getmListener());
            mView.switchFragment(searchFromFeatureFragment, 1);
        } else if (typeScreenSearch.equals("SEARCH_FROM_VIETTEL_PLUS")) {
            if (vtIdSearchPresenter == null) {
                vtIdSearchPresenter = new VtIdSearchPresenter(mContainerView).setListener(mView.getmListener());
            }
            // The screen type is applied again even when the presenter is reused, so it matches
            // the latest setting.
            vtIdSearchPresenter.setTypeScreenSearch(typeScreenSearch);
            mView.switchFragment(vtIdSearchPresenter.getFragment(), 1);
        } else {
            if (searchHomeDataPresenter == null) {
                searchHomeDataPresenter = new SearchHomeDataPresenter(mContainerView).setListener(mView.getmListener());
            }
            searchHomeDataPresenter.setTypeScreenSearch(typeScreenSearch);
            mView.switchFragment(searchHomeDataPresenter.getFragment(), 1);
        }
    }

    @Override
    public void showSearchHomeResultDataFragment(String keyWord) {
        if (searchHomeResultDataPresenter == null) {
            searchHomeResultDataPresenter = new SearchHomeResultDataPresenter(mContainerView);
        }
        // Keyword, screen type and tab order are set before the switch, so the reused presenter
        // shows the newest search; a second search for "data" replaces the earlier keyword.
        searchHomeResultDataPresenter.setKeyword(keyWord);
        searchHomeResultDataPresenter.setTypeScreenSearch(typeScreenSearch);
        searchHomeResultDataPresenter.setConfigPositionTabSearchAll(configPositionTabSearchAll);
        mView.switchFragment(searchHomeResultDataPresenter.getFragment(), 2);
    }

    @Override
    public void showSearchNoDatatFragment() {
        if (searchNoDatatPresenter == null) {
            searchNoDatatPresenter = new SearchNoDatatPresenter(mContainerView);
        }
        mView.switchFragment(searchNoDatatPresenter.getFragment(), 3);
    }

    /**
     * Counts one finished call. When the count reaches the expected total it closes the progress
     * dialog, shows the landing fragment, returns both lists to the activity and tells the view
     * that loading succeeded. With MAX_NUMBER_API_CALL at 1, the hot-keyword response alone is
     * enough.
     */
    private void hideProcess() {
        countAPI++;
        if (countAPI == MAX_NUMBER_API_CALL) {
            DialogUtils.dismissProgressDialog();
            showSearchHomeDataFragment();
            // An exception from the activity casts or setters is swallowed, so callAllAPISuccess
            // still runs.
            try {
                ((SearchHomeActivity) getViewContext()).setListData(listData);
                ((SearchHomeActivity) getViewContext()).setListGTGT(listGTGT);
            } catch (Exception ex) {
            }
            mView.callAllAPISuccess();
        }
    }

    @Override
    public void callAPIRefreshData() {

    }

    @Override
    public void callAPIRefreshVAS(final String phone) {
        // The activity's list is cleared before the request, so an error or a rejected response
        // leaves it empty.
        listGTGT = ((SearchHomeActivity) getViewContext()).getListGTGT();
        listGTGT.clear();
        DialogUtils.showProgressDialog(getViewContext());
        final UserModel userModel = UserModel.loadData(getViewContext());

        // The InSession cache can serve a repeat request in the same session without a network
        // call.
        new CachedResponseCallback<ServiceHomeResult>() {

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("SERVICE_HOME_");
                // The key is "SERVICE_HOME_" plus the phone number added by appendPhoneNumber, so
                // different numbers do not share a cached result.
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                return com.quarefen.myviettel.network.NetWorkController.getServiceHomeCall(userModel.getToken());
            }

            @Override
            public void onGetResult(ServiceHomeResult result) {
                DialogUtils.dismissProgressDialog();
                // hideProcess runs before the context check, so the counter advances even if the
                // activity has gone.
                hideProcess();
                if (Utils.isNullContext(getViewContext())) return;

                ArrayList<ServiceHomeData> data = result.getData();
                // Only errorCode 0 with non-empty data is accepted, and groups whose service list
                // is null or empty are dropped; from three groups with one empty, two are kept.
                if (data != null && !data.isEmpty() && result.getErrorCode() == 0) {
                    ArrayList<ServiceHomeData> list = new ArrayList<>();
                    for (ServiceHomeData serviceHomeData : data) {
                        if (serviceHomeData != null && serviceHomeData.getServices() != null && !serviceHomeData.getServices().isEmpty()) {
                            list.add(serviceHomeData);
                        }
                    }
                    listGTGT.addAll(list);
                }
                ((SearchHomeActivity) getViewContext()).setListGTGT(listGTGT);
                mView.callAPIRefreshVASSuccess(phone);
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                hideProcess();
            }
        }.loadCacheOrCallApi();

    }

    private void hideProcessRefreshData() {
        countAPIRefresh++;
        if (countAPIRefresh == MAX_COUNT_API_REFRESH) {
            DialogUtils.dismissProgressDialog();
            ((SearchHomeActivity) getViewContext()).setListData(listData);
            mView.callAPIRefreshDataSuccess();
        }
    }

    @Override
    public void searchSuggestionsV2(String keyword, String t) {
        // The second argument is passed to the interactor unchanged.
        mInteractor.vtSuggestSearchV2(keyword, t, new CommonCallback<SearchSuggestV2Result>(getViewContext()) {
            @Override
            public void onSuccess(Call<SearchSuggestV2Result> call, Response<SearchSuggestV2Result> response) {
                super.onSuccess(call, response);
                // When body or data is missing, the view gets the data of a new
                // SearchSuggestV2Result, so a successful call always reaches the view.
                if (response.body() != null && response.body().getData() != null){
                    mView.vtResultSearchSuggest(response.body().getData());
                } else {
                    mView.vtResultSearchSuggest(new SearchSuggestV2Result().getData());
                }
            }

            @Override
            public void onError(Call<SearchSuggestV2Result> call) {
                // Only the base handling runs; the view is not called on error.
                super.onError(call);
            }
        });
    }

    @Override
    public void getSettingNoneToken() {
        // The dialog opens before the cache lookup and is closed in both the result and the error
        // path.
        DialogUtils.showProgressDialog(getViewContext());
        new CachedResponseCallback<SettingNoneTokenResult>() {

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                // A time-based cache: a stored result is reused until the interval from
                // CacheTimeFactory has passed, and only then is the request made.
                return CachedResponseCallback.CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(StringDecoder.decode(5422));
            }

            @Override
            public String key() {
                return StringDecoder.decode(5423);
            }

            @Override
            public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getSettingNoneToken("");
            }

            @Override
            public void onGetResult(SettingNoneTokenResult result) {
                DialogUtils.dismissProgressDialog();
                // On errorCode 0 the view gets the real result; otherwise it gets an empty
                // SettingNoneTokenResult, so the view receives exactly one object either way.
                if (result != null && result.getErrorCode() == 0) {
                    mView.getSettingNoneToken(result);
                    if (result.getData() != null) {
                        // The history-day count is saved in SharedPref under
                        // SEARCH_HOME_DAY_HISTORY.
                        new SharedPref(getViewContext()).put(GEMConstants.SEARCH_HOME_DAY_HISTORY, result.getData().getSearch_num_day_history());
                        // The tab order changes only when the server sends one; a null list keeps
                        // the previous order.
                        if (result.getData().getConfigPositionTabSearchAll() != null) {
                            configPositionTabSearchAll.clear();
                            configPositionTabSearchAll.addAll(result.getData().getConfigPositionTabSearchAll());
                        }
                    }
                } else {
                    mView.getSettingNoneToken(new SettingNoneTokenResult());
                }
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                mView.getSettingNoneToken(new SettingNoneTokenResult());
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void callAllAPI() {
        // The lists are read and the counter is reset before the network check, so even an offline
        // call resets the count.
        listData = ((SearchHomeActivity) getViewContext()).getListData();
        listGTGT = ((SearchHomeActivity) getViewContext()).getListGTGT();
        countAPI = 0;

        // When offline it shows a toast and returns before opening a dialog; hideProcess is not
        // reached, so this path does not show the landing fragment.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        MAX_NUMBER_API_CALL = 1;
        String typeAccount = "";
        // Any value other than "1", including the default "", sends "2".
        if (this.typeAccount.equals("1")) {
            typeAccount = "1";
        } else {
            typeAccount = "2";
        }

        com.quarefen.myviettel.network.NetWorkController.getKeywordHot(typeAccount, new CommonCallback<GetKeywordHotResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetKeywordHotResult> call, Response<GetKeywordHotResult> response) {

                // If the context is gone it returns without advancing the counter.
                if (Utils.isNullContext(getActivity())) return;
                if (response.body() != null && response.body().getData() != null && response.body().getErrorCode() == 0) {
                    GetKeywordHotResult.Data data = response.body().getData();
                    ((SearchHomeActivity) getViewContext()).setKeyWord(data);
                }

                // Runs whether or not the response was accepted, so one reply of any kind
                // completes loading.
                hideProcess();
            }

            @Override
            public void onError(Call<GetKeywordHotResult> call) {

                if (Utils.isNullContext(getActivity())) return;
                hideProcess();
            }

        });

    }

    /**
     * True only for an account where isDiDongAccount holds, the type is "ung_tien" or
     * "chuyen_tien", and the upper-cased service type equals "POST_PAID"; "post_paid" also
     * matches.
     */
    private boolean isShowUngTien(String type) {
        UserModel userModel = UserModel.loadData(getViewContext());
        if (userModel.isDiDongAccount() &&
                ("ung_tien".equals(type) || "chuyen_tien".equals(type)))
            return "POST_PAID".equals(userModel.getServiceType().toUpperCase());
        else return false;
    }

    /**
     * Callback for passing a chosen keyword back to a listener.
     */
    public interface ListenerKeyWordSearch {
        void onKeyWorkSearch(String keyword);
    }

    @Override
    public void vtSearchAllV2(String token, final String key, final boolean isAll) {
        // Offline, it returns before the tracking event is sent.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // The tracking step is wrapped in try so a failure there only prints a stack trace and the
        // search still runs.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SEARCH_KEY";
            trackingData.objectType = "SEARCH_KEY";
            EventData eventData = new EventData();
            eventData.eventCommand = key;
            trackingData.eventData = eventData;

            com.sellania.myviettel.app.ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (typeScreenSearch != null) {
            if (typeScreenSearch.equals("SEARCH_FROM_FEATURE")) {
                searchFeature(token, key, false);
            } else if (typeScreenSearch.equals("SEARCH_FROM_PACKAGE")) {
                searchPackage(token, key, false);
            } else if (typeScreenSearch.equals("SEARCH_FROM_VIETTEL_PLUS")) {
                searchViettelPlus(token, key, false);
            } else {
                searchAll(token, key, isAll);
            }
        } else {
            searchAll(token, key, isAll);
        }
    }

    /**
     * Resets the activity's result count before the request and sets it again from
     * number_services_view when the request succeeds.
     */
    private void searchAll(String token, final String key, boolean isAll) {
        ((SearchHomeActivity)getViewContext()).resetNumberResult();
        DialogUtils.showProgressDialog(getViewContext());
        // With isAll the keyword is wrapped in double quotes, so goi cuoc is sent as "goi cuoc".
        mInteractor.vtSearchAllV2(token, isAll ? "\"" + key + "\"" : key, new CommonCallback<VtSearchAllResult>(getViewContext()) {

            @Override
            public void onError(Call<VtSearchAllResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) return;
                // On error the view still gets the default data of a new VtSearchAllResult
                // together with the keyword.
                mView.vtSearchAllV2Result(new VtSearchAllResult().getData(), key);
            }

            @Override
            public void onSuccess(Call<VtSearchAllResult> call, Response<VtSearchAllResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) return;
                ((SearchHomeActivity)getViewContext()).setNumberResult(response.body().getNumber_services_view());
                mView.vtSearchAllV2Result(response.body().getData(), key);
            }
        });
    }

    /**
     * Searches with page 1 and type "feature". Success closes the dialog and passes the data to
     * the view; failure only closes the dialog.
     */
    private void searchFeature(String token, final String key, boolean isAll) {
        DialogUtils.showProgressDialog(getViewContext());
        com.sellania.myviettelV2.network.NetWorkController.vtSearchAllFeature(token, isAll ? "\"" + key + "\"" : key, 1, "feature", new CommonCallback<VtSearchAllFeatureResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<VtSearchAllFeatureResult> call, Response<VtSearchAllFeatureResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                mView.vtSearchFeature(response.body().getData(), key);
            }

            @Override
            public void onViettelFailure(Call<VtSearchAllFeatureResult> call, Response<VtSearchAllFeatureResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Same pattern as searchFeature with type "data"; the view gets the data only on success.
     */
    private void searchPackage(String token, final String key, boolean isAll) {
        DialogUtils.showProgressDialog(getViewContext());
        com.sellania.myviettelV2.network.NetWorkController.vtSearchAllDataPackage(token, isAll ? "\"" + key + "\"" : key, 1, "data", new CommonCallback<VtSearchAllDataPackageResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<VtSearchAllDataPackageResult> call, Response<VtSearchAllDataPackageResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                mView.vtSearchPackage(response.body().getData(), key);
            }

            @Override
            public void onViettelFailure(Call<VtSearchAllDataPackageResult> call, Response<VtSearchAllDataPackageResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Same pattern with type "viettel_plus"; on failure only the dialog is closed.
     */
    private void searchViettelPlus(String token, final String key, boolean isAll) {
        DialogUtils.showProgressDialog(getViewContext());
        com.sellania.myviettelV2.network.NetWorkController.vtSearchAllViettelPlus(token, isAll ? "\"" + key + "\"" : key, 1, "viettel_plus", new CommonCallback<VtSearchAllViettelPlusResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<VtSearchAllViettelPlusResult> call, Response<VtSearchAllViettelPlusResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                mView.vtSearchViettelPlus(response.body().getData(), key);
            }

            @Override
            public void onViettelFailure(Call<VtSearchAllViettelPlusResult> call, Response<VtSearchAllViettelPlusResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void vtSearchDetail(final String id, final String tag) {
        // The token is read from UserModel at call time, not passed in.
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();
        mInteractor.vtSearchDetail(token, tag, id, new CommonCallback<SearchDetailResult<Object>>(getViewContext()) {
            @Override
            public void onError(Call<SearchDetailResult<Object>> call) {
                super.onError(call);
            }

            @Override
            public void onViettelSuccess(Call<SearchDetailResult<Object>> call, Response<SearchDetailResult<Object>> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null && response.body().getData() != null) {
                    // tag is compared with five decoded constants in order. The first match picks
                    // the ConvertJson converter and the matching view method; a tag that matches
                    // none leads to no view call.
                    Object object = response.body().getData();
                    // convert the detail according to the tab it was requested for
                    if (tag.equals(StringDecoder.decode(5395))) {
                        GetKeywordHotResult.Feature service = ConvertJson.convertSearchDetailFeature(object);
                        mView.vtSearchDetailFeatureResult(service);
                    } else if (tag.equals(StringDecoder.decode(5394))) {
                        VtIdHomeResult.Voucher voucher = ConvertJson.convertSearchDetailViettelPlus(object);
                        mView.vtSearchDetailViettelPlusResult(voucher);
                    } else if (tag.equals(StringDecoder.decode(5393))) {
                        ServiceModel vas = ConvertJson.convertSearchDetailVas(object);
                        mView.vtSearchDetailVasResult(vas);
                    } else if (tag.equals(StringDecoder.decode(5392))) {
                        GetPromotionDataUssdResult.ListPromotionUssdModel data = ConvertJson.convertSearchDetailData(object);
                        mView.vtSearchDetailDataResult(data);
                    } else if (tag.equals(StringDecoder.decode(5391))) {
                        ArticleModel.Article article = ConvertJson.convertSearchDetailNews(object);
                        mView.vtSearchDetailNewsResult(article);
                    }

                } else {
                    // A missing body or data shows a toast instead of any detail.
                    Toast.customToastFullContent(getViewContext(), getActivity().getString(R.string.text_note_search_detail_not_response), Toast.LENGTH_SHORT);
                }

            }
        });

    }
}
