/*
 * Runs the search-results screen. Each request checks connectivity, shows the progress bar and
 * sends the user's token with keyword, category and paging to the interactor. The callback then
 * hides the progress bar and hands the view the merged list. The accumulated serviceModels list
 * and mOffsetSearchResult are shared across calls; refresh resets them and loadMore reads the
 * offset. The constructor also decodes a cached all-services JSON from SharedPref into
 * listServiceRegistered.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult;

import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResultPresenter extends Presenter<SearchResultContract.View, SearchResultContract.Interactor>
        implements SearchResultContract.Presenter {

    /**
     * Offset for the next loadMore. It advances by 20 per successful response, which is the fixed
     * page size used by both loadMore and refresh.
     */
    private int mOffsetSearchResult = 0;
    private String keyword;
    private String cat_type;
    private List<ServiceModel> listServiceRegistered = new ArrayList<>();
    private SharedPref mPref;
    private GetAllServiceResult.AllServiceModel allServiceModel;
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> serviceModels;

    public SearchResultPresenter(ContainerView containerView, String keyword, String cat_type) {
        super(containerView);

        this.keyword = keyword;
        this.cat_type = cat_type;
        serviceModels = new ArrayList<>();
        mPref = SharedPref.getInstance(getViewContext());
        // The cached JSON is parsed with Gson into AllServiceModel only when the "GetAllService"
        // key is present; otherwise listServiceRegistered stays an empty list.
        if (mPref.getString("GetAllService", null) != null) {
            listServiceRegistered.clear();
            allServiceModel = new Gson().fromJson( mPref.getString("GetAllService", null), new TypeToken<GetAllServiceResult.AllServiceModel>() {}.getType());
            listServiceRegistered = allServiceModel.getData();
        }
    }

    @Override
    public SearchResultContract.View onCreateView() {
        return SearchResultFragment.getInstance();
    }

    @Override
    public SearchResultContract.Interactor onCreateInteractor() {
        return new SearchResultInteractor(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void searchService(String keyword, String region, String catType, int limit, int offet, boolean isLoadMore) {
        // Without connectivity a toast is shown and no request is made, so the progress bar is
        // never shown and needs no hiding.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar();
        mInteractor.searchServiceResultPresenter(UserModel.loadData(getViewContext()).getToken(), keyword, region, catType, limit, offet, new CommonCallback<SearchServiceResult>(getViewContext()) {

            @Override
            public void onError(Call<SearchServiceResult> call) {
                super.onError(call);
                // If the fragment context is gone by the time the response arrives, the view is
                // left untouched.
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgressBar();
            }

            @Override
            public void onSuccess(Call<SearchServiceResult> call, Response<SearchServiceResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgressBar();
                ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> tempData = response.body().getData();
                // Example: refresh returns 20 items and the offset becomes 20; loadMore then
                // requests offset 20, appends, and the offset becomes 40. A response that is not a
                // load-more replaces the list and restarts the offset from 0 before adding 20.
                if (!isLoadMore) {
                    serviceModels.clear();
                    mOffsetSearchResult = 0;
                }
                serviceModels.addAll(tempData);
                // The offset grows by 20 even when fewer items came back.
                mOffsetSearchResult+=20;
                // Passes the same list instance every time, together with the keyword of this
                // request.
                mView.setData(serviceModels,keyword);

            }
        });

    }

    @Override
    public void loadMore() {
        // Region is always null here; the keyword and category come from the constructor.
        searchService(keyword,null,cat_type,20,mOffsetSearchResult,true);
    }

    @Override
    public void refresh() {
        searchService(keyword,null,cat_type,20,0,false);
    }
}
