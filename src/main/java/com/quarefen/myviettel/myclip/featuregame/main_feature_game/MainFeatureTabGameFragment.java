/*
 * Builds the game screen from the host activity's intent. One part is a row of category tabs
 * parsed from JSON; the other is a pager of game pages under a second tab bar, and the number of
 * pages comes from another extra. initLayout runs initData, which uses the views found in
 * bindViewsByRBKPlugin. initData works in a fixed order: parse categories, build category tabs,
 * attach listeners, build presenters, set the adapter, link the tab bar and style its tabs.
 * Category taps and the back button are posted through EventBusManager rather than handled here.
 * Static helpers read feature flags from the running main activity's settings and send game
 * tracking events.
 */
package com.quarefen.myviettel.myclip.featuregame.main_feature_game;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.CustomViewPager1;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.myclip.featuregame.changegift.ChangeGiftPresenter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.MorePlayGamePresenter;
import com.quarefen.myviettel.myclip.featuregame.rulesgame.RulesGamePresenter;
import com.quarefen.myviettel.myclip.featuregame.topgame.TopGamePresenter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame24;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGameHeader;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtads.R;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassRegistry;

public class MainFeatureTabGameFragment extends ViewFragment<MainFeatureTabGameContract.Presenter> implements MainFeatureTabGameContract.View {
    /**
     * Page presenters in tab order. The pager adapter holds this same list, so its size is the
     * page count.
     */
    private List<Presenter> mPresenters;
    CustomViewPager1 mFeatureGamePager;
    TabLayout mTabLayout;

    TabLayout tabCategory;
    /**
     * Replaced in initData by the parsed categories; it becomes null when the extra is blank or
     * not valid JSON.
     */
    List<Content> lstCategory = new ArrayList<>();
    AppCompatImageView back;

    /**
     * Kept in its own field so the tab listener can reset its answer when the second page is
     * current.
     */
    private MorePlayGamePresenter morePlayGamePresenter;

    public static final String zero = null;
    /**
     * The "on" value; enable and enableNangCap compare the setting flags against it.
     */
    public static final String one = "1";
    public static final String minusOne = "-1";

    static {
        // registers this class with the runtime support library
        ClassRegistry.register(MainFeatureTabGameFragment.class, 35104, 35104);
    }

    /**
     * Returns true only when the enableGameDoiThuong setting equals "1". MainActivity's settings
     * are checked first. NMainActivity is consulted only if that activity, its settings or the
     * flag is null, and if both lack the flag the result is false. Example: "1" gives true, while
     * "0" or "true" gives false.
     */
    public static boolean enable() {
        if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null
                && MainActivity.getInstance().getSettingV3Result().enableGameDoiThuong != null) {
            return one.equals(MainActivity.getInstance().getSettingV3Result().enableGameDoiThuong);
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                && NMainActivity.getInstance().getGetSettingV3Result().enableGameDoiThuong != null) {
            return one.equals(NMainActivity.getInstance().getGetSettingV3Result().enableGameDoiThuong);
        }
        return false;
    }

    /**
     * Same lookup order as enable, applied to the enableBlockCategoryGame setting.
     */
    public static boolean enableNangCap() {
        if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null
                && MainActivity.getInstance().getSettingV3Result().enableBlockCategoryGame != null) {
            return one.equals(MainActivity.getInstance().getSettingV3Result().enableBlockCategoryGame);
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                && NMainActivity.getInstance().getGetSettingV3Result().enableBlockCategoryGame != null) {
            return one.equals(NMainActivity.getInstance().getGetSettingV3Result().enableBlockCategoryGame);
        }
        return false;
    }

    /**
     * Returns a new fragment on every call, not a shared one.
     */
    public static MainFeatureTabGameFragment getInstance() {
        return new MainFeatureTabGameFragment();
    }

    /**
     * initData uses the pager, both tab bars and the back button, so all four must be found here
     * first.
     */
    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        mFeatureGamePager = root.findViewById(com.sellania.myviettel.R.id.schedule_pager);
        mTabLayout = root.findViewById(com.sellania.myviettel.R.id.tab_layout);
        tabCategory = root.findViewById(com.sellania.myviettel.R.id.tab_category);
        back = root.findViewById(com.sellania.myviettel.R.id.btn_back);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initData();
    }


    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_viewpager_tablayout;
    }

    private void initData() {


        // The intent supplies every input: HEADER is the category JSON, POSITION the chosen
        // category, FEATURE_TABGAME the page list and POSITIONFEATURE the starting page.
        Intent bundle = getActivity().getIntent();
        String properties = bundle.getStringExtra("HEADER");
        // -7610 marks a missing POSITION extra; setUpIconTabLayout skips tab selection when it
        // sees it.
        int pos = bundle.getIntExtra("POSITION", -7610);
        // Only this list's size is used below; it decides how many pages are built and the
        // offscreen limit.
        List<?> featureTabList = bundle.getParcelableArrayListExtra("FEATURE_TABGAME");

        Type userType = new TypeToken<List<Content>>() {
        }.getType();
        List<Content> parsedCategories = null;
        // Blank or malformed JSON leaves parsedCategories null, and setUpIconTabLayout treats null
        // as no categories.
        if (!StringUtility.isBlankString(properties)) {
            try {
                parsedCategories = new Gson().fromJson(properties, userType);
            } catch (JsonSyntaxException e) {
                // malformed header data leaves the category list empty
            }
        }
        lstCategory = parsedCategories;
        // Tabs are built and preselected before the listener is attached, so the first select()
        // posts no EventGameHeader.
        setUpIconTabLayout(pos);
        tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's index equals its list index, because tabs were added in list order.
                int numberHeader = tab.getPosition();
                Content content = lstCategory.get(numberHeader);

                EventBusManager.getInstance().post(new EventGameHeader(content));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the category that is already selected closes the host activity.
                getActivity().finish();

            }
        });
        back.setOnClickListener(     new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Back only posts EventGame24; this fragment does not finish anything itself.
                    EventBusManager.getInstance().post(new EventGame24());


            }
        });

        mPresenters = new ArrayList<>();
        // Created even when no pages are built, so getMorePlayGamePresenter returns this presenter
        // once initData has run.
        morePlayGamePresenter = new MorePlayGamePresenter((ContainerView) getBaseActivity());
        if (featureTabList != null ) {
            // Pages are chosen by index, not by list contents: 0 gives rules, 1 more-play, 2
            // change-gift and 3 top, and indexes past 3 add nothing. Example: a three-entry list
            // gives rules, more-play and change-gift. This order must match the titles in
            // FeatureGamePagerAdapter.
            for (int i = 0; i < featureTabList.size(); i++) {
                switch (i) {
                    case 0:
                        mPresenters.add(new RulesGamePresenter((ContainerView) getBaseActivity()));
                        break;
                    case 1:
                        mPresenters.add(morePlayGamePresenter);
                        break;
                    case 2:
                        mPresenters.add(new ChangeGiftPresenter((ContainerView) getBaseActivity()));
                        break;
                    case 3:
                        mPresenters.add(new TopGamePresenter((ContainerView) getBaseActivity()));
                    default:
                        break;
                }
            }

            // Only colours the starting tab; setCurrentItem below reads the same extra again.
            int viewPagerPosition = 0;
            if (getActivity().getIntent() != null) {
                viewPagerPosition = getActivity().getIntent().getIntExtra("POSITIONFEATURE", 0);
            }

            FeatureGamePagerAdapter adapter = new FeatureGamePagerAdapter(getChildFragmentManager(), mPresenters, this.getViewContext());
            mFeatureGamePager.disableScroll(true);
            mFeatureGamePager.setAdapter(adapter);
            mFeatureGamePager.setCurrentItem(getActivity().getIntent().getIntExtra("POSITIONFEATURE", 0));
            // An offscreen limit equal to the list size keeps every page alive, so switching tabs
            // does not recreate fragments.
            mFeatureGamePager.setOffscreenPageLimit(featureTabList.size());
            // Creates one tab per adapter page. setUpTabLayout then gives each tab a custom view,
            // so it must run after this.
            mTabLayout.setupWithViewPager(mFeatureGamePager);
            setUpTabLayout(adapter, viewPagerPosition);
        }


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the custom view set in setUpTabLayout; unselect recolours the same
                // title view.
                TextView textView = tab.getCustomView().findViewById(com.sellania.myviettel.R.id.tv_title_tab);
                textView.setTextColor(getResources().getColor(R.color.default_color_app));

                // Resets the more-play answer whenever the pager's current item is index 1 at the
                // moment a tab is selected.
                if (mFeatureGamePager.getCurrentItem() == 1) {
                    MainFeatureTabGameFragment.getMorePlayGamePresenter(MainFeatureTabGameFragment.this).resetAnswer();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
                textView.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Adds one custom tab per category, colouring and underlining only the one at pos. More than
     * four tabs make the bar scrollable; four or fewer stay fixed, and both fill the width.
     * Example: six categories with pos 2 give a scrollable bar with the third tab selected.
     */
    private void setUpIconTabLayout(int pos) {
        if (lstCategory == null) {
            return;
        }
        for (int i = 0; i < lstCategory.size(); i++) {
            FrameLayout tabItem = (FrameLayout) LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.myclip_pager_item, null);
            TextView textView = tabItem.findViewById(com.sellania.myviettel.R.id.tv_category);
            View lineSelect = tabItem.findViewById(com.sellania.vietteldiscovery.R.id.line_select);

            if (pos == i) {
                textView.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.text_tab_myclip_select_color));
                lineSelect.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.text_tab_myclip_color));
                lineSelect.setVisibility(View.INVISIBLE);
            }
            textView.setText(lstCategory.get(i).getName());
            TabLayout.Tab tab = tabCategory.newTab();
            tab.setCustomView(tabItem);
            tabCategory.addTab(tab);
        }
        if (tabCategory.getTabCount() > 4) {

            tabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
            tabCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {

            tabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
            tabCategory.setTabMode(TabLayout.MODE_FIXED);
        }

        // Skipped when the intent had no POSITION extra.
        if (pos != -7610) {
            tabCategory.getTabAt(pos).select();
        }
    }

    /**
     * Gives each pager tab a custom view titled by the adapter and highlights viewPagerPosition.
     * More than three tabs scroll; three or fewer are centred and fixed, so four pages scroll
     * while three stay fixed.
     */
    private void setUpTabLayout(FeatureGamePagerAdapter adapter, int viewPagerPosition) {
        for (int i = 0; i < mPresenters.size(); i++) {
            LinearLayout tabItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.item_feature_game_tab_layout, null);
            TextView textView = tabItem.findViewById(com.sellania.myviettel.R.id.tv_title_tab);

            if (viewPagerPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.default_color_app));
            } else {
                textView.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
            }
            textView.setText(adapter.getPageTitle(i));
            mTabLayout.getTabAt(i).setCustomView(tabItem);
        }

        if (mTabLayout.getTabCount() > 3) {
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        } else {
            mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Returns the presenter created in initData, or null before initData runs.
     */
    public static MorePlayGamePresenter getMorePlayGamePresenter(MainFeatureTabGameFragment mainFeatureTabGameFragment) {
        return mainFeatureTabGameFragment.morePlayGamePresenter;
    }

    /**
     * Each static helper below builds an EventData with a command and passes it to trackingData
     * under a fixed object type; each FAIL and SUCCESS pair shares the type for its action.
     */
    public static void answerNotOK() {
        EventData eventData = new EventData();
        eventData.eventCommand = "FAIL";

        trackingData("QUESTION_GAME", eventData);
    }

    public static void shareNotOK() {
        EventData eventData = new EventData();
        eventData.eventCommand = "FAIL";
        trackingData("SHARE_GAME", eventData);
    }

    public static void changeNotOK() {
        EventData eventData = new EventData();
        eventData.eventCommand = "FAIL";
        trackingData("CHANGE_POINT_GAME", eventData);
    }


    public static void answerOK() {
        EventData eventData = new EventData();
        eventData.eventCommand = "SUCCESS";
        trackingData("QUESTION_GAME", eventData);
    }

    public static void shareOK() {
        EventData eventData = new EventData();
        eventData.eventCommand = "SUCCESS";
        trackingData("SHARE_GAME", eventData);
    }

    public static void changeOK() {
        EventData eventData = new EventData();
        eventData.eventCommand = "SUCCESS";
        trackingData("CHANGE_POINT_GAME", eventData);
    }

    /**
     * Both register helpers use the same object type and carry the pack code; they differ only in
     * command.
     */
    public static void confirmRegister(String packCode) {
        EventData eventData = new EventData();
        eventData.eventCommand = "DONG_Y";
        eventData.packCode = packCode;
        trackingData("DANG_KY_GOI_DATA_GAME", eventData);
    }

    public static void openRegister(String packCode) {
        EventData eventData = new EventData();
        eventData.eventCommand = "OPEN_POPUP";
        eventData.packCode = packCode;
        trackingData("DANG_KY_GOI_DATA_GAME", eventData);
    }

    /**
     * Sends only the pack code and leaves eventCommand unset.
     */
    public static void play(String packCode) {
        EventData eventData = new EventData();

        eventData.packCode = packCode;
        trackingData("PLAY_GAME", eventData);
    }

    /**
     * Wraps the event in TrackingData with a fixed event type and object name. Any exception is
     * printed and swallowed, so a tracking error never reaches the caller.
     */
    private static void trackingData(String type, EventData eventData) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "GAME_DOI_THUONG";
            trackingData.objectType = type;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
