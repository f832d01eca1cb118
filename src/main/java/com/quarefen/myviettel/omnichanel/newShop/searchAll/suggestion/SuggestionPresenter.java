/*
 * Requests search data and shapes it for the view. Each request first checks connectivity, asks
 * the interactor, and on success drops the result if the view is hidden. The featured keyword
 * request keeps one random entry, and the utilities request merges groups and items into one list.
 * Tags come from the result given to the constructor in start(), or from a LoadTagEvent while none
 * are held.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.suggestion;

import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsData;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadTagEvent;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class SuggestionPresenter extends Presenter<SuggestionContract.View, SuggestionContract.Interactor> implements SuggestionContract.Presenter {

    /**
     * This list is created in start(), and onDoneTagLoad reads it, so start() must run before any
     * LoadTagEvent arrives.
     */
    private ArrayList<TagModel> tagModels;
    private boolean isSearchAll;
    GetTagsResult getTagsResult;

    public SuggestionPresenter(ContainerView containerView, GetTagsResult evt, boolean isSearchAll) {
        super(containerView);
        this.isSearchAll = isSearchAll;
        mView.setIsSearchAll(isSearchAll);
        getTagsResult = evt;
    }

    @Override
    public SuggestionContract.Interactor onCreateInteractor() {
        return new SuggestionInteractor(SuggestionPresenter.this);
    }

    @Override
    public SuggestionContract.View onCreateView() {
        return SuggestionFragment.getInstance();
    }

    @Override
    public void getSearchFeaturedKeywords(String channel) {
        // When offline, a toast is shown, no request is made and the view is left unchanged.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mInteractor.getSearchFeaturedKeywords(channel, new CommonCallback<SearchHighlightsResult>(getViewContext()) {
            @Override
            public void onError(Call<SearchHighlightsResult> call) {
                super.onError(call);

                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SearchHighlightsResult> call, Response<SearchHighlightsResult> response) {
                super.onSuccess(call, response);

                // If the view is hidden, the result is dropped, so nothing is added to rows that
                // are no longer shown.
                if (mView.isViewHidden()) {
                    return;
                }

                mView.hideProgress();

                // Null or empty data leaves the view without a featured keyword row; this check
                // also keeps n above zero for nextInt.
                if (response.body().getData() == null || response.body().getData().isEmpty()) {
                    return;
                }

                ArrayList<SearchHighlightsData> list = new ArrayList<>();

                // Show one randomly picked featured keyword
                int n = response.body().getData().size();
                Random r = new Random();
                // nextInt(n) returns a value from 0 to n minus 1; with n = 5 the index is 0 to 4,
                // so exactly one keyword is sent.
                int index = r.nextInt(n);

                list.add(response.body().getData().get(index));

                mView.setFeaturedKeywords(list);
            }
        });

    }

    @Override
    public void getSearchUtilities(String type, String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // Both callbacks hide the progress indicator, except a success that arrives while the view
        // is hidden, which returns first.
        mView.showProgress();

        mInteractor.getSearchUtilities(type, token, new CommonCallback<SearchUtilitiesResult>(getViewContext()) {
            @Override
            public void onError(Call<SearchUtilitiesResult> call) {
                super.onError(call);

                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SearchUtilitiesResult> call, Response<SearchUtilitiesResult> response) {
                super.onSuccess(call, response);

                if (mView.isViewHidden()) {
                    return;
                }

                mView.hideProgress();

                // Groups come before items. For example, 2 groups and 3 items give 5 entries with
                // the groups at 0 and 1. When data is null, an empty list is still sent and the
                // view appends an empty row.
                ArrayList<Object> itemList = new ArrayList<>();

                if (response.body().getData() != null) {
                    if (response.body().getData().getListGroup() != null) {
                        itemList.addAll(response.body().getData().getListGroup());
                    }
                    if (response.body().getData().getListItem() != null) {
                        itemList.addAll(response.body().getData().getListItem());
                    }
                }

                mView.setSearchUtilities(itemList);
            }
        });
    }

    /**
     * This runs on the main thread. It takes the event's tags only while none are held, so
     * non-empty tags loaded in start() are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoneTagLoad(LoadTagEvent.OnLoadDataDone evt) {
        if (tagModels.isEmpty()) {
            tagModels = evt.getTagsResult.getData();
            Log.e("tagResult1",tagModels.toString());
            mView.setListTags(tagModels);
        }
    }

    @Override
    public void start() {
        // Resetting the list here lets onDoneTagLoad accept event tags when no constructor result
        // was given.
        tagModels = new ArrayList<>();
        if (getTagsResult != null) {
            tagModels = getTagsResult.getData();
            mView.setListTags(tagModels);
        }
    }

}
