/*
 * Holds the tag list fetched on start and swaps three child screens into layout_change:
 * suggestions built from the fetched tags, tags filtered by the typed keyword, and search results
 * for a keyword with the province and a theme. start asks for tags and shows suggestions right
 * away; the fetched result is stored later and broadcast as a LoadTagEvent. searchKey refills
 * resultTag, the list the filtered-tag screen is given.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll;

import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadTagEvent;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.nonSuggestion.NonSuggestionPresenter;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.ResultSearchPresenter;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.suggestion.SuggestionPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SearchAllPresenter extends Presenter<SearchAllContract.View, SearchAllContract.Interactor> implements SearchAllContract.Presenter {
    private GetTagsResult getTagsResult;
    private ArrayList<TagModel> resultTag = new ArrayList<>();

    private boolean isSearchAll;

    /**
     * OBJs is stored as the province and later passed to every results screen.
     */
    public SearchAllPresenter(ContainerView containerView, boolean isSearchAll, String OBJs) {
        super(containerView);
        this.isSearchAll = isSearchAll;
        this.province = OBJs;
    }

    @Override
    public SearchAllContract.View onCreateView() {
        return SearchAllFragment.getInstance();
    }

    @Override
    public SearchAllContract.Interactor onCreateInteractor() {
        return new SearchAllInteractor(this);
    }
    private String province;

    public static GetTagsResult getTagsResult(SearchAllPresenter instance) {
        return instance.getTagsResult;
    }

    public static void setTagsResult(SearchAllPresenter instance , GetTagsResult getTagsResult) {
        instance.getTagsResult = getTagsResult;
    }

    @Override
    public void start() {
        getTags();
        // The first suggestion screen gets getTagsResult as it stands when start runs; the fetched
        // tags are delivered afterwards through LoadTagEvent.
        new SuggestionPresenter(mContainerView,getTagsResult,isSearchAll).pushChildView(R.id.layout_change, getFragment().getFragmentManager());
    }

    @Override
    public void addNonSuggestionFragment(String keyword) {
        // resultTag is passed as the same list object that searchKey clears and refills before
        // each push.
        new NonSuggestionPresenter(mContainerView,resultTag,keyword,isSearchAll).pushChildView(R.id.layout_change,getFragment().getFragmentManager());
    }

    @Override
    public void addResultSearchFragment(String keyword,int theme) {
        new ResultSearchPresenter(mContainerView,keyword,province,isSearchAll,theme).pushChildView(R.id.layout_change, getFragment().getFragmentManager());
    }

    @Override
    public void addSuggestionFragment() {
        // Does nothing until tags have been stored, so going back to suggestions before the fetch
        // completes leaves the current child screen in place.
        if (getTagsResult != null) {
            Log.e(ngun.fwxn(898), getTagsResult.toString());
            new SuggestionPresenter(mContainerView,getTagsResult,isSearchAll).pushChildView(R.id.layout_change, getFragment().getFragmentManager());
        }
    }

    @Override
    public void getTags() {
        // When offline only a toast is shown and no fetch happens, so getTagsResult stays as it
        // was and searchKey will not push anything.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        } else {
            mView.showProgress();
            mInteractor.getTags(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetTagsResult>(getViewContext()) {
                @Override
                public void onError(Call<GetTagsResult> call) {
                    super.onError(call);
                    mView.hideProgress();
                }

                @Override
                public void onSuccess(Call<GetTagsResult> call, Response<GetTagsResult> response) {
                    super.onSuccess(call, response);
                    // The result is stored and broadcast only while the view is visible; if it is
                    // hidden the response is dropped and the progress indicator is left as is.
                    if (!mView.isViewHidden()) {
                        mView.hideProgress();
                        setTagsResult(SearchAllPresenter.this,response.body());
                        EventBus.getDefault().post(new LoadTagEvent.OnLoadDataDone(getTagsResult));
                    }

                }
            });
        }
    }

    @Override
    public void searchKey(String keyword) {
        // Builds a pattern from the lowercased keyword one character at a time, each quoted so
        // regex symbols match literally and wrapped in fixed fragments; lookingAt then requires a
        // match from the start of each lowercased tag name. The filtered-tag screen is pushed only
        // when tags are loaded; otherwise resultTag stays empty and nothing changes.
        resultTag.clear();
        String regex = "";
        char[] chars = keyword.toLowerCase().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            regex = regex + ngun.fwxn(899) + Pattern.quote(String.valueOf(chars[i])) + ngun.fwxn(900);
        }
        Pattern pattern = Pattern.compile(regex);

        if (getTagsResult != null) {
            for (TagModel model : getTagsResult.getData()) {
                if (model != null && model.getName() != null) {
                    Matcher matcher = pattern.matcher(model.getName().toLowerCase());
                    if (matcher.lookingAt()) {
                        resultTag.add(model);
                    }
                }

            }

            // add Non suggestion fragment

            addNonSuggestionFragment(keyword);


        }

    }
}
