/*
 * Shows payment history in a ViewPager under a custom-styled TabLayout. onCreate makes the status
 * bar transparent, binds the views and calls initView, which builds the pager adapter. The
 * subscriber page (a ChargeHistoryFragment obtained from ChargeHistoryPresenter) is always page 0.
 * A ChargeHistoryContractFragment is added as page 1 only when the service type is not "PRE_PAID";
 * prepaid users get one page and a hidden tab strip. Selecting a tab moves the pager and restyles
 * every tab through setUpCustomTabLayout, and the refresh button refreshes whichever fragment
 * matches the selected tab.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.chargeHistory.ChargeHistoryFragment;
import com.quarefen.myviettel.chargeHistory.ChargeHistoryPresenter;
import com.quarefen.myviettel.chargeHistoryContract.ChargeHistoryContractFragment;
import com.quarefen.myviettel.model.PayHistory;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.IView;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The ContainerView methods below have empty bodies or return null; the screen's behaviour lives
 * in onCreate, initView and the tab helpers.
 */
public class RevampChargeHistoryActivity extends BaseActivity implements ContainerView {


    TabLayout tabLayout;
    ViewPager viewPager;
    AppCompatTextView historyTitle;
    ImageView btnBack;
    RelativeLayout rltTabLayout;
    ImageView btnRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revamp_charge_history);
        setTransparentStatusBar();
        // Must run before initView, which dereferences btnBack, tabLayout, viewPager,
        // historyTitle, rltTabLayout and btnRefresh; an unbound field would throw there.
        bindViewsByRBKPlugin(this);
        initView();
        // The "discover_ph" track entry with value 1 is recorded only when the saved UserModel
        // holds a non-null token.
        if (UserModel.loadData(this).getToken() != null) {
            TrackLogGami.getInstance(this).addTrackData("discover_ph", 1L);
        }
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void loadChildView(IView childView, int tagno, FragmentManager fragmentManager) {

    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return null;
    }

    @Override
    public void pushChildView(IView childView, int tagno, FragmentManager fragmentManager) {

    }

    @Override
    public void pushView(IView view) {

    }

    @Override
    public void pushView(IView view, int privateTagNumber) {

    }

    @Override
    public void pushView(IView view, Bundle b) {

    }

    @Override
    public void popView(IView view) {

    }

    @Override
    public void replaceView(IView view) {

    }

    @Override
    public void addView(IView view) {

    }

    @Override
    public void loadView(IView childView, int tagno) {

    }

    @Override
    public void presentView(IView view) {

    }

    @Override
    public void ngaView(IView view) {

    }

    @Override
    public void back() {

    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(IPresenter presenter) {

    }

    @Override
    public Activity getViewContext() {
        return null;
    }

    @Override
    public com.gemvietnam.base.BaseActivity getBaseActivity() {
        return null;
    }

    /**
     * When on is true, the bits are ORed into the window flags; otherwise they are cleared with
     * AND NOT. For example, flags 0b0110 with bits 0b0100 and on false gives 0b0010. setAttributes
     * is what makes the window apply the changed flags.
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {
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
     * Both tab states keep text size 14, so only the colour (selected color_ee0033, unselected
     * color_282828) and the typeface change.
     */
    private void onSelectedTab(TextView textView) {
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.color_ee0033));
        textView.setTypeface(TypefaceNew.getTypefaceRobotoSemiBold(mContext));
    }

    private void onUnSelectTab(TextView textView) {
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.color_282828));
        textView.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(mContext));
    }

    /**
     * The content is laid out behind the status bar. FLAG_TRANSLUCENT_STATUS must be cleared
     * before setStatusBarColor, or the system translucent scrim is drawn instead of the colour set
     * next.
     */
    private void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Copies tab pos's title into the custom view's tv_title_tab, then picks the pink or white
     * rounded background and the text style by comparing pos with selectedTabPosition.
     */
    private void updateCustomTabLayout(LinearLayout linearLayout, int pos, int selectedTabPosition) {
        AppCompatTextView tv = linearLayout.findViewById(R.id.tv_title_tab);
        // getTabAt(pos) is dereferenced directly; setUpCustomTabLayout has already checked that it
        // is non-null.
        tv.setText(tabLayout.getTabAt(pos).getText());
        if (pos == selectedTabPosition) {
            linearLayout.setBackgroundResource(R.drawable.bg_fee5eb_radius20);
            onSelectedTab(tv);
        } else {
            linearLayout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_white_radius20);
            onUnSelectTab(tv);
        }
    }

    public static void highlightSelectedTab(RevampChargeHistoryActivity activity, int selectedTabPosition) {
        activity.setUpCustomTabLayout(selectedTabPosition);
    }

    /**
     * For each tab, reuses its custom view if it has one; otherwise it inflates
     * custom_tab_layout_introduce and attaches it. The first call creates the views, and later
     * calls from tab selection only restyle them.
     */
    private void setUpCustomTabLayout(int selectedTabPosition) {

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, selectedTabPosition);
                } else {
                    // The cast requires the layout's root to be a LinearLayout. The view is styled
                    // before setCustomView, so it appears already in the right state.
                    LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.custom_tab_layout_introduce, null);
                    updateCustomTabLayout(view, i, selectedTabPosition);
                    tabLayout.getTabAt(i).setCustomView(view);
                }
            }
        }
    }

    /**
     * Looks each view up by id under the given root; a field stays null if its id is not found
     * there.
     */
    public void bindViewsByRBKPlugin(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.vp_charge_history);
        historyTitle = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.history_title);
        btnBack = (ImageView) view.findViewById(R.id.btn_back);
        btnRefresh = (ImageView) view.findViewById(R.id.btn_refresh);
        rltTabLayout = (RelativeLayout) view.findViewById(R.id.rl_tab_layout);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void initView() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Removing the ripple leaves the custom background as the only selection feedback.
        tabLayout.setTabRippleColor(null);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.theo_thue_bao)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.theo_hop_dong)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Keeps the page in step with the tab. highlightSelectedTab then restyles every
                // tab, not just the two involved in the change.
                viewPager.setCurrentItem(tab.getPosition());

                RevampChargeHistoryActivity.highlightSelectedTab(RevampChargeHistoryActivity.this, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        ChargeHistoryPresenter chargeHistoryPresenter = new ChargeHistoryPresenter(this);
        // The cast assumes the presenter's fragment is a ChargeHistoryFragment; isRevamp is set on
        // it before the adapter hosts it.
        ChargeHistoryFragment chargeHistoryFragment = (ChargeHistoryFragment) chargeHistoryPresenter.getFragment();
        ChargeHistoryContractFragment chargeHistoryContractFragment = new ChargeHistoryContractFragment();
        chargeHistoryFragment.isRevamp = true;

        RevampHistoryViewPagerAdapter adapter = new RevampHistoryViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(chargeHistoryFragment, getString(R.string.theo_thue_bao));
        // contract

        if (UserModel.loadData(this.getViewContext()).getServiceType().equals("PRE_PAID")) {
            historyTitle.setText(getString(R.string.lich_su_nap_tien));
            tabLayout.setVisibility(View.GONE);
            rltTabLayout.setVisibility(View.GONE);
        } else {
            historyTitle.setText(R.string.lich_su_thanh_toan);
            adapter.addFragment(chargeHistoryContractFragment, getString(R.string.theo_hop_dong));
            tabLayout.setVisibility(View.VISIBLE);
        }
        viewPager.setAdapter(adapter);
        // setupWithViewPager repopulates the tabs from the adapter's page titles, replacing the
        // two added above. A prepaid user is therefore left with one tab.
        tabLayout.setupWithViewPager(viewPager);

        // A count of 2 happens only in the non-prepaid branch. A sticky post is kept by EventBus,
        // so subscribers that register later still receive this PayHistory.
        if (adapter.getCount() == 2) {
            EventBus.getDefault().postSticky(new PayHistory());
        }
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 0 is the subscriber page; any other position refreshes the contract
                // page. With a single page, the selected position stays 0.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    chargeHistoryFragment.refresh();
                } else {
                    chargeHistoryContractFragment.refresh();
                }
            }
        });

        // The initial styling marks tab 0, matching the pager's starting page; it also creates the
        // custom views for the tabs built by setupWithViewPager.
        setUpCustomTabLayout(0);
    }

    /**
     * Fragments and titles sit in two parallel lists kept the same length by addFragment, so index
     * i in each describes the same page. All pages are added before setAdapter, so no data-change
     * notification is needed.
     */
    public class RevampHistoryViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mList = new ArrayList<>();
        private final List<String> mTitleList = new ArrayList<>();

        public RevampHistoryViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mList.add(fragment);
            mTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
