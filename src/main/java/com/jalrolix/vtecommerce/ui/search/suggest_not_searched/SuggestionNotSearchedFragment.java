/*
 * Shows the search screen's suggestions before a query is typed: the user's search history, a
 * popular-search grid and a featured-category grid, each in its own RecyclerView. initView runs
 * bindViews, initData, initRecyclerView and initListener in that order. It takes the popular and
 * category lists from the hosting SearchAllActivity and hides a section when its list is null or
 * empty. History arrives later through the view model's LiveData and is handled by onListChanged,
 * while a second LiveData flag expands or collapses a history longer than three entries. Scroll
 * listeners send one SHOW tracking event per item position, remembered in per-section maps; item
 * clicks either hand a keyword back to the activity's search state or open another activity.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_not_searched;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.adapters.categorytype.GridItemHorizontalDecoration;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.singletonedata.CategoryListSingleton;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FeaturedSearchListSingleton;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.CategoryTempAdapter;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.HisSearchTempAdapter;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.SearchTempAdapter;
import com.jalrolix.vtecommerce.utils.Converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

/**
 * Implements the three adapter listener interfaces so that delete, history, popular-search and
 * category clicks arrive here; initRecyclerView hands `this` to each adapter.
 */
public class SuggestionNotSearchedFragment extends BaseFragment<SuggestNotSearchedViewModel>
        implements HisSearchTempAdapter.HisClickListener,
        SearchTempAdapter.SearchTempListener,
        CategoryTempAdapter.CategoryTempListener {

    private LinearLayout mLnHistorySearch;
    private TextView mTvShowMore, mTvAllCategory;
    private RecyclerView mRcvHistorySearch;
    private RecyclerView mRcvPopularSearch, mRcvFeaturedCategory;
    private LinearLayout mPopularSearch, mFeaturedCategory;
    private HisSearchTempAdapter adapter;
    private SearchTempAdapter searchTempAdapter;
    private CategoryTempAdapter categoryTempAdapter;
    /**
     * Full history list last received from the view model; the history scroll tracker reads
     * entries from it by visible position.
     */
    private ArrayList<String> mListHisSearch;
    /**
     * Entries the history adapter actually shows: either all of mListHisSearch or, when collapsed,
     * its first three.
     */
    private ArrayList<String> mListHisSearchShow;
    private ArrayList<Search> mListSearch;
    private ArrayList<Category> mListCategory;
    /**
     * Cached in initView from getViewModel, so every later use goes through the same instance.
     */
    private SuggestNotSearchedViewModel viewModel;
    /**
     * Hosting activity, cast in initView; the fragment reads the popular and category lists, token
     * and msisdn from it, so the cast fails inside any other activity.
     */
    private SearchAllActivity mActivity;
    private LinearLayoutManager mHistoryLinearLayout;
    private GridLayoutManager mPopularSearchLayout, mFeaturedCategoryLayout;
    /**
     * Positions already reported, one map per section, used as sets with equal key and value, so
     * scrolling back over an item sends no second SHOW event while this fragment instance lives.
     */
    private Map<Integer, Integer> mapHisSearch = new HashMap<>();
    private Map<Integer, Integer> mapPopularSearch = new HashMap<>();
    private Map<Integer, Integer> mapFeatureCategory = new HashMap<>();
    private TextView tvTitleSearch, tvTitleCategory;

    /**
     * Looks up every view this fragment touches; it must run before initData, which sets the
     * titles and hides sections.
     */
    private void bindViews() {
        mFeaturedCategory = mRootView.findViewById(R.id.ll_featured_category);
        mPopularSearch = mRootView.findViewById(R.id.ll_popular_search);
        mLnHistorySearch = mRootView.findViewById(R.id.ll_history_search);
        mTvShowMore = mRootView.findViewById(R.id.text_show_more);
        mRcvHistorySearch = mRootView.findViewById(R.id.rcv_search_history);
        mRcvPopularSearch = mRootView.findViewById(R.id.rcv_search_popular);
        mRcvFeaturedCategory = mRootView.findViewById(R.id.rcv_search_featured_category);
        mTvAllCategory = mRootView.findViewById(R.id.text_all_category);
        tvTitleSearch = findViewById(R.id.tv_title_featured_search);
        tvTitleCategory = findViewById(R.id.tv_title_category);
    }

    /**
     * Starts every list empty so the adapters built next never receive null, then uses the
     * activity's popular and category lists when they hold items. A null or empty list from the
     * activity keeps the empty list and hides that whole section. The history lists stay empty
     * here and are filled only by onListChanged.
     */
    private void initData() {
        mListHisSearch = new ArrayList<>();
        mListHisSearchShow = new ArrayList<>();
        mListSearch = new ArrayList<>();
        mListCategory = new ArrayList<>();
        tvTitleSearch.setText(FeaturedSearchListSingleton.init().getTitleFeaturedSearch());
        tvTitleCategory.setText(CategoryListSingleton.init().getCategoryTitle());
        if (mActivity.getListSearch() != null && !mActivity.getListSearch().isEmpty()) {
            viewModel.setmListSearch(mActivity.getListSearch());
            mListSearch = mActivity.getListSearch();
        } else {
            mPopularSearch.setVisibility(View.GONE);
        }
        if (mActivity.getListCategory() != null && !mActivity.getListCategory().isEmpty()) {
            viewModel.setmListCategory(mActivity.getListCategory());
            mListCategory = mActivity.getListCategory();
        } else {
            mFeaturedCategory.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the two text buttons and sends a one-off SHOW event for each section that already has
     * items, then adds a scroll listener per section that reports newly visible positions. The
     * listeners read the list and layout-manager fields at scroll time, so they see a history list
     * later replaced by onListChanged.
     */
    private void initListener() {
        mTvShowMore.setOnClickListener(this::onPrimaryClick);
        mTvAllCategory.setOnClickListener(this::onSecondaryClick);

        // tracking history search
        if (mListHisSearch != null && mListHisSearch.size() > 0) {
            TrackingEcomer.init().sendDataTracking(requireActivity(),
                    "LICH_SU_TIM_KIEM", "", "SHOW",
                    "COLLECTION", "", "", "",
                    "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                    CommonUtils.getDate(), "", "", "");
        }
        mRcvHistorySearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every position from first to last visible is checked here, because history is a
                // single-column vertical list rather than a two-row grid.
                int firstVisibleItem = mHistoryLinearLayout.findFirstVisibleItemPosition();
                int lastVisibleItem = mHistoryLinearLayout.findLastVisibleItemPosition();
                if (mListHisSearch != null && mListHisSearch.size() > 0) {
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        if (!mapHisSearch.containsKey(i)) {
                            mapHisSearch.put(i, i);
                            String screen = ngun.fwxn(6575);
                            TrackingEcomer.init().sendDataTracking(mRcvHistorySearch.getContext(),
                                    mListHisSearch.get(i), "", ngun.fwxn(6576),
                                    ngun.fwxn(6577), ngun.fwxn(6578), "",
                                    i + "", ngun.fwxn(6579), screen,
                                    CommonUtils.getDate(), "", "", "");
                        }
                    }
                }
            }
        });

        // tracking popular search

        if (mListSearch != null && mListSearch.size() > 0) {
            TrackingEcomer.init().sendDataTracking(requireActivity(),
                    "TIM_KIEM_PHO_BIEN", "", "SHOW",
                    "COLLECTION", "", "", "",
                    "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                    CommonUtils.getDate(), "", "", "");
        }
        mRcvPopularSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the last visible position is read. In a two-row horizontal grid, positions
                // fill each column top then bottom, so 0 and 1 form the first column, 2 and 3 the
                // second.
                int lastVisibleItem = mPopularSearchLayout.findLastVisibleItemPosition();
                // The lastVisibleItem >= 0 test skips RecyclerView.NO_POSITION (-1), which is
                // returned when nothing is laid out.
                if (mListSearch != null && mListSearch.size() > 0 && !mapPopularSearch.containsKey(lastVisibleItem) && lastVisibleItem >= 0) {
                    mapPopularSearch.put(lastVisibleItem, lastVisibleItem);
                    // If the cell two places back, the same row one column earlier, was never
                    // recorded, the list was not scrolled column by column, so every position from
                    // 0 to last not yet in the map is sent and added to it. For example, the first
                    // callback with last = 5 sends 0 through 5.
                    if (lastVisibleItem - 2 > 0 && !mapPopularSearch.containsKey(lastVisibleItem - 2)) {
                        for (int i = 0; i <= lastVisibleItem; i++) {
                            if (i != lastVisibleItem && mapPopularSearch.containsKey(i)) {
                                continue;
                            }
                            mapPopularSearch.put(i, i);
                            TrackingEcomer.init().sendDataTracking(mRcvPopularSearch.getContext(),
                                    mListSearch.get(i).getKeyword(), "", "SHOW",
                                    "SEARCH_TYPE", "TIM_KIEM_PHO_BIEN", "",
                                    i + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                    CommonUtils.getDate(), "", "", "");
                        }
                    } else {
                        // One column forward: an odd last position is the bottom cell of a full
                        // column, so both cells of that column are sent, e.g. last = 7 sends 6 and
                        // 7. An even last such as 8 is a top cell whose bottom cell is not visible
                        // or does not exist, so only 8 is sent.
                        if (lastVisibleItem % 2 == 1) {
                            mapPopularSearch.put((lastVisibleItem - 1), (lastVisibleItem - 1));
                            mapPopularSearch.put((lastVisibleItem), (lastVisibleItem));
                            TrackingEcomer.init().sendDataTracking(mRcvPopularSearch.getContext(),
                                    mListSearch.get(lastVisibleItem - 1).getKeyword(), "", "SHOW",
                                    "SEARCH_TYPE", "TIM_KIEM_PHO_BIEN", "",
                                    (lastVisibleItem - 1) + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                    CommonUtils.getDate(), "", "", "");
                            TrackingEcomer.init().sendDataTracking(mRcvPopularSearch.getContext(),
                                    mListSearch.get(lastVisibleItem).getKeyword(), "", "SHOW",
                                    "SEARCH_TYPE", "TIM_KIEM_PHO_BIEN", "",
                                    (lastVisibleItem) + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                    CommonUtils.getDate(), "", "", "");
                        } else {
                            mapPopularSearch.put(lastVisibleItem, lastVisibleItem);
                            TrackingEcomer.init().sendDataTracking(mRcvPopularSearch.getContext(),
                                    mListSearch.get(lastVisibleItem).getKeyword(), "", "SHOW",
                                    "SEARCH_TYPE", "TIM_KIEM_PHO_BIEN", "",
                                    (lastVisibleItem) + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                    CommonUtils.getDate(), "", "", "");
                        }
                    }
                }
            }
        });

        if (mListCategory != null && mListCategory.size() > 0) {
            TrackingEcomer.init().sendDataTracking(mRcvFeaturedCategory.getContext(),
                    "DANH_MUC_NOI_BAT", "", "SHOW",
                    "COLLECTION", "", "", "",
                    "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                    CommonUtils.getDate(), "", "", "");
        }

        mRcvFeaturedCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int lastVisibleItem = mFeaturedCategoryLayout.findLastVisibleItemPosition();
                        // mListCategory needs no null check because initData always leaves it
                        // non-null.
                        if (mListCategory.size() > 0 && !mapFeatureCategory.containsKey(lastVisibleItem) && lastVisibleItem >= 0) {
                            mapFeatureCategory.put(lastVisibleItem, lastVisibleItem);
                            // Same catch-up rule as the popular grid: if position last - 2 was
                            // never recorded, every unrecorded position from 0 to last is sent,
                            // here with each category's name and id.
                            if (lastVisibleItem - 2 > 0 && !mapFeatureCategory.containsKey(lastVisibleItem - 2)) {
                                for (int i = 0; i <= lastVisibleItem; i++) {
                                    if (i != lastVisibleItem && mapFeatureCategory.containsKey(i)) {
                                        continue;
                                    }
                                    mapFeatureCategory.put(i, i);
                                    TrackingEcomer.init().sendDataTracking(mRcvFeaturedCategory.getContext(),
                                            mListCategory.get(i).getName(), mListCategory.get(i).getId(), "SHOW",
                                            "CATEGORY", "DANH_MUC_NOI_BAT", "",
                                            i + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                            CommonUtils.getDate(), "", "", "");
                                }
                            } else {
                                // Column-by-column step as in the popular grid: an odd last sends
                                // the column pair (3 sends 2 and 3), an even last sends only
                                // itself.
                                if (lastVisibleItem % 2 == 1) {
                                    mapFeatureCategory.put((lastVisibleItem - 1), (lastVisibleItem - 1));
                                    mapFeatureCategory.put((lastVisibleItem), (lastVisibleItem));
                                    TrackingEcomer.init().sendDataTracking(mRcvFeaturedCategory.getContext(),
                                            mListCategory.get(lastVisibleItem - 1).getName(), mListCategory.get(lastVisibleItem - 1).getId(), "SHOW",
                                            "CATEGORY", "DANH_MUC_NOI_BAT", "",
                                            (lastVisibleItem - 1) + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                            CommonUtils.getDate(), "", "", "");
                                    TrackingEcomer.init().sendDataTracking(mRcvFeaturedCategory.getContext(),
                                            mListCategory.get(lastVisibleItem).getName(), mListCategory.get(lastVisibleItem).getId(), "SHOW",
                                            "CATEGORY", "DANH_MUC_NOI_BAT", "",
                                            (lastVisibleItem) + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                            CommonUtils.getDate(), "", "", "");
                                } else {
                                    mapFeatureCategory.put((lastVisibleItem), (lastVisibleItem));
                                    TrackingEcomer.init().sendDataTracking(mRcvFeaturedCategory.getContext(),
                                            mListCategory.get(lastVisibleItem).getName(), mListCategory.get(lastVisibleItem).getId(), "SHOW",
                                            "CATEGORY", "DANH_MUC_NOI_BAT", "",
                                            (lastVisibleItem) + "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                                            CommonUtils.getDate(), "", "", "");
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Builds the three adapters over the lists prepared by initData and gives each RecyclerView
     * its layout manager. The managers are kept in fields because the scroll listeners query their
     * visible positions.
     */
    private void initRecyclerView() {
        adapter = new HisSearchTempAdapter(getContext(), mListHisSearch);
        adapter.setListener(this);
        mHistoryLinearLayout = new LinearLayoutManager(getContext());
        mRcvHistorySearch.setLayoutManager(mHistoryLinearLayout);
        // With no item animator, setData refreshes redraw the rows without change animations.
        mRcvHistorySearch.setItemAnimator(null);
        mRcvHistorySearch.setAdapter(adapter);


        searchTempAdapter = new SearchTempAdapter(getContext(), mListSearch);
        searchTempAdapter.setListener(this);
        // Two rows laid out horizontally, which the odd/even column logic in the popular-search
        // scroll listener relies on.
        mPopularSearchLayout = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
        mRcvPopularSearch.setLayoutManager(mPopularSearchLayout);
        mRcvPopularSearch.setItemAnimator(null);
        mRcvPopularSearch.setAdapter(searchTempAdapter);


        categoryTempAdapter = new CategoryTempAdapter(getContext(), mListCategory);
        categoryTempAdapter.setListener(this);
        mFeaturedCategoryLayout = new GridLayoutManager(mActivity,
                2, LinearLayoutManager.HORIZONTAL, false);
        mRcvFeaturedCategory.setLayoutManager(mFeaturedCategoryLayout);
        // Item spacing of 16 dp converted to pixels, passed with the category list and the same
        // span count of 2 as the layout manager.
        mRcvFeaturedCategory.addItemDecoration(new GridItemHorizontalDecoration(
                Converter.dpToPx(requireActivity(), 16),
                mListCategory, 2));
        mRcvFeaturedCategory.setAdapter(categoryTempAdapter);
    }

    @Override
    public SuggestNotSearchedViewModel getViewModel() {
        // Reuses mViewModel when the base class has set it; otherwise ViewModelProvider scoped to
        // this fragment returns its stored instance, so repeated calls do not create separate view
        // models.
        return mViewModel == null ? new ViewModelProvider(this).get(SuggestNotSearchedViewModel.class) : mViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_suggestion_not_searched;
    }

    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Order matters: initData needs mActivity, viewModel and the bound views, and the scroll
        // listeners from initListener use the layout managers created by initRecyclerView.
        mActivity = (SearchAllActivity) getActivity();
        viewModel = getViewModel();
        bindViews();
        initData();
        initRecyclerView();
        initListener();
    }

    @Override
    public void observeViewModel() {
        // The history LiveData drives onListChanged and the show-more flag drives
        // onShowMoreChanged, both observed with the fragment itself as lifecycle owner.
        viewModel.getListHistory(getContext()).observe(this, this::onListChanged);

        viewModel.getObsIsShowMore().observe(this, this::onShowMoreChanged);
    }

    @Override
    public void onDeleteClick(String hisSearch) {
        // Deletion and any list update are left to the view model; the shown history changes only
        // when the history LiveData delivers a new list to onListChanged.
        viewModel.deleteAndUpdateListHisSearch(getContext(), hisSearch);
    }

    @Override
    public void onItemCateClick(Category category, int pos) {
        // The click event is sent before the next activity starts, with the adapter position
        // passed as a string.
        TrackingEcomer.init().sendDataTracking(requireActivity(), category.getName(),
                category.getId(), "CLICK", "ITEM",
                "DANH_MUC_NOI_BAT", "", pos + "",
                "TRACK_EVENT_BUTTON_CLICK", "SEARCH",
                CommonUtils.getDate(), "", "", "");
        // ListProductActivity receives the category id, the name as both title and search key, the
        // activity's token and msisdn, and fixed markers for the source screen and collection.
        Intent intent = new Intent(requireActivity(), ListProductActivity.class);
        intent.putExtra("ID", category.getId());
        intent.putExtra("titleSearch", category.getName());
        intent.putExtra("KEY_SEARCH", category.getName());
        intent.putExtra("_from_screen", "FROM_CATEGORY");
        intent.putExtra("TOKEN", mActivity.getToken());
        intent.putExtra("MSISDN", mActivity.getMsisdn());
        intent.putExtra("MAIN_SCREEN", "SEARCH");
        intent.putExtra("COLLECTION_NAME", "DANH_MUC_NOI_BAT");
        startActivity(intent);
    }

    @Override
    public void onItemClick(String hisSearch) {
        // The static keySearch is written first; postValue delivers later on the main thread, so
        // observers of the state already find the new keyword. Unlike onItemSearchClick, this does
        // not add the keyword to history.
        SearchAllActivity.keySearch = hisSearch;
        ((SearchAllActivity) getActivity()).getViewModel()
                .getObsStateSearch().postValue("result");
    }

    @Override
    public void onItemSearchClick(Search search, int pos) {
        // Records the keyword in history with its collection name and position through the
        // activity's view model, then switches the search state to result the same way as
        // onItemClick.
        SearchAllActivity.keySearch = search.getKeyword();
        ((SearchAllActivity) getActivity()).getViewModel()
                .updateListHisSearch(getActivity(), search.getKeyword(), "TIM_KIEM_PHO_BIEN", pos + "");
        ((SearchAllActivity) getActivity()).getViewModel()
                .getObsStateSearch().postValue("result");
    }

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments
     * back.
     */
    public static SuggestionNotSearchedFragment newInstance() {
        SuggestionNotSearchedFragment fragment = new SuggestionNotSearchedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Acts only while the show-more button is visible and history has more than three entries, so
     * a list of three or fewer is never cut or expanded. True copies the whole history into the
     * shown list; false keeps its first three, e.g. five entries become entries 0 to 2. The button
     * text switches to offer the opposite action.
     */
    public void onShowMoreChanged(Boolean isShow) {
        if (mTvShowMore.getVisibility() == View.VISIBLE && mListHisSearch.size() > 3) {
            if (isShow) {
                mListHisSearchShow.clear();
                for (String hisSearch : mListHisSearch) {
                    mListHisSearchShow.add(hisSearch);
                }
                adapter.setData(mListHisSearchShow);
                mTvShowMore.setText(R.string.vtecom_compact);
            } else {
                mListHisSearchShow.clear();
                for (int i = 0; i < 3; i++) {
                    mListHisSearchShow.add(mListHisSearch.get(i));
                }
                adapter.setData(mListHisSearchShow);
                mTvShowMore.setText(R.string.vtecom_show_more);
            }
        }
    }

    /**
     * Null or empty history hides the whole section. Up to three entries are shown as received,
     * with no show-more button.
     */
    public void onListChanged(ArrayList<String> suggestNotSearchedObs) {
        if (suggestNotSearchedObs != null && !suggestNotSearchedObs.isEmpty()) {
            mLnHistorySearch.setVisibility(View.VISIBLE);
            mListHisSearch = suggestNotSearchedObs;
            if (suggestNotSearchedObs.size() <= 3) {
                mTvShowMore.setVisibility(View.GONE);
                mListHisSearchShow = suggestNotSearchedObs;
                adapter.setData(suggestNotSearchedObs);
            } else {
                // A longer list keeps the current state: if exactly three were showing, the view
                // counts as collapsed and the new list's first three are shown with the button
                // made visible; otherwise the full list is shown. For example, a new list of six
                // while collapsed shows entries 0 to 2.
                if (mListHisSearchShow.size() == 3) {
                    mListHisSearchShow.clear();
                    for (int i = 0; i < 3; i++) {
                        mListHisSearchShow.add(mListHisSearch.get(i));
                    }
                    mTvShowMore.setVisibility(View.VISIBLE);
                } else {
                    mListHisSearchShow.clear();
                    mListHisSearchShow.addAll(suggestNotSearchedObs);
                }
            }
            adapter.setData(mListHisSearchShow);
        } else {
            mLnHistorySearch.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a SHOW event for the all-categories button, then opens ListAllCategoryActivity with no
     * extras.
     */
    public void onSecondaryClick(View view) {
        TrackingEcomer.init().sendDataTracking(requireActivity(), "TAT_CA",
                "", "SHOW", "APP_BUTTON", "DANH_MUC_NOI_BAT",
                "", "", "TRACK_EVENT_WINDOW_OPEN", "SEARCH",
                CommonUtils.getDate(), "", "", "");
        startActivity(new Intent(requireActivity(), ListAllCategoryActivity.class));
    }

    /**
     * Toggles the show-more flag, and onShowMoreChanged reacts through the observer. Nothing
     * happens while the flag has no value, and postValue applies the change later on the main
     * thread rather than at once.
     */
    public void onPrimaryClick(View view) {
        if (viewModel.getObsIsShowMore() != null && viewModel.getObsIsShowMore().getValue() != null) {
            viewModel.getObsIsShowMore().postValue(!viewModel.getObsIsShowMore().getValue());
        }
    }
}
