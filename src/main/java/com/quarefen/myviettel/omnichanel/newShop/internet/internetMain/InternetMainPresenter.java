/*
 * Runs the internet shop screen: it fetches the province list for the picker, runs package
 * searches, and hosts a three-page tab adapter whose pages each show one category of the search
 * result. start builds the shared state, hands the adapter to the view and loads provinces. A
 * search result is kept in searchFtthMcData and broadcast on the default EventBus, and the page
 * presenters pick it up from there. Both network methods return early, showing only a toast, when
 * there is no connection.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetMain;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.Province;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcData;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadDataSearchEvent;
import com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince.ChooseProvincePresenter;
import com.quarefen.myviettel.omnichanel.newShop.internet.internetProper.InternetProperPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.adapter.BaseSpinerStringAdapter2;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class InternetMainPresenter extends Presenter<InternetMainContract.View, InternetMainContract.Interactor> implements InternetMainContract.Presenter {

    /**
     * Built in start and handed to the view with currentPage, so it is null until start has run.
     */
    SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Backs the province picker. The same list object is cleared and refilled on each successful
     * fetch rather than replaced.
     */
    private ArrayList<Province> provinces;
    private BaseSpinerStringAdapter2 provinceAdapter;
    /**
     * Tab index the view opens on first display, taken from the constructor and passed to
     * setTabLayout.
     */
    private int currentPage;
    /**
     * Latest search result, read by getItem when pages are built and replaced by each successful
     * search.
     */
    private SearchFtthMcData searchFtthMcData;



    public InternetMainPresenter(ContainerView containerView, int currentPage) {
        super(containerView);
        this.currentPage = currentPage;
    }

    @Override
    public void start() {
        // Created before getProvinces so the success callback always has a list to clear and fill.
        provinces = new ArrayList<>();
        sectionsPagerAdapter = new SectionsPagerAdapter(getFragment().getChildFragmentManager());
        // Set before the tab layout is attached, so any page built from the adapter receives an
        // empty data object instead of null.
        searchFtthMcData = new SearchFtthMcData();
        mView.setTabLayout(sectionsPagerAdapter, currentPage);
        getProvinces();
    }

    @Override
    public InternetMainContract.Interactor onCreateInteractor() {
        return new InternetMainInteractor(this);
    }

    @Override
    public InternetMainContract.View onCreateView() {
        return InternetMainFragment.getInstance();
    }


    @Override
    public void getProvinces() {
        // Without a connection only a toast is shown and the progress indicator is never started.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // The token comes from the stored user data and is read fresh on every call.
        mInteractor.getProvinces(UserModel.loadData(getViewContext()).getToken(), new ViettelCallback<GetProviceResult>() {
            @Override
            public void onViettelFailure(Call<GetProviceResult> call) {
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<GetProviceResult> call, Response<GetProviceResult> response) {
                // Only error code 0 counts as success. For example, with 5 provinces returned, the
                // list becomes 6 entries: the leading entry plus the 5 from the server.
                if (response.body().getErrorCode() == 0) {
                    mView.hideProgress();
                    provinces.clear();
                    // A leading entry with a null code goes first, ahead of the server's
                    // provinces.
                    provinces.add(new Province("Tất cả", null));
                    provinces.addAll(response.body().getData());
                    mView.setProvinces(provinces);
                }
            }
        });
    }

    @Override
    public void onChooseProvince(Province selectedProvince, List<Province> provinces, ChooseProvincePresenter.OnChoseProvinceListener listener) {
        ChooseProvincePresenter chooseProvincePresenter = new ChooseProvincePresenter(mContainerView, selectedProvince, provinces, listener);
        chooseProvincePresenter.pushView();
    }

    @Override
    public void searchFtthMc(String key, String provinceCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.searchFtthMc(key, null, provinceCode, new CommonCallback<SearchFtthMcResult>(getViewContext()) {
            @Override
            public void onError(Call<SearchFtthMcResult> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SearchFtthMcResult> call, Response<SearchFtthMcResult> response) {
                // Runs the base callback's own success handling before anything specific to this
                // screen.
                super.onSuccess(call, response);
                // When the view is hidden, the result is neither stored nor posted.
                if (mView.isViewHidden())
                    return;
                searchFtthMcData = response.body().getData();
                // The pages never get the result directly. Each page presenter receives it through
                // this event and rebuilds its own list.
                EventBus.getDefault().post(new LoadDataSearchEvent.OnLoadDataDone(searchFtthMcData));
                mView.hideProgress();



            }
        });
    }

    /**
     * Inner class, so getItem can reach mContainerView and the presenter's current
     * searchFtthMcData.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position maps to page type: 0 gives type 2, 1 gives 3 and 2 gives 4. The
            // fall-through return covers position 0 and any other value.
            switch (position) {
                case 1:
                    return new InternetProperPresenter(mContainerView,searchFtthMcData, 3).getFragment();
                case 2:
                    return new InternetProperPresenter(mContainerView,searchFtthMcData, 4).getFragment();
            }
            return new InternetProperPresenter(mContainerView, searchFtthMcData,2).getFragment();
        }
        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

    }


}
