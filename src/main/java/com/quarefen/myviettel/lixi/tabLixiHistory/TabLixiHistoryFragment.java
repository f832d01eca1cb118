/*
 * Shows gift or point history in two tabs backed by a ViewPager. initLayout sends a tracking event
 * and reads a theme color from SharedPref. It then reads the history mode from the host activity
 * and builds the pager before setting the header title. setupViewPage fills the adapter with
 * fragments from the presenter, links the TabLayout to the pager, and gives each tab a custom
 * view. A tab listener restyles those views whenever the selection changes, and isHisSendPoint
 * chooses the selected indicator drawable.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.melmeno.hybrid.R;
import com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory.TranferLiXiHisFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class TabLixiHistoryFragment extends ViewFragment<TabLixiHistoryContract.Presenter> implements TabLixiHistoryContract.View {

    private LixiHistoryPagerAdapter mAdapterLixi;
    private List<TranferLiXiHisFragment> mFragmentsLixi = new ArrayList<>();
    private List<String> mStringLixi = new ArrayList<>();
    TabLayout mTitlePagerLixi;
    ViewPager mViewPagerLixi;
    RelativeLayout rltActionBar;
    ImageView imgHeaderLixi;
    AppCompatTextView title_tv;
    View headerSentGift;
    View headerSentPoint;
    /**
     * Copied from the host activity in initLayout. It chooses both the header texts and the
     * selected-tab indicator.
     */
    private boolean isHisSendPoint;
    public static TabLixiHistoryFragment getInstance() {
        return new TabLixiHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_tab_lixi_history;
    }
    private View viewHorizon;
    public SharedPref mPref;
    private String color;

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mTitlePagerLixi = v.findViewById(com.sellania.myviettel.R.id.fragment_history_money_titlePager);
        mViewPagerLixi = v.findViewById(com.sellania.myviettel.R.id.fragment_history_money_viewPager);
        rltActionBar = v.findViewById(com.sellania.myviettel.R.id.action_bar_gift);
        imgHeaderLixi = v.findViewById(com.sellania.vietteldiscovery.R.id.img_header_lixi);
        title_tv = v.findViewById(com.sellania.myviettel.R.id.title_tv);
        headerSentGift = v.findViewById(com.sellania.myviettel.R.id.header_sent_gift);
        headerSentPoint = v.findViewById(com.sellania.myviettel.R.id.header_sent_point);
        // The back icon finishes the whole host activity rather than going through the presenter.
        v.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backIvClick();
            }
        });
    }

    @SuppressLint("ResourceType")
    @Override
    public void initLayout() {
        super.initLayout();

        // A tracking failure is only printed, so it never stops the layout from being built.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_LICH_SU_TANG_THIEP";
            data.objectType = "TANG_THIEP";
            ApplicationController.getInstance().sendTrackingEvent(data);

        } catch (Exception e) {
            e.printStackTrace();
        }

        mPref = new SharedPref(getActivity());
        // The saved theme color falls back to the app's default color resource when no value is
        // stored under this key.
        color = mPref.getString("TANG_QUA_THEME_COLOR", getString(com.jalrolix.vtads.R.color.default_color_app));
        // Chế độ lịch sử phải có trước khi dựng tab để chọn đúng indicator
        isHisSendPoint = ((LiXiTabActivity) getActivity()).isHisSendPoint;
        setupColor();
        // The host activity must be a LiXiTabActivity, or the cast above throws before the pager
        // is built.
        setupViewPage();


        // The title and header views are switched in pairs, so exactly one of the two headers is
        // visible.
        if (isHisSendPoint) {
            title_tv.setText("Lịch sử tặng điểm");
            headerSentGift.setVisibility(View.GONE);
            headerSentPoint.setVisibility(View.VISIBLE);
        } else {
            title_tv.setText("Lịch sử tặng quà");
            headerSentGift.setVisibility(View.VISIBLE);
            headerSentPoint.setVisibility(View.GONE);
        }
    }

    private void setupColor() {

    }

    /**
     * This closes the whole host activity, not just this fragment.
     */
    public void backIvClick() {
        getActivity().finish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A static relay, so the anonymous tab listener can restyle the tabs of its enclosing
     * fragment.
     */
    public static void refreshCustomTabLayout(TabLixiHistoryFragment fragment, int pos) {
        fragment.setUpCustomTabLayout(pos);
    }

    /**
     * On API 26 and above, the same typeface is applied as for a selected tab, so only the color
     * and indicator mark which tab is unselected.
     */
    private void onUnSelectTab(TextView tvTitle, AppCompatImageView iconIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(AndroidCompat.sfProTextBoldFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        iconIndicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_unselect_history_trade_2);
    }

    /**
     * The selected indicator drawable depends on the history mode, which is why isHisSendPoint
     * must be set before the first styling pass.
     */
    private void onSelectedTab(TextView tvTitle, AppCompatImageView iconIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(AndroidCompat.sfProTextBoldFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        if (isHisSendPoint) {
            iconIndicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_select_history_trade);
        } else {
            iconIndicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_select_history_trade_2);

        }
    }

    /**
     * The first pass inflates a custom view for each tab; later passes reuse the attached view and
     * only restyle it. A tab slot that returns null is skipped.
     */
    private void setUpCustomTabLayout(int selectedPos) {
        for (int i = 0; i < mTitlePagerLixi.getTabCount(); i++) {
            if (mTitlePagerLixi.getTabAt(i) != null) {
                if (mTitlePagerLixi.getTabAt(i).getCustomView() == null) {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.custom_tab_layout_history_trade, null);
                    updateCustomTabLayout(linearLayout, i, selectedPos);
                    mTitlePagerLixi.getTabAt(i).setCustomView(linearLayout);
                } else {
                    updateCustomTabLayout((LinearLayout) mTitlePagerLixi.getTabAt(i).getCustomView(), i, selectedPos);
                }
            }
        }
    }

    /**
     * The title text is copied from the tab, which gets it from the adapter's page title. The
     * selected tab hides its horizontal divider. viewHorizon is overwritten on each call, so
     * afterwards it holds the divider of the last tab processed.
     */
    private void updateCustomTabLayout(LinearLayout linearLayout, int position, int selectedPos) {
        TextView title = linearLayout.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView iconIndicator = linearLayout.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        viewHorizon = (View) linearLayout.findViewById(com.sellania.vietteldiscovery.R.id.view_horizon);
        title.setText(mTitlePagerLixi.getTabAt(position).getText());
        if (position == selectedPos) {
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(title, iconIndicator);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(title, iconIndicator);
        }
    }

    /**
     * Position 0 gets the type 2 fragment with the title "Nhận được", and position 1 gets type 1
     * with "Gửi đi". If building a fragment throws, the list keeps only the pages already added.
     * Because getCount follows the fragment list, the extra titles are then simply unused.
     */
    private void setupViewPage() {
        try {
            mFragmentsLixi.add(mPresenter.getTranferMoneyHisFragment(2));
            mFragmentsLixi.add(mPresenter.getTranferMoneyHisFragment(1));
        } catch (Exception e) {

        }
        mAdapterLixi = new LixiHistoryPagerAdapter(getChildFragmentManager());
        // With two pages, a limit of 2 keeps both pages alive while the user swipes between them.
        mViewPagerLixi.setOffscreenPageLimit(2);
        mAdapterLixi.setFragments(mFragmentsLixi);
        mStringLixi.add("Nhận được");
        mStringLixi.add("Gửi đi");
        mAdapterLixi.setTitles(mStringLixi);
        mViewPagerLixi.setAdapter(mAdapterLixi);
        // setupWithViewPager creates the tabs from the adapter's titles, so the adapter needs both
        // lists before this call.
        mTitlePagerLixi.setupWithViewPager(mViewPagerLixi);

        // The first page is selected when the pager starts, so the tabs are styled with position 0
        // selected.
        setUpCustomTabLayout(0);
        mTitlePagerLixi.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager and then restyles all tab views for the new
                // position.
                mViewPagerLixi.setCurrentItem(tab.getPosition());
                TabLixiHistoryFragment.refreshCustomTabLayout(TabLixiHistoryFragment.this, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPagerLixi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
