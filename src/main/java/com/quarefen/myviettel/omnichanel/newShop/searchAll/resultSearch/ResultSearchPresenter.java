/*
 * Runs the result search: it sets up a one-page pager and then fetches data by one of two routes,
 * chosen by isSearchAll. With the flag set, it first requests a number list, which a captcha may
 * hold back, stores the numbers and then runs the combined search. Without the flag, the combined
 * search runs straight away. The combined search merges three results into a SearhAllResult and
 * broadcasts it on the default EventBus together with the stored numbers, instead of handing it to
 * the view.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcData;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearhAllResult;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadSearchEvent;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultProperSearch.ResultProperSearchPresenter;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ResultSearchPresenter extends Presenter<ResultSearchContract.View, ResultSearchContract.Interactor> implements ResultSearchContract.Presenter {
    private String keyword;
    private String province;
    private boolean isSearchAll;
    private int theme;
    /**
     * Filled only by a successful number lookup or a verified captcha; on the route without the
     * number lookup it stays empty and is sent empty with the search result.
     */
    private ArrayList<NumberModel> numberModels;
    private SearchFtthMcData searchFtthMcData;

    public ResultSearchPresenter(ContainerView containerView, String key, String province, boolean isSearchAll, int theme) {
        super(containerView);
        this.keyword = key;
        this.province = province;
        this.isSearchAll = isSearchAll;
        this.theme = theme;
    }

    @Override
    public void start() {
        numberModels = new ArrayList<>();
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new ResultProperSearchPresenter(mContainerView, 0, isSearchAll, keyword).getFragment());
        mView.setTablayout(new SectionsPagerAdapter(getFragment().getChildFragmentManager(), fragmentArrayList), isSearchAll, theme);

        if (isSearchAll) {
            // Example: with isSearchAll true, this asks for the numbers with isSingleRequest 10,
            // quantity 1 and sim 1, and only the success callback goes on to searchAll.
            getListNumber(keyword, 10, 1, 1, UserModel.loadData(getViewContext()).getToken());
        } else {
            searchAll(UserModel.loadData(getViewContext()).getToken(), keyword, province);
        }

    }

    @Override
    public void getListNumber(String keyword, int isSingleRequest, int quantity, int sim, String token) {
        // Without a connection the user gets a toast, and neither a request nor a progress
        // indicator is started.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getListNumber(keyword, isSingleRequest, quantity, sim, token, new CommonCallback<ListNumberResult>(getViewContext()) {
            @Override
            public void onError(Call<ListNumberResult> call) {
                super.onError(call);
                mView.hideProgress();
                // super.onError runs first so the base callback's handling is kept; the screen
                // then drops the progress indicator and shows a fixed busy message.
                Toast.showToast(getActivity(), "Hệ thống đang bận. Vui lòng thử lại sau!");
            }

            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);

                // If the view is hidden by the time the reply arrives, the reply is dropped
                // without hiding the progress indicator or touching the numbers.
                if (mView.isViewHidden())
                    return;
                else {
                    mView.hideProgress();
                    // 99: captcha required, 0: success
                    if (response.body().getErrorCode() == 99) {
                        // The sim argument becomes the dialog's int, so when called from start the
                        // dialog opens with the keyword and 1; the search goes on only after
                        // onSuccessVerifyCaptcha.
                        mView.openCaptchaDialog(keyword, sim);
                    } else if (response.body().getErrorCode() == 0) {
                        if (mView.isViewHidden())
                            return;
                        else {
                            mView.hideProgress();
                            // Cleared before adding, so a repeated lookup replaces the numbers
                            // instead of appending to them.
                            numberModels.clear();
                            numberModels.addAll(response.body().getData());
                            // Uses the field keyword, not the keyword parameter it shadows, so
                            // this search always runs on the screen's own query.
                            searchAll(UserModel.loadData(getViewContext()).getToken(), ResultSearchPresenter.this.keyword, province);
                        }

                    } else {
                        // Any other error code shows the server's message and stops; the combined
                        // search does not run.
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }

            }
        });
    }

    @Override
    public void onSuccessVerifyCaptcha(ListNumberResult listNumberResult) {
        // The verified response replaces the numbers in the same way a direct success does; the
        // follow-up call is searchFtthMc rather than searchAll.
        numberModels.clear();
        numberModels.addAll(listNumberResult.getData());
        searchFtthMc(UserModel.loadData(getViewContext()).getToken(), keyword, province);
    }

    @Override
    public void searchFtthMc(String token, String finalKey, String province) {

    }

    @Override
    public void searchAll(String token, String finalKey, String province) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        MVGetShoppingProductByKeywordRequest request = new
                MVGetShoppingProductByKeywordRequest(token, finalKey, "20", "1", "");

        mInteractor.searchAll(token, finalKey, province, request, new Function<Object[], SearhAllResult>() {

                    @Override
                    public SearhAllResult apply(Object[] results) throws Exception {
                        SearhAllResult allResult = new SearhAllResult();
                        allResult.setSearchFtthMcResult((SearchFtthMcResult) results[0]);
                        allResult.setSearchUtilitiesResult((SearchUtilitiesResult) results[1]);
                        allResult.setProductResponse((MVGetShoppingProductByKeywordResponse) results[2]);
                        return allResult;
                    }
                },
                new Observer<SearhAllResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearhAllResult searhAllResult) {
                        // When Utils.isNullContext returns true for the fragment, all further work
                        // is skipped, so the progress indicator is not hidden and the event is not
                        // posted.
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        mView.hideProgress();
                        // The same numberModels list object goes out with the result, so on the
                        // route without a number lookup the subscribers get an empty list.
                        EventBus.getDefault().post(new LoadSearchEvent.OnLoadDataDone(searhAllResult, numberModels));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        // Errors only hide the progress indicator; no message is shown and no
                        // event is posted.
                        mView.hideProgress();
                    }

                    @Override
                    public void onComplete() {
                    }


                });
    }

    @Override
    public ResultSearchContract.Interactor onCreateInteractor() {
        return new ResultSearchInteractor(this);
    }

    @Override
    public ResultSearchContract.View onCreateView() {
        return ResultSearchFragment.getInstance();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public SectionsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at one, matching the single fragment added in start; any entries after the
            // first in the list are never paged.
            return 1;
        }

    }
}
