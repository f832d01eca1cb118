/*
 * Builds a two-tab screen with a gift-sending page and a history page. Each page comes from its
 * own presenter, created with this screen's container view. A ViewPager holds the pages and is
 * linked to a TabLayout that uses custom tab views. initLayout uses the views found in
 * bindViewsByRBKPlugin, so binding must happen first. Selecting a tab hides the keyboard, restyles
 * every tab and, for the history tab, reloads its data. The back button finishes the host
 * activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.history.MVSendGiftWomansDayHistoryFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.history.MVSendGiftWomansDayHistoryPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.MVSendDataWomansDayPresenter;
import com.quarefen.myviettel.omnichanel.invite4g.adapter.MVInvite4gPagerAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class MVSendGiftWomansDayFragment extends ViewFragment<MVSendGiftWomansDayContract.Presenter> implements MVSendGiftWomansDayContract.View{

    AppCompatTextView title;
    WebView webView;
    TabLayout tabLayout;
    ViewPager sendGiftViewPager;
    LinearLayout llTab;
    private List<Pair<String, Fragment>> mFragments;
    private MVInvite4gPagerAdapter mPagerAdapter;
    private Fragment mvSendDataWomansDayPresenter;
    private Fragment mvSendGiftWomansDayHistoryPresenter;


    public static MVSendGiftWomansDayFragment getInstance() {
        return new MVSendGiftWomansDayFragment();
    }
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        title = view.findViewById(androidx.media.R.id.title);
        webView = view.findViewById(R.id.web_view);
        tabLayout = view.findViewById(R.id.tab_layout);
        sendGiftViewPager = view.findViewById(R.id.view_pager_send_gift);
        llTab = view.findViewById(R.id.ll_tab);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVSendGiftWomansDayFragment.this.onViewClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        title.setText(R.string.tang_goi_cuoc);
        initPagerAdapter();
    }

    /**
     * The activity check covers a fragment that is no longer attached when the tap is handled.
     */
    public void onViewClicked() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void initPagerAdapter() {
        // This screen uses the tab row, so the web view is hidden.
        webView.setVisibility(View.GONE);
        llTab.setVisibility(View.VISIBLE);
        mFragments = new ArrayList<>();
        Bundle bundle = new Bundle();

        // Without a presenter no pages are built and no adapter is set, so the pager stays empty.
        if (mPresenter == null) return;
        // Both pages get the same empty Bundle.
        mvSendDataWomansDayPresenter = new MVSendDataWomansDayPresenter(mPresenter.getContainerView()).getFragment(bundle);
        mvSendGiftWomansDayHistoryPresenter = new MVSendGiftWomansDayHistoryPresenter(mPresenter.getContainerView()).getFragment(bundle);

        // The order of this list fixes the tab indexes: 0 is gift sending and 1 is history, which
        // the tab listener relies on.
        mFragments.add(new Pair<>(getResources().getString(R.string.tang_goi_cuoc), mvSendDataWomansDayPresenter));
        mFragments.add(new Pair<>(getResources().getString(com.sellania.vietteldiscovery.R.string.invite4g_tab_history), mvSendGiftWomansDayHistoryPresenter));
        mPagerAdapter = new MVInvite4gPagerAdapter(getChildFragmentManager(), mFragments);
        sendGiftViewPager.setAdapter(mPagerAdapter);
        // With two pages, a limit of 2 keeps both page fragments alive while the other page is on
        // screen.
        sendGiftViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // applied after it, as the next line does.
        tabLayout.setupWithViewPager(sendGiftViewPager);
        setUpCustomTabLayout(0);
        handleTabSelectedListener();
    }

    private void handleTabSelectedListener() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getActivity() != null) {
                    KeyboardUtil.hide(getActivity());
                }
                // Keeps the pager in step when a tab is tapped; after a swipe the pager is already
                // on that page.
                sendGiftViewPager.setCurrentItem(tab.getPosition());
                setUpCustomTabLayout(tab.getPosition());
                // The cast expects the history presenter's fragment to be a
                // MVSendGiftWomansDayHistoryFragment.
                if (tab.getPosition() == 1) {
                    ((MVSendGiftWomansDayHistoryFragment) mvSendGiftWomansDayHistoryPresenter).reloadData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onSelectedTab(TextView tvTitle, AppCompatImageView ivIndicator) {
        // The custom typeface is applied only on API 26 (O) and later; older versions keep the
        // default font but still get the colour and indicator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(AndroidCompat.fsPfBeauSansProBoldFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        ivIndicator.setImageResource(R.drawable.indicator_selected_evoucher_home);
    }

    private void onUnSelectTab(TextView tvTitle, AppCompatImageView ivIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(AndroidCompat.robotoRegularFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(R.color.waikawaGray));
        ivIndicator.setImageResource(com.sellania.vietteldiscovery.R.drawable.indicator_unselect_evoucher_home);
    }

    /**
     * For each tab index, this reuses the tab's custom view or inflates a new one, then styles it.
     * For example, with selectedTab 1, tab 0 gets the grey regular style and tab 1 gets the bold
     * app-colour style.
     */
    private void setUpCustomTabLayout(int selectedTab) {
        for (int i = 0; i < mFragments.size(); i++) {
            // getTabAt returns null for an index with no tab, so a page without a tab is skipped.
            if (tabLayout.getTabAt(i) != null) {
                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, selectedTab);
                } else {
                    // Inflated with no parent because the tab itself attaches the view through
                    // setCustomView.
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout_invite4g, null);
                    updateCustomTabLayout(linearLayout, i, selectedTab);
                    tabLayout.getTabAt(i).setCustomView(linearLayout);
                }
            }
        }
    }

    private void updateCustomTabLayout(LinearLayout linearLayout, int index, int selectedTab) {
        TextView tvTitle = linearLayout.findViewById(R.id.tv_title_tab);
        AppCompatImageView ivIndicator = linearLayout.findViewById(R.id.iv_indicator);
        // Tab labels come from the titles in mFragments, and they are set again on each restyle.
        tvTitle.setText(mFragments.get(index).first);
        if (index == selectedTab) {
            onSelectedTab(tvTitle, ivIndicator);
        } else {
            onUnSelectTab(tvTitle, ivIndicator);
        }
    }
    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_send_gift;
    }
}
