/*
 * Builds the introduce-installation screen as a three-page ViewPager linked to a TabLayout. Each
 * tab uses a custom view with a title and an indicator image. initLayout wires the adapter, tabs
 * and listeners, and sends an analytics event for the first tab. Every later page change sends a
 * tracking event with a per-tab command, and every tab selection restyles all tabs. The back
 * button forwards to the presenter, and the nested interactor only hands the presenter to its base
 * class.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.gemvietnam.base.viper.Interactor;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtads.R;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;

public class MVIntroduceInstallationFragment extends ViewFragment<MVIntroduceInstallationContact.Presenter>
        implements MVIntroduceInstallationContact.View {

    /**
     * Returns a new instance on every call.
     */
    public static MVIntroduceInstallationFragment getInstance() {
        return new MVIntroduceInstallationFragment();
    }

    /**
     * Assigned in bindViewsByRBKPlugin. initLayout dereferences both, so binding must happen
     * first.
     */
    TabLayout tabLayout;
    ViewPager viewPager;

    MVIntroduceInstallationPagerAdapter mPagerAdapter;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        this.tabLayout = view.findViewById(com.sellania.myviettel.R.id.tab_layout);
        this.viewPager = view.findViewById(com.sellania.vietteldiscovery.R.id.vp_introduce_installation);
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(v);
            }
        });
    }

    /**
     * Only the back button id is handled; other ids are ignored.
     */
    public void Click(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            mPresenter.back();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPagerAdapter = new MVIntroduceInstallationPagerAdapter(getChildFragmentManager(), getViewContext());
        // Fixed at three pages, matching the three cases in the tracking switch below.
        mPagerAdapter.setCount(3);
        viewPager.setAdapter(mPagerAdapter);

        // The tabs are filled from the adapter only at setupWithViewPager below, so this reads the
        // count as it stands before that call. ViewPager raises any limit below 1 to 1.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // The page listener is added only after setCurrentItem(0), so the first tab's event is
        // sent here.
        try{
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_LAN_TOA_DICH_VU";
            trackingData.objectType = "LAN_TOA_DICH_VU";

            EventData eventData = new EventData();
            eventData.eventCommand = "TAB_GIOI_THIEU";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }catch (Exception e){
            e.printStackTrace();
        }

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // are applied after this call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        setUpCustomTabLayout(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                KeyboardUtil.hide(getActivity());
                viewPager.setCurrentItem(tab.getPosition());
                // A swipe selects the matching tab, which lands here and restyles the tabs.
                setUpCustomTabLayout(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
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
                try{
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_LAN_TOA_DICH_VU";
                    trackingData.objectType = "LAN_TOA_DICH_VU";

                    EventData eventData = new EventData();
                    // A position outside 0 to 2 leaves eventCommand unset, but the event is still
                    // sent. Example: page 1 pushes "refer_myviettel_history" and then sends
                    // TAB_LICH_SU.
                    switch (position){
                        case 0:
                            eventData.eventCommand = "TAB_GIOI_THIEU";
                            break;
                        case 1:
                            InsiderUtils.pushEventNoParameter("refer_myviettel_history");
                            eventData.eventCommand = "TAB_LICH_SU";
                            break;
                        case 2:
                            InsiderUtils.pushEventNoParameter("refer_myviettel_guideline");
                            eventData.eventCommand = "TAB_THE_LE";
                            break;
                    }

                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onSelectedTab(TextView tvTabTitle, AppCompatImageView ivTabIndicator) {
        // The font is applied only on API 26 and above. Selected and unselected tabs use the same
        // typeface and differ only in text color and indicator image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Typeface typeface = AndroidCompat.sfProTextSemiboldFont(getResources());
            tvTabTitle.setTypeface(typeface);
        }
        tvTabTitle.setTextColor(getResources().getColor(R.color.default_color_app));
        ivTabIndicator.setImageResource(com.sellania.vietteldiscovery.R.drawable.indicator_selected_introduce_installation);
    }

    private void onUnSelectTab(TextView tvTabTitle, AppCompatImageView ivTabIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Typeface typeface = AndroidCompat.sfProTextSemiboldFont(getResources());
            tvTabTitle.setTypeface(typeface);
        }
        tvTabTitle.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b5b4b4));
        ivTabIndicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_unselect_introduce_installation);
    }

    private void setUpCustomTabLayout(int position) {
        // Inflates a custom view for a tab only the first time; later calls reuse it. Tabs that
        // come back null are skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LinearLayout tabCustom;
            if (tabLayout.getTabAt(i) == null) {
                continue;
            }
            if (tabLayout.getTabAt(i).getCustomView() == null) {
                tabCustom = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(com.sellania.myviettel.R.layout.custom_tab_layout_introduce_v6, null);
                updateCustomTabLayout(tabCustom, i, position);
                tabLayout.getTabAt(i).setCustomView(tabCustom);
            } else {
                tabCustom = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                updateCustomTabLayout(tabCustom, i, position);
            }

        }
    }

    private void updateCustomTabLayout(LinearLayout tabCustom, int index, int pos) {
        AppCompatTextView tvTabTitle = tabCustom.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView ivTabIndicator = tabCustom.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        // Copies the tab's text into the custom title, because the custom view replaces the
        // default label.
        tvTabTitle.setText(tabLayout.getTabAt(index).getText());
        if (index == pos) {
            onSelectedTab(tvTabTitle, ivTabIndicator);
        } else {
            onUnSelectTab(tvTabTitle, ivTabIndicator);
        }
    }

    /**
     * Example: with flags 0b0110 and bits 0b0100, on leaves 0b0110 and off gives 0b0010. The
     * attributes must be written back for the window to apply the change.
     */
    private void setWindowFlag(final int bits, boolean on) {
        Window win = requireActivity().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Draws the layout under the status bar. Clearing the translucent flag lets the transparent
     * status bar color take effect.
     */
    private void transparentStatus() {
        // Translucent status bar
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_introduce_installation;
    }

    /**
     * Adds no behavior beyond its base and only passes the presenter through.
     */
    public static class IntroduceInstallationInteractor
            extends Interactor<MVIntroduceInstallationContact.Presenter>
            implements MVIntroduceInstallationContact.Interactor {

        public IntroduceInstallationInteractor(MVIntroduceInstallationContact.Presenter presenter) {
            super(presenter);
        }
    }
}
