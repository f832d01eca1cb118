/*
 * Builds the 4G invitation screen as two tabs, invite and history, each a fragment from its own
 * presenter that shares the parent presenter's container view. initLayout asks the presenter to
 * load the policy and then builds the pager. getPolicy stores the returned text in policyContent,
 * and the intro button shows that text later in a dialog. Tabs use custom views that are restyled
 * on each selection, and tab changes and the rules button send tracking events.
 */
package com.quarefen.myviettel.omnichanel.invite4g;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.omnichanel.invite4g.adapter.MVInvite4gPagerAdapter;
import com.quarefen.myviettel.omnichanel.invite4g.history.Invite4gHistoryPresenter;
import com.quarefen.myviettel.omnichanel.invite4g.invite.Invite4gTabPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.NTextHtmlDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class Invite4gFragment extends ViewFragment<Invite4gContact.Presenter> implements Invite4gContact.View {

    /**
     * Stays null until the presenter calls getPolicy; tapping the intro before then gives the
     * dialog null content.
     */
    String policyContent;
    private MVInvite4gPagerAdapter mPagerAdapter;
    /**
     * Title and fragment pairs in tab order; its size bounds the restyling loop and its titles
     * label the tabs.
     */
    private List<Pair<String, Fragment>> mFragments;
    TabLayout tabLayout;
    ViewPager viewPager;
    public static Invite4gFragment getInstance() {
        return new Invite4gFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        InsiderUtils.pushEventNoParameter("tienich_4g");
        // Without a presenter there is no API call, and initPagerAdapter also returns early,
        // leaving the pager empty.
        if (mPresenter != null) {
            mPresenter.callApi();
        }
        initPagerAdapter();
    }

    private void handleTabSelectedListener() {
        // Hides the keyboard, moves the pager and restyles every tab; swipes reach this too,
        // because the pager's page-change listeners select the matching tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getActivity() != null) {
                    KeyboardUtil.hide(getActivity());
                }
                viewPager.setCurrentItem(tab.getPosition());
                refreshCustomTabs(Invite4gFragment.this, tab.getPosition());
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
                TrackingData trackingData = null;
                try {
                    trackingData = new TrackingData();
                    trackingData.eventType = Decoder.decode(7424);
                    trackingData.objectName = Decoder.decode(7425);
                    trackingData.objectType = Decoder.decode(7426);
                    EventData eventData = new EventData();
                    // Only positions 0 and 1 set a command; any other position still sends the
                    // event without one.
                    switch (position) {
                        case 0:
                            eventData.eventCommand = Decoder.decode(7428);
                            break;
                        case 1:
                            eventData.eventCommand = Decoder.decode(7427);
                            break;
                    }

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
    }

    public static void refreshCustomTabs(Invite4gFragment invite4gFragment, int selectedPosition) {
        invite4gFragment.setUpCustomTabLayout(selectedPosition);
    }

    private void initPagerAdapter() {
        // Created before the null check, so the restyling loop later sees an empty list rather
        // than null.
        mFragments = new ArrayList<>();
        // The same empty bundle is passed to both child presenters.
        Bundle bundle = new Bundle();
        if (mPresenter == null) {
            return;
        }
        // Insertion order fixes the tab order, invite at 0 and history at 1, which the page
        // tracking switch relies on.
        mFragments.add(new Pair<>(getResources().getString(R.string.invite4g_tab_invite_change_sim), new Invite4gTabPresenter(mPresenter.getContainerView()).getFragment(bundle)));

        mFragments.add(new Pair<>(getResources().getString(R.string.invite4g_tab_history), new Invite4gHistoryPresenter(mPresenter.getContainerView()).getFragment(bundle)));

        mPagerAdapter = new MVInvite4gPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while the other page is shown.
        viewPager.setOffscreenPageLimit(2);
        // Creates the tabs from the adapter; it must run before setUpCustomTabLayout, which skips
        // any position whose tab is missing.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // The tab and page listeners are added only at the end, so the initial tab is styled and
        // tracked here rather than through them.
        setUpCustomTabLayout(0);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_MOI_DOI_SIM_4G";
            trackingData.objectType = "MOI_DOI_SIM_4G";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAB_MOI_DOI_SIM";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleTabSelectedListener();
    }

    /**
     * The bold typeface is applied only on API 26 and later; older devices get only the color and
     * indicator change.
     */
    private void onSelectedTab(TextView textView, final AppCompatImageView imageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(AndroidCompat.fsPfBeauSansProBoldFont(getResources()));
        }
        textView.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        imageView.setImageResource(com.sellania.myviettel.R.drawable.indicator_selected_evoucher_home);
    }

    private void onUnSelectTab(TextView textView, final AppCompatImageView imageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(AndroidCompat.robotoRegularFont(getResources()));
        }
        textView.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        imageView.setImageResource(R.drawable.indicator_unselect_evoucher_home);
    }

    /**
     * Inflates one custom view per tab the first time and reuses it afterwards; selecting position
     * 1 styles tab 0 as unselected and tab 1 as selected.
     */
    private void setUpCustomTabLayout(int currentPosition) {
        for (int i = 0; i < mFragments.size(); i++) {
            if (tabLayout.getTabAt(i) == null) continue;
            if (tabLayout.getTabAt(i).getCustomView() != null) {
                updateCustomTabLayout((LinearLayout) (tabLayout.getTabAt(i).getCustomView()), i, currentPosition);
            } else {
                // Inflated without a parent; the tab supplies its layout once it is set as the
                // custom view.
                final LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.custom_tab_layout_invite4g, null);
                updateCustomTabLayout(layout, i, currentPosition);
                tabLayout.getTabAt(i).setCustomView(layout);
            }
        }
    }

    /**
     * The layout must contain tv_title_tab and iv_indicator; the title is set again on every
     * refresh.
     */
    private void updateCustomTabLayout(LinearLayout view, int index, int currentPosition) {
        final TextView textView = view.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        final AppCompatImageView imageView = view.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        textView.setText(mFragments.get(index).first);
        if (index == currentPosition) {
            onSelectedTab(textView, imageView);
        } else {
            onUnSelectTab(textView, imageView);
        }
    }

    /**
     * Back goes to the presenter. The intro button needs a connection: offline it shows a busy
     * message and returns without tracking or opening the dialog.
     */
    public void Click(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            mPresenter.back();
        } else if (id == R.id.img_intro) {
            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_dang_ban_vui_long_thu_lai_sau);
                return;
            }
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_MOI_DOI_SIM_4G";
                trackingData.objectType = "MOI_DOI_SIM_4G";
                EventData eventData = new EventData();
                eventData.eventCommand = "THE_LE";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            new NTextHtmlDialog(getViewContext(), "Thể lệ", policyContent).show();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        tabLayout = view.findViewById(com.sellania.myviettel.R.id.tab_layout);
        viewPager = view.findViewById(com.sellania.myviettel.R.id.vp_invite_4g);
        view.findViewById(R.id.img_intro).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Click(view);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Click(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_invite_4g;
    }

    @Override
    public void getPolicy(String policy) {
        policyContent = policy;
    }
}
