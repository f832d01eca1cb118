/*
 * Loads the service list for one category and feeds it to the view. start pushes the category
 * type, name and image id to the view. refresh resets the offset, then either fetches the
 * hot-service list through a cache or runs a paged search. loadMore continues the search from the
 * current offset. Paged results build up in serviceModelsListService while mOffsetListService
 * tracks how far paging has gone, and refresh, loadMore and searchService all share both.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHotHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ListServicePresenter extends Presenter<ListServiceContract.View, ListServiceContract.Interactor> implements ListServiceContract.Presenter {

    private String mCatType;
    private String mNameType;
    private int urlImgService;
    /**
     * Counts items, not pages: each successful search adds 20, the same number used as the page
     * size, so after a refresh and one loadMore it is 40.
     */
    private int mOffsetListService = 0;
    private ArrayList<ServiceModel> serviceModelsListService;

    public ListServicePresenter(String catType, String nameType, int service) {
        this.mCatType = catType;
        this.mNameType = nameType;
        this.urlImgService = service;
        serviceModelsListService = new ArrayList<>();

    }

    @Override
    public ListServiceContract.View onCreateView() {
        return ListServiceFragment.getInstance();
    }

    @Override
    public ListServiceContract.Interactor onCreateInteractor() {
        return new ListServiceInteractor(this);
    }

    @Override
    public void start() {
        mView.getType(mCatType, mNameType);
        mView.getImage(urlImgService);

    }

    @Override
    public void loadMore() {
        // Appends the next 20 results, passing the category as groupSubType with a null keyword
        // and group type.
        searchService(null, null, mCatType, 20, mOffsetListService, true);
    }

    @Override
    public void refresh() {
        mOffsetListService = 0;
        // The "hostest_service" category takes the cached hot-service path instead of a search;
        // mCatType must not be null here.
        if (mCatType.equals("hostest_service")) {
            getHomeServiceHot();
        } else {
            searchService(null, null, mCatType, 20, mOffsetListService, false);
        }
    }

    @Override
    public void searchService(String keyword, String groupType, String groupSubType, int size, int page, boolean hasLoadMoreListService) {
        // When offline, only a toast appears: no progress bar, and the list and offset stay as
        // they were.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar();
        mInteractor.searchServiceListService(UserModel.loadData(getViewContext()).getToken(), keyword, groupType, groupSubType, size, page, new CommonCallback<SearchServiceResult>(getViewContext()) {
            @Override
            public void onError(Call<SearchServiceResult> call) {
                super.onError(call);
                // Skips all view updates if the fragment's context is gone by the time the
                // response arrives.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgressBar();

            }

            @Override
            public void onSuccess(Call<SearchServiceResult> call, Response<SearchServiceResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgressBar();

                ArrayList<ServiceModel> services = response.body().getData();

                // Example: refresh clears the list and adds the first page, moving the offset from
                // 0 to 20; loadMore then appends the next page and moves it to 40.
                if (!hasLoadMoreListService) {
                    serviceModelsListService.clear();
                }
                serviceModelsListService.addAll(services);
                // The step is fixed at 20 even when fewer items came back.
                mOffsetListService = mOffsetListService + 20;

                mView.setData(serviceModelsListService);
            }
        });
    }

    @Override
    public void getHomeServiceHot() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String cacheKey;
        CachedResponseCallback.CacheType cacheType;
        String token;
        UserModel userModel = UserModel.loadData(getViewContext());
        // A logged-in user gets a cache key built from the phone number, an in-session cache and
        // the user's token. Otherwise, all anonymous users share one key with a time-based cache
        // and an empty token.
        if ((userModel.getToken() != null) && !userModel.getToken().isEmpty()) {
            cacheKey = ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("SERVICE_HOT_HOME_"));
            cacheType = CachedResponseCallback.CacheType.InSession;
            token = userModel.getToken();
        } else {
            cacheKey = "SERVICE_HOT_MASS";
            cacheType = CachedResponseCallback.CacheType.ByTime;
            token = "";
        }
        mView.showProgressBar();
        new CachedResponseCallback<ServiceHotHomeResult>() {
            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(ngun.fwxn(3069));
            }

            @Override
            public String key() {
                return cacheKey;
            }

            @Override
            public CacheType cacheType() {
                return cacheType;
            }

            @Override
            public Call<ServiceHotHomeResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getServiceHotHome(token);
            }

            @Override
            public void onGetError() {
                mView.hideProgressBar();
            }

            @Override
            public void onGetResult(ServiceHotHomeResult hotServiceResult) {
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgressBar();
                ArrayList<ServiceModel> services = hotServiceResult.getData();
                // Hot results bypass serviceModelsListService and the offset, so a later loadMore
                // on this category searches from offset 0 and appends to an empty list.
                mView.setData(services);
            }
        }.loadCacheOrCallApi();
    }
}
