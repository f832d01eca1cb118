/*
 * Builds the result list for one search tab when a LoadSearchEvent.OnLoadDataDone arrives on the
 * event bus, choosing the adapter by the tab type given to the constructor. loadData stores the
 * event's FTTH data and lets setDataList turn the event into ordered section items plus a parallel
 * list of section codes. It then builds either a mixed-section adapter (type 0) or a single-list
 * adapter for FTTH, multi-screen or combo results. From the same data it sets the no-result state
 * and hands the adapter to the view. Click listeners read the stored fields back at click time to
 * switch tabs, open screens or post the chosen package.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultProperSearch;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchAllItem;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcData;
import com.quarefen.myviettel.omnichanel.newShop.InternetActivity;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.DetailPackageActivity;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.ChangeTabPositionEvent;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadSearchEvent;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListAllSearchAdapter;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListResultsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.MobilePackageActivity;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResultProperSearchPresenter extends Presenter<ResultProperSearchContract.View, ResultProperSearchContract.Interactor> implements ResultProperSearchContract.Presenter {

    /**
     * Which tab this presenter fills: 0 builds the mixed-section list, 2 the FTTH list, 3 the
     * multi-screen list, and any other value the combo list.
     */
    private int type;
    private String keyword;
    /**
     * For type 0, this decides two things. It picks between section-level navigation and opening
     * the internet screen by raw position. It also picks which data decides the no-result state.
     */
    private boolean isSearchAll;
    private ArrayList<NumberModel> numberModels;
    /**
     * Replaced on every event; the click handlers read it at click time rather than keeping the
     * list their adapter was built with.
     */
    private SearchFtthMcData searchFtthMcData;
    /**
     * Adapter from the latest event; each event builds a new one and gives it to the view.
     */
    private RecyclerView.Adapter adapter;
    // Section code of each item in the latest section list, in display order.
    private ArrayList<Integer> sectionCodes = new ArrayList<>();

    /**
     * Only stores the tab settings; nothing is shown until the first OnLoadDataDone event reaches
     * loadData.
     */
    public ResultProperSearchPresenter(ContainerView containerView, int type, boolean isSearchAll, String keyword) {
        super(containerView);
        this.type = type;
        this.isSearchAll = isSearchAll;
        this.keyword = keyword;
    }

    /**
     * Static accessors that take the presenter explicitly; the anonymous listeners pass
     * ResultProperSearchPresenter.this to read the current field values.
     */
    public static boolean getSearchAll(ResultProperSearchPresenter presenter) {
        return presenter.isSearchAll;
    }

    public static SearchFtthMcData getSearchFtthMcData(ResultProperSearchPresenter presenter) {
        return presenter.searchFtthMcData;
    }

    /**
     * Left empty because loading is driven only by the event bus subscription in loadData.
     */
    @Override
    public void start() {

    }

    @Override
    public ResultProperSearchContract.Interactor onCreateInteractor() {
        return new ResultProperSearchInteractor(this);
    }

    @Override
    public ResultProperSearchContract.View onCreateView() {
        return ResultProperSearchFragment.getInstance();
    }

    /**
     * Appends up to four sections to searchAllItems in fixed order: numbers (code 1), FTTH mobile
     * packages (2), utilities (3), products (4). Each is added only when its data is non-empty,
     * and its code goes into sectionCodes, so index i of both lists is the same section.
     * sectionCodes is cleared first so codes from an earlier event can't shift the mapping. The
     * caller must pass a fresh list, or items and codes fall out of step.
     */
    private void setDataList(ArrayList<SearchAllItem> searchAllItems, LoadSearchEvent.OnLoadDataDone dataDone) {
        sectionCodes.clear();
        if (dataDone.numberModels != null && !dataDone.numberModels.isEmpty()) {
            SearchAllItem item = new SearchAllItem(1);
            item.setNumberModels(dataDone.numberModels);
            searchAllItems.add(item);
            sectionCodes.add(1);
        }
        // Expects searhAllResult and its FTTH result object to be non-null, since both are
        // dereferenced without checks; only the data inside is tested.
        if (dataDone.searhAllResult.getSearchFtthMcResult().getData() != null && dataDone.searhAllResult.getSearchFtthMcResult().getData().getMobile() != null
                && !dataDone.searhAllResult.getSearchFtthMcResult().getData().getMobile().isEmpty()) {
            SearchAllItem item = new SearchAllItem(2);
            item.setSearchFtthMcData(dataDone.searhAllResult.getSearchFtthMcResult().getData());
            searchAllItems.add(item);
            sectionCodes.add(2);
        }
        // The utilities section is added when its data exists and at least one of its group list
        // or item list has entries.
        if (dataDone.searhAllResult.getSearchUtilitiesResult().getData() != null &&
                ((dataDone.searhAllResult.getSearchUtilitiesResult().getData().getListGroup() != null && !dataDone.searhAllResult.getSearchUtilitiesResult().getData().getListGroup().isEmpty()
                        || (dataDone.searhAllResult.getSearchUtilitiesResult().getData().getListItem() != null && !dataDone.searhAllResult.getSearchUtilitiesResult().getData().getListItem().isEmpty())))) {
            SearchAllItem item = new SearchAllItem(3);
            item.setSearchUtilitiesAll(dataDone.searhAllResult.getSearchUtilitiesResult().getData());
            searchAllItems.add(item);
            sectionCodes.add(3);
        }
        // Unlike the other results, the product response object itself may be null here.
        if (dataDone.searhAllResult.getProductResponse() != null && dataDone.searhAllResult.getProductResponse().getData() != null
                && !dataDone.searhAllResult.getProductResponse().getData().isEmpty()) {
            SearchAllItem item = new SearchAllItem(4);
            item.setProductResponse(dataDone.searhAllResult.getProductResponse());
            searchAllItems.add(item);
            sectionCodes.add(4);
        }
    }

    /**
     * ThreadMode.MAIN makes the bus deliver this event on the main thread, so the view calls below
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(LoadSearchEvent.OnLoadDataDone searchEmpty) {
        // Stored before any adapter is built so the listeners, which read it through
        // getSearchFtthMcData, see this event's data.
        searchFtthMcData = searchEmpty.searhAllResult.getSearchFtthMcResult().getData();
        numberModels = searchEmpty.numberModels;
        ArrayList<SearchAllItem> searchAllItems = new ArrayList<>();
        setDataList(searchAllItems, searchEmpty);

        // Type 0 shows every section that setDataList produced in one list.
        if (type == 0) {
            adapter = new ListAllSearchAdapter(getViewContext(), isSearchAll, searchAllItems, new ListAllSearchAdapter.AllSearchClickListener() {
                @Override
                public void onClickAllTv(View view, int position) {
                    // In search-all mode, the position is mapped to its section code first. Numbers,
                    // utilities and products switch to tabs 1, 2 and 3. Mobile opens the mobile
                    // package screen with the mobile list. Any other position does nothing.
                    if (getSearchAll(ResultProperSearchPresenter.this)) {
                        // Example: if only mobile packages and products were found, sectionCodes
                        // is [2, 4]. Tapping position 1 gives section 4, case 3, and posts tab 3.
                        // A position outside the list yields section 0, which matches no case.
                        int section = position >= 0 && position < sectionCodes.size() ? sectionCodes.get(position) : 0;
                        switch (section - 1) {
                            case 0:
                                EventBus.getDefault().post(new ChangeTabPositionEvent.OnChangeTab(1));
                                break;
                            case 1:
                                Intent intent = new Intent(getViewContext(), MobilePackageActivity.class);
                                ArrayList<MobileModel> mobileModels = getSearchFtthMcData(ResultProperSearchPresenter.this).getMobile();
                                intent.putParcelableArrayListExtra(decoder.decode(13773), mobileModels);
                                getViewContext().startActivity(intent);
                                break;
                            case 2:
                                EventBus.getDefault().post(new ChangeTabPositionEvent.OnChangeTab(2));
                                break;
                            case 3:
                                EventBus.getDefault().post(new ChangeTabPositionEvent.OnChangeTab(3));
                                break;
                            case 4:
                                EventBus.getDefault().post(new ChangeTabPositionEvent.OnChangeTab(4));
                                break;
                        }
                    } else {
                        // Outside search-all mode the raw adapter position goes to the internet
                        // screen, with no section mapping.
                        Intent intent = new Intent(getViewContext(), InternetActivity.class);
                        intent.putExtra(decoder.decode(13774), position);
                        getViewContext().startActivity(intent);
                    }
                }
            });

            // In search-all mode, emptiness is judged by the built section list.
            if (isSearchAll) {
                if (searchAllItems.size() == 0) {
                    mView.showNoResult();
                } else {
                    mView.hideNoResult();
                }
            } else {
                // Otherwise this tab counts as non-empty if the multi-screen, FTTH or combo list
                // has entries, even though the adapter shows the section items.
                if (searchFtthMcData != null && ((searchFtthMcData.getMultiScreen() != null && !searchFtthMcData.getMultiScreen().isEmpty())
                        || (searchFtthMcData.getFtth() != null && !searchFtthMcData.getFtth().isEmpty())
                        || (searchFtthMcData.getCombo() != null && !searchFtthMcData.getCombo().isEmpty()))) {
                    mView.hideNoResult();
                } else {
                    mView.showNoResult();
                }
            }
        } else {
            // Types 2 and 3 select the FTTH and multi-screen lists; every other non-zero type
            // falls through to the combo list. A missing list is passed as null with a total of 0.
            if (type == 2) {
                ArrayList<FtthComboMuntiScreenModel> ftth = searchFtthMcData != null ? searchFtthMcData.getFtth() : null;
                int total = ftth != null ? ftth.size() : 0;
                adapter = new ListResultsAdapter(getViewContext(), ftth, total, new ListResultsAdapter.ResultClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        Intent intent = new Intent(getViewContext(), DetailPackageActivity.class);
                        // Re-reads the FTTH list from the stored data at click time and sends the
                        // whole list plus the tapped position to the detail screen.
                        ArrayList<FtthComboMuntiScreenModel> models = getSearchFtthMcData(ResultProperSearchPresenter.this).getFtth();
                        intent.putParcelableArrayListExtra("key_ftth", models);
                        intent.putExtra("key_position", position);
                        getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onRegisterClick(View view, int position) {
                        // Posts the tapped model on the default bus. The position indexes the
                        // currently stored FTTH list, which matches this adapter's list as long as
                        // no later event has replaced the data.
                        FtthComboMuntiScreenModel model = getSearchFtthMcData(ResultProperSearchPresenter.this).getFtth().get(position);

                        EventBus.getDefault().post(model);
                    }
                });
                if (ftth != null && !ftth.isEmpty()) {
                    mView.hideNoResult();
                } else {
                    mView.showNoResult();
                }
            } else if (type == 3) {
                // Same pattern as the FTTH branch, using the multi-screen list and its own extra
                // keys.
                ArrayList<FtthComboMuntiScreenModel> multiScreen = searchFtthMcData != null ? searchFtthMcData.getMultiScreen() : null;
                int total = multiScreen != null ? multiScreen.size() : 0;
                adapter = new ListResultsAdapter(getViewContext(), multiScreen, total, new ListResultsAdapter.ResultClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        Intent intent = new Intent(getViewContext(), DetailPackageActivity.class);
                        ArrayList<FtthComboMuntiScreenModel> models = getSearchFtthMcData(ResultProperSearchPresenter.this).getMultiScreen();
                        intent.putParcelableArrayListExtra(decoder.decode(13771), models);
                        intent.putExtra(decoder.decode(13772), position);
                        getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onRegisterClick(View view, int position) {
                        FtthComboMuntiScreenModel model = getSearchFtthMcData(ResultProperSearchPresenter.this).getMultiScreen()
                                .get(position);

                        EventBus.getDefault().post(model);
                    }
                });
                if (multiScreen != null && !multiScreen.isEmpty()) {
                    mView.hideNoResult();
                } else {
                    mView.showNoResult();
                }
            } else {
                // Reached for type 1 and for any type other than 0, 2 or 3.
                ArrayList<FtthComboMuntiScreenModel> combo = searchFtthMcData != null ? searchFtthMcData.getCombo() : null;
                int total = combo != null ? combo.size() : 0;
                adapter = new ListResultsAdapter(getViewContext(), combo, total, new ListResultsAdapter.ResultClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        Intent intent = new Intent(getViewContext(), DetailPackageActivity.class);
                        ArrayList<FtthComboMuntiScreenModel> models = getSearchFtthMcData(ResultProperSearchPresenter.this).getCombo();
                        intent.putParcelableArrayListExtra(decoder.decode(13763), models);
                        intent.putExtra(decoder.decode(13764), position);
                        getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onRegisterClick(View view, int position) {
                        FtthComboMuntiScreenModel model = getSearchFtthMcData(ResultProperSearchPresenter.this).getCombo()
                                .get(position);

                        EventBus.getDefault().post(model);
                    }
                });
                if (combo != null && !combo.isEmpty()) {
                    mView.hideNoResult();
                } else {
                    mView.showNoResult();
                }
            }
        }
        // Runs for every type, replacing whatever adapter the view held from an earlier event.
        mView.setListSearch(adapter);
    }

}
