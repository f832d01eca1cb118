/*
 * Shows privilege offers in a dialog with one pager tab per subscriber class, a filter menu for
 * sort order and category, and a delayed search box. initView builds the screen after the layout
 * is inflated. It reads cached categories from default shared preferences, reorders the class tabs
 * so the subscriber's own class comes first, and creates one FavorableItemFragment per tab.
 * Applying the filter, typing a search and cancelling search each go to every page in
 * listFragment, so all pages share the same sort, category and query. setData has to be called
 * before the view is created, because initView reads model and currentLocation.
 */
package com.sellania.myviettelV2.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.adapter.FilterPriPromotionAdapter;
import com.sellania.myviettelV2.model.PrivilegeListCategoryResult;
import com.sellania.myviettelV2.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListFavorableFragment extends DialogFragment implements View.OnClickListener, TextWatcher {

    /**
     * Assigned in onCreateView before initView runs. It supplies the token used when model is null
     * and the fragment manager that shows the history dialog.
     */
    BaseActivity mActivity;
    /**
     * Kept parallel with listClassId and listFragment: index i in each of the three lists
     * describes the same pager tab.
     */
    ArrayList<String> listTitle = new ArrayList<>();
    View imgSearch;
    TabLayout tabLayout;
    ViewPager mViewPager;
    EditText edtSearch;
    View layoutSearch, layoutHeader, viewBlur, menuFilter;
    ListView listFilterOption;
    FragmentStatePagerAdapter adapterFavorable;
    /**
     * Both fields are filled by setData and passed to every page fragment. When model is null, the
     * subscriber class is read from the activity token instead.
     */
    Location currentLocation = null;
    PrivilegeModel model = null;
    FilterPriPromotionAdapter mAdapter = null;
    ArrayList<FavorableItemFragment> listFragment = new ArrayList<>();
    TabLayout filterTabLayout;
    TextView tvTitle;
    /**
     * The sort values are set in onClick from the filter tab position: 0 for "Gần đây", 1 for "Mới
     * nhất", 2 for "Hot nhất". Category -1 matches the id of the "all offers" entry that initView
     * puts first.
     */
    int sort = 0, category = -1;

    public ListFavorableFragment() {

    }

    private void initView(View view) {

        imgSearch = view.findViewById(R.id.imageSearch);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        edtSearch = (EditText) view.findViewById(R.id.edt_search);
        layoutSearch = view.findViewById(R.id.layout_search);
        layoutHeader = view.findViewById(com.melmeno.hybrid.R.id.toolbar);
        listFilterOption = (ListView) view.findViewById(R.id.list_filter_options);
        viewBlur = view.findViewById(R.id.layout_blur);
        menuFilter = view.findViewById(R.id.layout_filter_menu);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        filterTabLayout = view.findViewById(R.id.filter_tab_layout);

        view.findViewById(R.id.tv_title_select).setOnClickListener(this);
        view.findViewById(R.id.img_back).setOnClickListener(this);
        view.findViewById(R.id.layout_filter).setOnClickListener(this);
        view.findViewById(R.id.imageSearch).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.img_history).setOnClickListener(this);
        viewBlur.setOnClickListener(this);


        ArrayList<PrivilegeListCategoryResult.ItemPrivilegeCategory> listCategory = null;
        // An empty string here means nothing is cached, and the JSON parse is skipped.
        String responseString = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("KEY_PRIVILEGE_LIST_CATEGORY", "");
        if (!TextUtils.isEmpty(responseString)) {
            Type founderType = new TypeToken<ArrayList<PrivilegeListCategoryResult.ItemPrivilegeCategory>>() {
            }.getType();
            Gson gson = new Gson();
            listCategory = gson.fromJson(responseString, founderType);
        }

        // Gson also gives null for a stored JSON null, so this covers both the missing and the
        // null cache.
        if (listCategory == null) {
            listCategory = new ArrayList<>();
        }
        // Inserted at position 0 with id -1, so the "all offers" choice is always the first row
        // and matches the starting category value.
        listCategory.add(0, new PrivilegeListCategoryResult.ItemPrivilegeCategory(-1, "Tất cả ưu đãi"));

        mAdapter = new FilterPriPromotionAdapter(getActivity(), listCategory, -1);
        listFilterOption.setAdapter(mAdapter);

        listFilterOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This only marks the row as selected. The category is not applied until
                // tv_title_select is tapped, where getCurrentSelectedPosition is read back.
                mAdapter.setCurrentSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        // The title order has to match the class ids added below, because the switch further down
        // turns a class id into an index that is used in both lists.
        listTitle.add("KIM CƯƠNG");
        listTitle.add("VÀNG");
        listTitle.add("BẠC");
        listTitle.add("THÂN THIẾT");
        listTitle.add("TIỀM NĂNG");


        listClassId.add("K");
        listClassId.add("V");
        listClassId.add("B");
        listClassId.add("T");
        listClassId.add("S");

        // With a non-null model, the class id is upper-cased so that the switch cases match it.
        String subscriberClassID = "";
        if(model != null){
            subscriberClassID = model.getClassId().toUpperCase();
        }else{
            subscriberClassID = mActivity.mToken.getSubscriberClassId();
        }

        // A class id that matches no case leaves index at -1. The block below is then skipped and
        // the tabs keep their default order.
        int index = -1;
        switch (subscriberClassID) {
            case "K":
                index = 0;
                break;
            case "V":
                index = 1;
                break;
            case "B":
                index = 2;
                break;
            case "T":
                index = 3;
                break;
            case "S":
                index = 4;
                break;
        }

        // Move the subscriber's own class tab to the front
        if (index >= 0 && index < listTitle.size()) {
            // Example: for class "B", index is 2. "BẠC (CỦA TÔI)" moves to the front, giving
            // titles BẠC, KIM CƯƠNG, VÀNG, THÂN THIẾT, TIỀM NĂNG and ids B, K, V, T, S. Both lists
            // change together so they stay aligned.
            String temp = listTitle.get(index) + " (CỦA TÔI)";
            String temp2 = listClassId.get(index);
            listTitle.remove(index);
            listClassId.remove(index);
            listTitle.add(0, temp);
            listClassId.add(0, temp2);
        }

        // The order of these three tabs sets the sort value chosen in onClick, so reordering them
        // changes which sort each label sends.
        TabLayout.Tab redTab = filterTabLayout.newTab();
        redTab.setText("GẦN ĐÂY");
        filterTabLayout.addTab(redTab);

        TabLayout.Tab greenTab = filterTabLayout.newTab();
        greenTab.setText("MỚI NHẤT");
        filterTabLayout.addTab(greenTab);

        TabLayout.Tab blueTab = filterTabLayout.newTab();
        blueTab.setText("HOT NHẤT");
        filterTabLayout.addTab(blueTab);


        // Each page starts with the current category and sort, the location, the model and the
        // class id of its own tab.
        for (int i = 0; i < listTitle.size(); i++) {
            String classId = listClassId.get(i);
            FavorableItemFragment favorableItemFragment = new FavorableItemFragment();
            favorableItemFragment.setData(category, 1, sort, currentLocation, model, classId);
            listFragment.add(favorableItemFragment);
        }


        // getItem returns the instances built above instead of creating new ones. That lets the
        // loops over listFragment reach the same fragments the pager shows.
        adapterFavorable = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public Fragment getItem(int i) {
                return listFragment.get(i);
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return listTitle.get(i);
            }
        };

        mViewPager.setAdapter(adapterFavorable);
        // With five class tabs, a limit of 4 keeps every page alive from any selected position, so
        // filter and search calls reach pages that have loaded.
        mViewPager.setOffscreenPageLimit(4);

        tabLayout.setupWithViewPager(mViewPager);

        // Every edit then passes through afterTextChanged, which delays the search.
        edtSearch.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_filter:
                showFilterMenu();
                break;
            case R.id.layout_blur:
                hideFilterMenu();
                break;
            case R.id.img_history:
                // Opens a no-frame dialog on the activity's fragment manager and passes it the
                // same model.
                HistoryPromotionFragment dialog = new HistoryPromotionFragment();
                dialog.setData(model);
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                dialog.show((mActivity).getSupportFragmentManager(), "");
                break;
            case R.id.img_back:
                this.dismiss();
                break;
            case R.id.tv_cancel:
                gotoHeader();
                break;
            case R.id.imageSearch:
                gotoSearch();
                break;
            // Applies the filter menu. It reads the sort tab and the selected category, updates
            // the title, closes the menu and reloads every page.
            case R.id.tv_title_select:
                String showText = "";
                switch (filterTabLayout.getSelectedTabPosition()) {
                    case 0:
                        sort = 0;
                        showText = "Gần đây";
                        break;
                    case 1:
                        sort = 1;
                        showText = "Mới nhất";
                        break;
                    case 2:
                        sort = 2;
                        showText = "Hot nhất";
                        break;
                    // If no tab is selected, sort falls back to 0 and showText stays empty.
                    default:
                        sort = 0;
                        break;
                }

                String showCategory = "";
                // If the position is out of range, category keeps its previous value and
                // showCategory stays empty.
                int currentPostion = mAdapter.getCurrentSelectedPosition();
                if (currentPostion >= 0 && currentPostion < mAdapter.getListData().size()) {
                    category = mAdapter.getListData().get(currentPostion).getId();
                    showCategory = mAdapter.getListData().get(currentPostion).getName();
                }

                // Example: category "X" with tab 1 gives "X - Mới nhất". An "all" category with
                // tab 2 gives "Ưu đãi hot nhất". The last branch runs only when no tab is selected
                // and no specific category is chosen.
                if (!TextUtils.isEmpty(showText) && !TextUtils.isEmpty(showCategory) && !showCategory.contains("Tất cả")) {
                    tvTitle.setText(showCategory + " - " + showText);
                } else if (!TextUtils.isEmpty(showCategory) && !showCategory.contains("Tất cả")) {
                    tvTitle.setText(showCategory);
                } else if (!TextUtils.isEmpty(showText)) {
                    tvTitle.setText("Ưu đãi " + showText.toLowerCase());
                } else {
                    tvTitle.setText("Tất cả ưu đãi");
                }
                hideFilterMenu();
                // Every page receives the same sort and category, so the tabs stay consistent.
                for (FavorableItemFragment fragment : listFragment) {
                    fragment.changeFilterData(sort, category);
                }
                break;
        }
    }


    private void showFilterMenu() {
        viewBlur.setVisibility(View.VISIBLE);
        menuFilter.setVisibility(View.VISIBLE);
    }

    private void hideFilterMenu() {
        viewBlur.setVisibility(View.GONE);
        menuFilter.setVisibility(View.GONE);
    }

    /**
     * Slides the header out and the search bar in at the same time. Only when the header animation
     * ends is the header hidden and the keyboard shown with focus in the search box.
     */
    public void gotoSearch() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader.setVisibility(View.GONE);

                edtSearch.requestFocus();
                Utils.showKeyboard(getActivity(), edtSearch);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard on Done or Next. Returning false leaves the rest of the
                // handling to the editor.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.hideSoftKeyboard(getActivity(), edtSearch);
                }
                return false;
            }
        });
        layoutHeader.startAnimation(animation);
        layoutSearch.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in);
        layoutSearch.startAnimation(animation1);
    }

    /**
     * Reverses gotoSearch: it clears the query, slides the search bar out and the header back in,
     * and tells each page to leave search mode.
     */
    private void gotoHeader() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                layoutSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Clearing the text fires afterTextChanged, which starts the timer. The cancel right after
        // stops it, so no search runs for the cleared text.
        edtSearch.setText("");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        layoutSearch.startAnimation(animation);
        layoutHeader.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in);
        layoutHeader.startAnimation(animation1);
        Utils.hideSoftKeyboard(getActivity(), edtSearch);
        for (FavorableItemFragment fragment : listFragment) {
            if (fragment == null)
                continue;
            fragment.exitSearch();
        }
    }

    /**
     * Created once in onResume because getView() must already exist. The null check stops the
     * swipe handler being attached again on each resume.
     */
    SlidrInterface slidrInterface;

    @Override
    public void onResume() {
        super.onResume();
        if (slidrInterface == null) {
            SlidrConfig config = new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        // Swiping the container closed dismisses the dialog.
                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }
                    })
                    .build();
            slidrInterface = Slidr.replace(getView().findViewById(R.id.container_dialog), config);
        }
    }

    /**
     * Created on the first edit and reused after that, so at most one pending search exists.
     */
    CountDownTimer countDownTimer;
    /**
     * Parallel to listTitle. Each entry is the class id handed to the page at the same index.
     */
    private ArrayList<String> listClassId = new ArrayList<>();

    // Debounces search input before forwarding it to the page fragments
    @Override
    public void afterTextChanged(Editable editable) {

        if (countDownTimer == null) {
            // One 700 ms interval. Each edit cancels and restarts it, so typing "a" then "b"
            // quickly sends a single search for "ab" 700 ms after the last key. Empty text is
            // never sent to the pages.
            countDownTimer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (edtSearch != null) {
                        String searchStr = edtSearch.getText().toString();
                        if (!TextUtils.isEmpty(searchStr)) {
                            for (FavorableItemFragment fragment : listFragment) {
                                if (fragment == null)
                                    continue;
                                fragment.handleSearch(searchStr);
                            }
                        }

                    }
                }
            };
            countDownTimer.start();
        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privilege_accumulation, container, false);
        // Must be assigned before initView, which may read mActivity.mToken and later shows the
        // history dialog through it.
        mActivity = (BaseActivity) getActivity();
        initView(view);
        return view;
    }

    /**
     * Must be called before the dialog is shown, since initView copies these values into each page
     * when the view is created.
     */
    public void setData(Location currentLocation, PrivilegeModel model) {
        this.currentLocation = currentLocation;
        this.model = model;
    }
}
