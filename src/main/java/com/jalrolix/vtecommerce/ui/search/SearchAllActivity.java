/*
 * Search screen that shows one suggestion fragment while the box is empty and another while the
 * user types, then opens the product list for the chosen keyword. The view model's state LiveData
 * drives the flow: the search bar callbacks and intent handling post FOCUS_SEARCH, SEARCHING or
 * RESULT_SEARCH, and onSearchStateChanged replaces the fragment or launches ListProductActivity.
 * keySearch is static, so its value is shared with other code and outlives a single instance.
 */
package com.jalrolix.vtecommerce.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.singletonedata.CategoryListSingleton;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FeaturedSearchListSingleton;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.SuggestionNotSearchedFragment;
import com.jalrolix.vtecommerce.ui.search.suggest_searching.SuggestionSearchingFragment;
import com.jalrolix.vtecommerce.widgets.SearchActionBarView;

import java.util.ArrayList;

import app.strings.ngun;

public class SearchAllActivity extends BaseActivity<SearchAllViewModel> {
    public static final String MSISDN = "MSISDN";
    public static final String TOKEN = null;
    public static String KEY_SEARCH_DEFAULT;
    public static String KEY_SEARCH_FROM_RESULT_SEARCH = "key_search_result_search";

    private String msisdn;
    private String token;
    private String textSearch;
    private SearchActionBarView searchActionBarView;
    private AppCompatImageView imageBack;
    private ArrayList<Search> listSearch;
    private ArrayList<Category> listCategory;
    /**
     * Set on submit or from the result-search extra, and read by gotoListProDuct.
     */
    public static String keySearch = "";

    static {
        ngun.uaya(SearchAllActivity.class, 28609, 28610);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_search_all;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initData();
        // Views must be bound before initListener and getDataFromIntent use the search bar and
        // back button.
        bindViews();
        initListener();
        // This runs after initListener posted FOCUS_SEARCH; since only the last value posted
        // before dispatch is delivered, a SEARCHING posted here wins.
        getDataFromIntent();

        searchActionBarView.requestFocus();

        TrackingEcomer.init().sendDataTracking(getApplicationContext(),
                "SEARCH", "", "LOAD_WINDOW", "WINDOW",
                "", "", "", "TRACK_EVENT_WINDOW_OPEN",
                "SEARCH", CommonUtils.getDate(), "", "", "");
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing credentials become "" and are passed on to ListProductActivity that way.
            if (intent.getStringExtra("MSISDN") != null) {
                msisdn = intent.getStringExtra("MSISDN");
            } else {
                msisdn = "";
            }

            if (intent.getStringExtra("TOKEN") != null) {
                token = intent.getStringExtra("TOKEN");
            } else {
                token = "";
            }

            // The default-search extra only sets the hint, and the result-search extra is checked
            // only when it is absent.
            if (intent.getStringExtra(KEY_SEARCH_DEFAULT) != null) {
                textSearch = "";
                if (intent.getStringExtra(KEY_SEARCH_DEFAULT) != null) {
                    textSearch = intent.getStringExtra(KEY_SEARCH_DEFAULT);
                }

                if (textSearch != null && !textSearch.equals("")) {
                    searchActionBarView.setSearchHint(textSearch);
                }
            }
            else if (intent.getStringExtra(KEY_SEARCH_FROM_RESULT_SEARCH) != null) {
                textSearch = "";
                if (intent.getStringExtra(KEY_SEARCH_FROM_RESULT_SEARCH) != null) {
                    textSearch = intent.getStringExtra(KEY_SEARCH_FROM_RESULT_SEARCH);
                }

                if (textSearch != null && !textSearch.equals("")) {
                    searchActionBarView.setTextSearch(textSearch);
                    keySearch = textSearch;

                    // Reopening from a result screen shows suggestions for the prefilled text
                    // immediately.
                    mViewModel.getObsStateSearch().postValue(StateSearch.SEARCHING);
                }
            }
        }

        // These lists replace the empty ones from initData.
        listSearch = FeaturedSearchListSingleton.init().getFeaturedSearchArrayListSingleTone();
        listCategory = CategoryListSingleton.init().getCategoryArrayList();
    }

    @Override
    public SearchAllViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity, so repeated calls return the same
        // view model.
        return new ViewModelProvider(this).get(SearchAllViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // The constructor's first post is FOCUS_SEARCH, and values that match no case are ignored.
        mViewModel.getObsStateSearch().observe(this, this::onSearchStateChanged);
    }

    private void initData() {
        listSearch = new ArrayList<>();
        listCategory = new ArrayList<>();
    }

    private void bindViews() {
        imageBack = findViewById(R.id.image_back_search);
        searchActionBarView = findViewById(R.id.sb_search_all);
    }

    private void initListener() {
        mViewModel.getObsStateSearch().postValue(StateSearch.FOCUS_SEARCH);

        initCallBackForSearchBar();

        imageBack.setOnClickListener(this::onBackClick);
    }

    private void onSearchStateChanged(String state) {
        switch (state) {
            case StateSearch.FOCUS_SEARCH:
                changeFragment(SuggestionNotSearchedFragment.newInstance());
                break;
            case StateSearch.SEARCHING:
                // The suggestions fragment gets the trimmed text from the bar, not keySearch.
                changeFragment(SuggestionSearchingFragment.newInstance(searchActionBarView.getText().trim()));
                break;
            case StateSearch.RESULT_SEARCH:
                gotoListProDuct();
                break;
        }
    }

    private void initCallBackForSearchBar() {
        searchActionBarView.setSearchViewCallBack(new SearchActionBarView.SearchViewCallback() {
            @Override
            public void onSubmitSearch(String textSearch) {
                // A blank or whitespace-only submit only shows a toast asking for a keyword; the
                // state does not change.
                if ("".equals(textSearch.trim())) {
                    Toast("Bạn phải nhập từ khóa tìm kiếm");
                } else {
                    // The keyword is stored lowercased and trimmed, so "  Ao Thun " becomes "ao
                    // thun" for history, tracking and the product list.
                    keySearch = textSearch.toLowerCase();
                    keySearch = keySearch.trim();
                    /**
                     * log tracking
                     */
                    TrackingEcomer.init().sendDataTracking(SearchAllActivity.this, keySearch, "",
                            "CLICK", "APP_BUTTON",
                            "", "", "",
                            "TRACK_EVENT_BUTTON_CLICK",
                            "SEARCH", CommonUtils.getDate(),
                            keySearch, "", "");

                    mViewModel.updateListHisSearch(SearchAllActivity.this, keySearch);

                    // RESULT_SEARCH makes onSearchStateChanged open the product list.
                    mViewModel.getObsStateSearch().postValue(StateSearch.RESULT_SEARCH);
                }
            }

            @Override
            public void onTextChange(String strChange) {
                // Only a fully empty string goes back to FOCUS_SEARCH; text made only of spaces
                // still counts as SEARCHING.
                if ("".equals(strChange)) {
                    mViewModel.getObsStateSearch().postValue(StateSearch.FOCUS_SEARCH);
                } else {
                    mViewModel.getObsStateSearch().postValue(StateSearch.SEARCHING);
                }
            }
        });
    }

    public void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.rl_container_fragment_search, fragment, null);
        // Each replacement is put on the back stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void onBackClick(View view) {
        finish();
    }

    private void gotoListProDuct() {
        Intent intent = new Intent(this, ListProductActivity.class);
        intent.putExtra("_from_screen", "FROM_SEARCH");
        intent.putExtra("MSISDN", msisdn);
        intent.putExtra("TOKEN", token);
        intent.putExtra("MAIN_SCREEN", "SEARCH");
        // If no keyword was stored, the raw bar text is used and trimmed but not lowercased,
        // unlike the submit path.
        if ("".equals(keySearch)) {
            keySearch = searchActionBarView.getText();
        }
        if (keySearch != null) {
            keySearch = keySearch.trim();
        }

        intent.putExtra("KEY_SEARCH", keySearch);
        startActivity(intent);
        // The search screen closes once the product list is launched.
        finish();
    }

    /**
     * Both lists come from the singletons read in getDataFromIntent.
     */
    public ArrayList<Search> getListSearch() {
        return listSearch;
    }

    public ArrayList<Category> getListCategory() {
        return listCategory;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super pops a back-stack fragment if there is one, and finish then closes the screen
        // anyway, so back always leaves it.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the root container to CommonUtils.setHideKeyBoard on every resume.
        CommonUtils.setHideKeyBoard(this, findViewById(R.id.rl_search_container));
    }

    public String getToken() {
        return token;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
