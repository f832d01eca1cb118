/*
 * Shows keyword suggestions for the text typed on the search screen. initView takes the key from
 * the arguments, copies the host activity's search keywords and categories into
 * SuggestSearchingViewModel, and sets up the list. Through observeViewModel the merged suggestion
 * list arrives in updateSuggestList, and the key then triggers filterKeySearch. filterKeySearch
 * keeps the entries whose words match the key, sorts them and drops repeats. Tapping a row writes
 * the keyword to SearchAllActivity.keySearch and posts "result" to the activity ViewModel's search
 * state.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_searching;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.HisSearchTempAdapter;
import com.jalrolix.vtecommerce.utils.Converter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class SuggestionSearchingFragment extends BaseFragment<SuggestSearchingViewModel> implements HisSearchTempAdapter.HisClickListener {
    public static final String KEY_SEARCH = "KEY_SEARCH";
    private String keySearch = "";
    private SuggestSearchingViewModel viewModel;
    private HisSearchTempAdapter adapter;
    private RecyclerView mRcvSuggestKeyword;
    private ArrayList<String> mListKeywordSuggest;
    private ArrayList<String> mListKeywordSuggestShow;

    private View viewDivideVBlockSuggest;
    private SearchAllActivity mActivity;

    public static SuggestionSearchingFragment newInstance(String key) {
        SuggestionSearchingFragment fragment = new SuggestionSearchingFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_suggestion_searching;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing argument or a null key leaves keySearch as the empty string.
            keySearch = getArguments().getString(KEY_SEARCH) != null ? getArguments().getString(KEY_SEARCH) : "";
        }
        // The host must be SearchAllActivity; initData reads its search and category lists through
        // this reference.
        mActivity = (SearchAllActivity) getActivity();
        viewModel = getViewModel();

        initData();
        bindViews();
        initRecyclerView();

    }

    @Override
    public void observeViewModel() {
        // The suggestion list is requested first, so it is posted before the key; filterKeySearch
        // reads the mListKeywordSuggest that updateSuggestList fills.
        viewModel.getObsListSuggest(getContext()).observe(this, list -> updateSuggestList(list));
        viewModel.getObsKeysearch().observe(this, key -> filterKeySearch(key));
    }

    @Override
    public SuggestSearchingViewModel getViewModel() {
        return new ViewModelProvider(this).get(SuggestSearchingViewModel.class);
    }

    @Override
    public void onItemClick(String keySearch) {
        // The keyword goes into the activity's static field before "result" is posted, so it is
        // already set when the state observer runs.
        SearchAllActivity.keySearch = keySearch;
        ((SearchAllActivity) getActivity()).getViewModel().getObsStateSearch().postValue("result");
    }

    @Override
    public void onDeleteClick(String key) {

    }

    private void initData() {
        mListKeywordSuggest = new ArrayList<>();
        mListKeywordSuggestShow = new ArrayList<>();

        // Empty lists from the activity are not passed on, so the ViewModel keeps its own empty
        // defaults.
        if (mActivity.getListSearch() != null && !mActivity.getListSearch().isEmpty())
            viewModel.setmListSearch(mActivity.getListSearch());
        if (mActivity.getListCategory() != null && !mActivity.getListCategory().isEmpty())
            viewModel.setmListCategory(mActivity.getListCategory());
        if (keySearch != null) {
            // Lower-cased once here, and the same value goes to the ViewModel, which posts it back
            // as the filter trigger.
            keySearch = keySearch.toLowerCase();
            viewModel.setKeySearch(keySearch);
        }
    }

    private void bindViews() {
        mRcvSuggestKeyword = mRootView.findViewById(R.id.rcv_keyword_suggest_searching);
        viewDivideVBlockSuggest = mRootView.findViewById(R.id.view_divide_item_suggest);
    }

    private void initRecyclerView() {
        // The adapter starts on the empty list. updateSuggestList calls it without a null check,
        // so this must run before the first suggestion list arrives.
        adapter = new HisSearchTempAdapter(getContext(), mListKeywordSuggest);
        adapter.setSearching(true);
        adapter.setListener(this);
        mRcvSuggestKeyword.setLayoutManager(new LinearLayoutManager(getContext()));
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(mRcvSuggestKeyword);
        mRcvSuggestKeyword.setAdapter(adapter);
    }

    private void updateSuggestList(ArrayList<String> list) {
        mListKeywordSuggest = list;
        adapter.setData(list);
    }

    // The observed value only triggers filtering; matching uses the fragment's keySearch.
    private void filterKeySearch(String key) {
        // With no key or no suggestions, the divider is shown and the adapter keeps its current
        // rows.
        if (key == null || mListKeywordSuggest == null || mListKeywordSuggest.isEmpty()) {
            viewDivideVBlockSuggest.setVisibility(View.VISIBLE);
            return;
        }
        mListKeywordSuggestShow.clear();
        ArrayList<String> temp = new ArrayList<>();
        String[] arrKeySearch = keySearch.toLowerCase().split(" ");
        outer:
        for (String keyword : mListKeywordSuggest) {
            if (mListKeywordSuggestShow.size() >= 10) {
                break;
            }
            String[] arrKey = keyword.toLowerCase().split(" ");
            // When the key has more words than the keyword, the converted key must contain the
            // whole keyword, and some keyword word must start with some key word. For example, key
            // "ao so mi nam" and keyword "ao so mi" match because the key contains the keyword and
            // "ao" starts with "ao". continue outer adds each keyword at most once.
            if (arrKeySearch.length > arrKey.length) {
                for (String value : arrKeySearch) {
                    if (Converter.convertStringUTF8(keySearch).toLowerCase().contains(Converter.convertStringUTF8(keyword).toLowerCase())) {
                        for (String string : arrKey) {
                            String converted = Converter.convertStringUTF8(string);
                            value = Converter.convertStringUTF8(value);
                            if (converted.toLowerCase().startsWith(value.toLowerCase())) {
                                temp.add(keyword);
                                continue outer;
                            }
                        }
                    }
                }
            } else {
                // Otherwise the keyword must contain the whole key and pass the same word-prefix
                // test. For example, key "ao so" and keyword "ao so mi" match, while keyword "so
                // ao mi" fails the containment test.
                for (String s : arrKey) {
                    if (Converter.convertStringUTF8(keyword).toLowerCase().contains(Converter.convertStringUTF8(keySearch).toLowerCase())) {
                        for (String value : arrKeySearch) {
                            s = Converter.convertStringUTF8(s);
                            String convertedValue = Converter.convertStringUTF8(value);
                            if (s.toLowerCase().startsWith(convertedValue.toLowerCase())) {
                                temp.add(keyword);
                                continue outer;
                            }
                        }
                    }
                }
            }
        }

        // Orders matches by Vietnamese collation, fetching a Collator for every comparison.
        Collections.sort(temp, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return Collator.getInstance(new Locale("vi", "VN")).compare(o1, o2);
            }
        });

        //delete duplicate item
        for (int i = 0; i < temp.size() - 1; i++) {
            // Sorting puts identical strings next to each other, so only neighbours are compared,
            // and i-- rechecks the same index after a removal. For example, [a, a, a, b] becomes
            // [a, a, b] and then [a, b].
            if (temp.get(i).equals(temp.get(i + 1))) {
                temp.remove(i);
                i--;
            }
        }

        if (temp.size() > 0) {
            mListKeywordSuggestShow.addAll(temp);
        }
        if (mListKeywordSuggestShow.isEmpty()) {
            viewDivideVBlockSuggest.setVisibility(View.GONE);
        } else {
            viewDivideVBlockSuggest.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setKey(keySearch);
            adapter.setData(mListKeywordSuggestShow);
        }
        viewDivideVBlockSuggest.setVisibility(View.GONE);
    }
}
