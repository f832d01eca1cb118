/*
 * Shows a two-page pager under a tab bar with a header and a back button. onCreate makes the
 * status bar transparent, inflates and binds the views and calls addControl to link tabs and
 * pages. Tabs and pages are kept in step both ways: pager swipes move the tab indicator through a
 * page-change listener, and tab taps move the pager through a tab-selected listener. The activity
 * is registered with the default EventBus from onStart. On destroy it posts a send-gift event
 * before unregistering.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSendGift;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.fragment.NPackageViettelIdFragment;

import org.greenrobot.eventbus.EventBus;

public class NPackageViettelIdPointActivity extends BaseActivity {

    TabLayout tlPackageViettelPoint;
    ViewPager vpPackageViettelPoint;
    TextView tvHeader;
    ImageView mIvBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the status bar color are set before setContentView, so the first layout
        // already draws under the status bar.
        setTransparentStatusBar();
        setContentView(R.layout.activity_n_package_viettel_id_point);
        // Binding must follow setContentView; before it the decor view has none of these ids and
        // every field would stay null.
        bindViewsByRBKPlugin(this);
        tvHeader.setText(getString(com.sellania.vietteldiscovery.R.string.package_diy));
        addControl();
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, so subscribers hear of the screen closing however it was
        // closed.
        EventBus.getDefault().post(new EventBusSendGift());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check makes repeated onStart calls safe, since EventBus rejects a second register of
        // the same subscriber. Unregistering happens only in onDestroy, so the activity stays
        // registered while it is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Layout-fullscreen plus layout-stable lets content extend behind the status bar. Clearing the
     * translucent flag and setting a transparent color makes the bar see-through without the
     * system scrim.
     */
    private void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    private void addControl() {
        vpPackageViettelPoint.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // No tabs exist yet, so this reads 0; the later call with 3 sets the limit that applies,
        // which keeps both pages alive.
        vpPackageViettelPoint.setOffscreenPageLimit(tlPackageViettelPoint.getTabCount());
        // Swiping the pager selects the matching tab.
        vpPackageViettelPoint.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlPackageViettelPoint));
        TabLayout tabLayout = tlPackageViettelPoint;
        // Tabs are added in adapter order: position 0 gets the package title and position 1 the
        // in-use title. Reordering them here would mislabel the pages.
        TabLayout.Tab newTab = tabLayout.newTab();
        newTab.setText(getString(R.string.title_goi_cuoc));
        tabLayout.addTab(newTab);
        tabLayout = tlPackageViettelPoint;
        newTab = tabLayout.newTab();
        newTab.setText(getString(R.string.title_using_packet_v5));
        tabLayout.addTab(newTab);
        vpPackageViettelPoint.setOffscreenPageLimit(3);
        int demTab = 0;
        // The TabLayout's first child is the strip that holds one view per tab. Each tab gets top
        // and bottom margins of 8 px and a right margin of 16 px, and every tab except the first
        // also gets a left margin of 16 px. Tab 0 gets (0,8,16,8) and tab 1 gets (16,8,16,8).
        while (demTab < tlPackageViettelPoint.getTabCount()) {
            View child = ((ViewGroup) tlPackageViettelPoint.getChildAt(0)).getChildAt(demTab);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            layoutParams.setMargins(demTab == 0 ? 0 : 16, 8, 16, 8);
            child.requestLayout();
            demTab++;
        }
        // Tapping a tab moves the pager to the same position; unselecting or reselecting a tab
        // changes nothing.
        tlPackageViettelPoint.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpPackageViettelPoint.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mIvBack.setOnClickListener(view -> finish());
    }

    /**
     * On API 26 and later the title also switches to the medium font; on older versions only the
     * color changes.
     */
    private void onSelectedTab(TextView tvTab) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTab.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        tvTab.setTextColor(getResources().getColor(R.color.color_ee0033));
    }

    private void onUnSelectTab(TextView tvTab) {
        // Reverts the title to the semi-bold typeface and the unselected color, the counterpart of
        // onSelectedTab.
        tvTab.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(mContext));
        tvTab.setTextColor(getResources().getColor(R.color.color_282828));
    }

    /**
     * Sets or clears only the given bits in the window's flags, then writes the attributes back.
     * Clearing FLAG_TRANSLUCENT_STATUS leaves every other flag as it was.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Gives each tab the pill-style custom view. It reuses a tab's existing view or inflates and
     * attaches a new one, then styles the tab at position as selected. The inflated layout's root
     * must be a LinearLayout because of the casts.
     */
    private void setUpCustomTabLayout(int position) {
        for (int i = 0; i < tlPackageViettelPoint.getTabCount(); i++) {
            if (tlPackageViettelPoint.getTabAt(i) != null) {
                if (tlPackageViettelPoint.getTabAt(i).getCustomView() != null) {
                    View customView = (View) tlPackageViettelPoint.getTabAt(i).getCustomView();
                    updateCustomTabLayout((LinearLayout) customView, i, position);
                } else {
                    LinearLayout customView = (LinearLayout) LayoutInflater.from(this)
                            .inflate(R.layout.custom_tab_layout_package_viettel_plus, null);
                    updateCustomTabLayout(customView, i, position);
                    tlPackageViettelPoint.getTabAt(i).setCustomView(customView);
                }
            }
        }
    }

    /**
     * Hides the indicator image and copies the tab's text into the custom title. The tab at
     * position gets the highlighted background and selected font; every other tab gets the white
     * background and the unselected style.
     */
    private void updateCustomTabLayout(LinearLayout customView, int i, int position) {
        TextView tvTitleTab = customView.findViewById(R.id.tv_title_tab);
        AppCompatImageView ivIndicator = customView.findViewById(R.id.iv_indicator);
        ivIndicator.setVisibility(View.GONE);
        tvTitleTab.setText(tlPackageViettelPoint.getTabAt(i).getText());
        if (i == position) {
            customView.setBackgroundResource(R.drawable.bg_fee5eb_radius20);
            onSelectedTab(tvTitleTab);
        } else {
            customView.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_white_radius20);
            onUnSelectTab(tvTitleTab);
        }
    }

    /**
     * Looks each view up by id under the given root; some ids come from a second resource class.
     */
    public void bindViewsByRBKPlugin(View view) {
        tlPackageViettelPoint = (TabLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.tl_package_viettel_point);
        vpPackageViettelPoint = (ViewPager) view.findViewById(R.id.vp_package_viettel_point);
        tvHeader = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvHeader);
        mIvBack = (ImageView) view.findViewById(R.id.btnBack);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Two pages, both the same fragment built with different integer arguments. Positions other
     * than 0 and 1 return null, but the pager never asks for them because getCount is 2.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        private static int NUM_ITEMS = 2;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Page 0 gets the argument 100 and page 1 the argument 300.
                    return NPackageViettelIdFragment.newInstance(100);
                case 1:
                    return NPackageViettelIdFragment.newInstance(300);
                default:
                    return null;
            }
        }
    }
}
