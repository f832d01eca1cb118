/*
 * Hosts the game categories screen. initLayout sends analytics and asks the presenter for the
 * category list with the stored user's token; the presenter answers through
 * onGetListCategoryGameSuccess or onGetListCategoryGameFail. On success one pager page and one
 * custom tab with name and icon are built per category, swiping is locked so pages change only
 * through tabs or code, tab selection restyles titles, and page selection records the index and
 * sends a tracking event. The index field is applied with setCurrentItem at the end of that set-up
 * and can also be preset from outside through setIndex.
 */
package com.quarefen.myviettel.myclip.game;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.myclip.game.adapter.ListGameTypeInfoPagerAdapter;
import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends ViewFragment<GameContract.Presenter> implements GameContract.View{
    /**
     * Page to show once categories arrive: 0 by default, updated on every page change and by
     * setIndex.
     */
    private int index = 0;
    TabLayout tabLayout;
    LockableViewPager viewPager;
    Activity activity;
    /**
     * Starts empty and is replaced by the presenter's list only when that list is non-empty.
     */
    private List<MyClipGetListCategoryGameResult.CategoryGame> listCategory = new ArrayList<>();
    private ListGameTypeInfoPagerAdapter viewPagerAdapter;
    private UserModel user;

    public static GameFragment getInstance(){
        return new GameFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game;
    }

    /**
     * Binds the tab bar and pager, and wires the back button to finish the host activity.
     */
    @Override
    public void bindViewsByRBKPlugin(View mContentView){
        super.bindViewsByRBKPlugin(mContentView);
        tabLayout= (TabLayout) mContentView.findViewById(R.id.tab_game_category);
        viewPager= (LockableViewPager) mContentView.findViewById(R.id.viewpager_game);

        mContentView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        activity = getActivity();

        UtilsTTC.trackingFirebase("giaitri_games_screen");
        UtilsTTC.trackingScreenFirebase(getActivity(),"giaitri_games_screen");

        user = UserModel.loadData(getContext());
        // With no presenter attached the request is skipped and the screen stays without tabs.
        if(mPresenter != null)
            mPresenter.getListCategoryGame(user.getToken());

        // With swiping locked, the user can change pages only by tapping tabs.
        viewPager.setSwipeLocked(true);

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_GIAI_TRI";
            trackingData.objectType = "GIAI_TRI";

            EventData eventData = new EventData();
            eventData.serviceCode = "Game";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The null check covers a back press after the fragment has been detached from its activity.
     */
    public void back() {
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Static setter on a given instance, so a caller can preset the start page before categories
     * load; it takes effect at the setCurrentItem call at the end of onGetListCategoryGameSuccess.
     */
    public static void setIndex(GameFragment gameFragment, int pos) {
        gameFragment.index = pos;
    }

    @Override
    public void onGetListCategoryGameFail(String errorMsg) {
        Toast.showToast(getActivity(), errorMsg);
    }

    @Override
    public void onGetListCategoryGameSuccess(List<MyClipGetListCategoryGameResult.CategoryGame> listCategoryGame) {
        // A null or empty list is ignored, so the pager and tabs keep whatever they already had.
        if (listCategoryGame != null && !listCategoryGame.isEmpty()) {
            listCategory = listCategoryGame;

            viewPagerAdapter = new ListGameTypeInfoPagerAdapter(getChildFragmentManager(), listCategory);
            viewPager.setAdapter(viewPagerAdapter);
            // set số page để load
            viewPager.setOffscreenPageLimit(listCategoryGame.size());
            setUpIconTabLayout();
            // Tabs are created from the pager's adapter, so this must follow setAdapter;
            // getTabAt(i) in the loop assumes one tab per category.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < listCategory.size(); i++) {
                // Each tab gets its own inflated custom view holding the name text and the icon
                // image.
                LinearLayout tabItemListGame = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.nav_tabbar_with_icon, null);
                TextView titleTab = (TextView) tabItemListGame.findViewById(R.id.tv_name_bar);
                ImageView imageView = (ImageView) tabItemListGame.findViewById(com.sellania.vietteldiscovery.R.id.nav_icon);
                if (!Utils.isNullOrEmpty(listCategory.get(i).getName()))
                    titleTab.setText(listCategory.get(i).getName());
                // The first tab's bold white 16sp style is applied only inside this icon check, so
                // a first category without an icon keeps the default title style.
                if (!Utils.isNullOrEmpty(listCategory.get(i).getIcon())) {
                    if (i == 0) {
                        titleTab.setTextColor(getContext().getResources().getColor(R.color.whiteSolid));
                        titleTab.setTypeface(titleTab.getTypeface(), Typeface.BOLD);
                        titleTab.setTextSize(16);
                    }

                    UtilsTTC.loadImage(getContext(),listCategory.get(i).getIcon(),imageView);
                }
                tabLayout.getTabAt(i).setCustomView(tabItemListGame);
            }
            // Selected titles become white, bold and 16sp and unselected ones translucent white,
            // normal and 14sp; getCustomView relies on the custom views set in the loop above.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_name_bar);
                    tv_title.setTextColor(getContext().getResources().getColor(R.color.whiteSolid));
                    tv_title.setTypeface(tv_title.getTypeface(), Typeface.BOLD);
                    tv_title.setTextSize(16);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_name_bar);
                    tv_title.setTextColor(getContext().getResources().getColor(com.sellania.vietteldiscovery.R.color.whiteTransparent));
                    tv_title.setTypeface(null, Typeface.NORMAL);
                    tv_title.setTextSize(14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps index in step with the visible page so a later setCurrentItem(index)
                    // returns to it.
                    GameFragment.this.setIndex(GameFragment.this, position);

                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                        trackingData.objectName = "MAN_HINH_GIAI_TRI";
                        trackingData.objectType = "GAME";

                        EventData eventData = new EventData();
                        // Position 0 gets one service code and every other position gets the
                        // second one, so with three or more categories all pages after the first
                        // share a code.
                        if (position == 0)
                            eventData.serviceCode = "Tr\u00ed Tu\u1ec7";
                        else
                            eventData.serviceCode = "H\u00e0nh \u0110\u1ed9ng";
                        trackingData.eventData = eventData;

                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Shows the page given by index: 0 on a first load, or the value preset by setIndex or
            // kept from an earlier page change.
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * More than 3 categories gives scrollable tabs, otherwise fixed tabs, both with fill gravity;
     * e.g. 4 categories scroll while 3 share the bar width.
     */
    private void setUpIconTabLayout() {
        if (listCategory.size() > 3) {
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }
}
