/*
 * View for a three-tab voucher screen whose pages come from the presenter. After onViewCreated
 * binds the views, initFragments builds the page list and puts it in a swipe-locked pager, then
 * links the tab bar and gives every tab a custom view. Selecting a tab moves the pager and
 * restyles all tabs, so only the chosen tab has the selected color, the selected indicator and a
 * hidden divider. The back button finishes the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour_v6;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.adapter.PagerFragmentAdapter;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class MyFavourFragmentV6 extends ViewFragment<MyFavourContractV6.Presenter> implements MyFavourContractV6.View {
    LockableViewPager vpMain;
    private PagerFragmentAdapter adapter;
    /**
     * Pairs of tab title and page fragment, in tab order: received, given, then gifted.
     */
    private List<Pair<String, Fragment>> mFragment;
    TabLayout tabLayout;

    public static MyFavourContractV6.View getInstance() {
        MyFavourFragmentV6 fragment = new MyFavourFragmentV6();
        return fragment;
    }

    private void initFragments() {

        // Pages are added only when a presenter is attached.
        if (mPresenter != null) {
            mFragment = new ArrayList<>();
            mFragment.add(new Pair(getString(R.string.uu_dai_da_nhan), mPresenter.getReceiveVoucherFragment()));
            mFragment.add(new Pair(getString(R.string.uu_dai_da_tang), mPresenter.getHistorySendVoucherFragment()));
            mFragment.add(new Pair(getString(R.string.uu_dai_duoc_tang), mPresenter.getHistoryTakeVoucherFragment()));
        }

        // Uses the child fragment manager because the pages live inside this fragment.
        adapter = new PagerFragmentAdapter(getChildFragmentManager());
        vpMain.setAdapter(adapter);
        adapter.setFragments(mFragment);
        // Linking the tab bar after the adapter has its pages lets the tab bar create one tab per
        // page, and the custom tab views set up below need those tabs to exist.
        tabLayout.setupWithViewPager(vpMain);
        // With swiping locked, pages change only through the tab listener below.
        vpMain.setSwipeLocked(true);
        // Styles tab 0 as selected for the first display.
        setUpCustomTabLayout(0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpMain.setCurrentItem(tab.getPosition());
                refreshCustomTabLayout(MyFavourFragmentV6.this, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Static entry point used by the tab listener; it only restyles the given fragment's tabs.
     */
    public static void refreshCustomTabLayout(MyFavourFragmentV6 airLineFragmentV6, int position) {
        airLineFragmentV6.setUpCustomTabLayout(position);
    }

    /**
     * The first call inflates and attaches a custom view for each tab, and later calls restyle the
     * views that already exist. For example, with position 1, tab 1 gets the selected style and
     * tabs 0 and 2 get the unselected one.
     */
    private void setUpCustomTabLayout(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) == null) {
                continue;
            }

            if (tabLayout.getTabAt(i).getCustomView() != null) {
                updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, position);
            } else {
                LinearLayout tabLayoutCustom = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout_my_favour_v6, null);
                updateCustomTabLayout(tabLayoutCustom, i, position);
                tabLayout.getTabAt(i).setCustomView(tabLayoutCustom);
            }
        }
    }

    /**
     * The title is copied from the tab's own text. The viewHorizon field is reassigned on every
     * call, so after the loop it holds the last tab's divider.
     */
    private void updateCustomTabLayout(LinearLayout view, int index, int position) {
        TextView tvTitleTab = view.findViewById(R.id.tv_title_tab);
        AppCompatImageView ivIndicator = view.findViewById(R.id.iv_indicator);

        viewHorizon = view.findViewById(com.sellania.vietteldiscovery.R.id.view_horizon);

        tvTitleTab.setText(tabLayout.getTabAt(index).getText());

        if (index == position) {
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(tvTitleTab, ivIndicator);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(tvTitleTab, ivIndicator);
        }
    }

    /**
     * Selected and unselected tabs use the same medium font, set only on Android 8.0 and later;
     * they differ only in text color and indicator image.
     */
    private void onSelectedTab(TextView tvTitleTab, AppCompatImageView ivIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitleTab.setTypeface(AndroidCompat.robotoMediumFont(getResources()));
        }

        tvTitleTab.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        ivIndicator.setImageResource(R.drawable.indicator_select_history_trade);
    }

    private void onUnSelectTab(TextView tvTitleTab, AppCompatImageView ivIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitleTab.setTypeface(AndroidCompat.robotoMediumFont(getResources()));
        }

        tvTitleTab.setTextColor(getResources().getColor(R.color.color_b5b4b4));
        ivIndicator.setImageResource(R.drawable.indicator_unselect_history_trade);
    }

    private View viewHorizon;

    @Override
    public void bindViewsByRBKPlugin(View container) {
        super.bindViewsByRBKPlugin(container);
        vpMain = (LockableViewPager) container.findViewById(R.id.vpMain);
        this.tabLayout = (TabLayout) container.findViewById(R.id.tabLayout);
        container.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });
    }

    public void onEventClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // Closes the whole host activity, not just this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initFragments runs, because it uses the pager and the tab
        // bar.
        bindViewsByRBKPlugin(view);
        initFragments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_favour_v6;
    }
}
