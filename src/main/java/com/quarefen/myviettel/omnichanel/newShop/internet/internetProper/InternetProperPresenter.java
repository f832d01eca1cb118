/*
 * Drives one result page. It waits for the search-done event, picks one category from the result
 * according to its type, wraps it in a list adapter and passes the adapter to the view. Tapping an
 * item opens the detail screen at that position in the same category list. Tapping register opens
 * the registration dialog for that item.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetProper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcData;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.DetailPackagePresenter;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadDataSearchEvent;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InternetProperPresenter extends Presenter<InternetProperContract.View, InternetProperContract.Interactor> implements InternetProperContract.Presenter {
    /**
     * Replaced by each event, so the click handlers always read the latest result rather than the
     * one passed in.
     */
    private SearchFtthMcData searchFtthMcData;
    private RecyclerView.Adapter adapter;
    /**
     * Chooses the category: 2 for getFtth, 3 for getMultiScreen, 4 for getCombo. These match the
     * tab positions 0, 1 and 2.
     */
    private int type;
    public InternetProperPresenter(ContainerView containerView, SearchFtthMcData searchFtthMcData, int type) {
        super(containerView);
        this.searchFtthMcData = searchFtthMcData;
        this.type = type;
    }


    @Override
    public void start() {

    }

    @Override
    public InternetProperContract.Interactor onCreateInteractor() {
        return new InternetProperInteractor(this);
    }

    @Override
    public InternetProperContract.View onCreateView() {
        return InternetProperFragment.getInstance();
    }

    /**
     * Runs on the main thread, so building the adapter and setting it on the view touch the UI
     * safely from an event posted on a network callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataDone(LoadDataSearchEvent.OnLoadDataDone event) {
        searchFtthMcData = event.searchFtthMcData;
        searchFtthMcData.toString();
        // For example, type 3 builds the adapter over getMultiScreen. Its handlers then look up
        // the clicked position in that same list, so the item indices line up.
        if (type==2) {
            adapter = new ListInternetProperAdapter(getViewContext(), searchFtthMcData.getFtth(), new ListInternetProperAdapter.InternetClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Passes the whole category list and the position, so the detail screen knows
                    // which item was tapped within that list.
                    DetailPackagePresenter presenter = new DetailPackagePresenter(mContainerView, searchFtthMcData.getFtth(), position);
                    presenter.pushView();

                }

                @Override
                public void onRegisterClick(View view, int position) {
                    // The item is read from the current data at click time, by the position the
                    // holder reports.
                    FtthComboMuntiScreenModel item = searchFtthMcData.getFtth().get(position);
                    DialogUtils.registerCoDinh(getViewContext(), item);
                }
            });
        }
        else if (type==3){
            adapter = new ListInternetProperAdapter(getViewContext(), searchFtthMcData.getMultiScreen(), new ListInternetProperAdapter.InternetClickListener() {
                @Override
                public void onClick(View view, int position) {
                    DetailPackagePresenter presenter = new DetailPackagePresenter(mContainerView, searchFtthMcData.getMultiScreen(), position);
                    presenter.pushView();
                }

                @Override
                public void onRegisterClick(View view, int position) {
                    FtthComboMuntiScreenModel item = searchFtthMcData.getMultiScreen().get(position);
                    DialogUtils.registerCoDinh(getViewContext(), item);
                }
            });
        }
        else if (type==4){
            adapter = new ListInternetProperAdapter(getViewContext(), searchFtthMcData.getCombo(), new ListInternetProperAdapter.InternetClickListener() {
                @Override
                public void onClick(View view, int position) {
                    DetailPackagePresenter presenter = new DetailPackagePresenter(mContainerView, searchFtthMcData.getCombo(), position);
                    presenter.pushView();
                }

                @Override
                public void onRegisterClick(View view, int position) {
                    FtthComboMuntiScreenModel item = searchFtthMcData.getCombo().get(position);
                    DialogUtils.registerCoDinh(getViewContext(), item);
                }
            });
        }
        // Runs for every type. If no branch matched, the previous adapter, or null, is set.
        mView.setAdapter(adapter);
    }
}
