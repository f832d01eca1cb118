/*
 * Shows a list of typed suggestion rows and keeps it in step with the adapter. A type 1 row always
 * comes first. A type 3 row holds the saved search history if any exists, a type 2 featured
 * keyword row is inserted at position 1, and a type 4 utilities row is appended at the end. Theme
 * taps are posted on EventBus as OnSendKeywordEvent with codes 1 to 4. Deleting history first asks
 * for confirmation, then clears the stored list and removes its row.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.suggestion;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsData;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchSuggestItem;
import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.ItemSearchClickEvent;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListAllSuggestionAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuggestionFragment extends ViewFragment<SuggestionContract.Presenter> implements SuggestionContract.View {

    /**
     * These are the rows given to the adapter; each change below is followed by a matching notify
     * call on the adapter.
     */
    private ArrayList<SearchSuggestItem> dataList;
    private ListAllSuggestionAdapter listAllSuggestionAdapter;
    /**
     * This is only read when the adapter is built in initLayout, so a later setIsSearchAll call
     * does not reach an adapter that already exists.
     */
    private boolean isSearchAll = true;
    private SharedPref sharedPref;
    RecyclerView mListHotSuggestions;

    public SuggestionFragment() {
        this.sharedPref = SharedPref.getInstance(getActivity());
    }

    private void clearKeyWord() {
        // The history key is the customer id followed by "LIST_SHOP_SEARCH", the same key
        // setDataList reads; an empty list is stored under it.
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_SHOP_SEARCH", new ArrayList<>());
        for (SearchSuggestItem item : dataList) {
            if (item.getType() == 3) {
                // The loop breaks right after remove, because iterating further over a list just
                // changed would throw ConcurrentModificationException; only the first type 3 row
                // is removed.
                dataList.remove(item);
                break;
            }
        }
        listAllSuggestionAdapter.notifyDataSetChanged();
    }

    public static SuggestionFragment getInstance() {
        return new SuggestionFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_suggestion;
    }

    /**
     * Builds the starting rows. With two saved searches the rows are [1, 3]; with none they are
     * just [1]. Later calls insert type 2 at index 1 and append type 4.
     */
    private void setDataList() {
        dataList = new ArrayList<>();
        dataList.add(new SearchSuggestItem(1));
        ArrayList<String> historyList = sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_SHOP_SEARCH");
        if (historyList.size() > 0) {
            SearchSuggestItem item = new SearchSuggestItem(3);
            item.setHistoryLists(historyList);
            dataList.add(item);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View v) {
        super.bindViewsByRBKPlugin(v);

        mListHotSuggestions = v.findViewById(R.id.listHotSuggestions);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // This must run before the adapter is built, because the adapter is given dataList.
        setDataList();
        mListHotSuggestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListHotSuggestions.setItemAnimator(new DefaultItemAnimator());
        listAllSuggestionAdapter = new ListAllSuggestionAdapter(getViewContext(), dataList, isSearchAll, new ListAllSuggestionAdapter.ThemeClickListener() {
            @Override
            public void onSimClick() {
                // Each theme callback posts the same event and differs only in the final code: 1
                // sim, 2 internet, 3 multi-screen, 4 combo.
                EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(null, null, true, 1));
            }

            @Override
            public void onInternetClick() {
                EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(null, null, true, 2));
            }

            @Override
            public void onMultiScreenClick() {
                EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(null, null, true, 3));
            }

            @Override
            public void onComboClick() {
                EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(null, null, true, 4));
            }
        }, new ListAllSuggestionAdapter.KeySuggestionListener() {
            @Override
            public void onDeleteHistory() {
                // History is cleared only when the user confirms; cancelling leaves the stored
                // list and the row as they are.
                NDialogConfirm nDialogConfirm = new NDialogConfirm(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.u_sure_delete_search),
                        new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                clearKeyWord();
                            }
                        });
                nDialogConfirm.setTitle(getViewContext().getString(com.sellania.myviettel.R.string.text_confirm));
                nDialogConfirm.show();
            }
        });
        mListHotSuggestions.setAdapter(listAllSuggestionAdapter);
        // The stored user token is passed as the channel argument; the result comes back
        // asynchronously through setFeaturedKeywords.
        mPresenter.getSearchFeaturedKeywords(UserModel.loadData(getContext()).getToken());
    }

    @Override
    public void setFeaturedKeywords(List<SearchHighlightsData> searchHighlightsDataList) {
        SearchSuggestItem item = new SearchSuggestItem(2);
        item.setTagModels(searchHighlightsDataList);
        // Index 1 is always valid because setDataList adds the type 1 row first. The new row lands
        // between that row and any history row, and each call inserts one more row.
        dataList.add(1, item);
        listAllSuggestionAdapter.notifyItemInserted(1);
    }

    @Override
    public void setIsSearchAll(boolean isSearchAll) {
        this.isSearchAll = isSearchAll;
    }

    @Override
    public void setSearchUtilities(ArrayList<Object> itemList) {
        SearchSuggestItem item = new SearchSuggestItem(4);
        item.setUtilsList(itemList);
        dataList.add(item);
        // After add, the new row's position is size minus 1. For example, rows [1, 2, 3] grow to
        // four, so position 3 is notified.
        listAllSuggestionAdapter.notifyItemInserted(dataList.size() - 1);
    }

    @Override
    public void setListTags(ArrayList<TagModel> listTags) {

    }

}
