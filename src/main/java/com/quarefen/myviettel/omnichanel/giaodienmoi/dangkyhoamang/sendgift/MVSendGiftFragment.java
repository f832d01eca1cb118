/*
 * Shows the send-gift screen either as a web page or as two native tabs, one for sending and one
 * for history. initLayout reads a link from the hosting activity's intent. Without a link it
 * builds the tab pager at once; with one it loads the page in a WebView, and a page link
 * containing a set marker switches to the tabs. Selecting a tab restyles the custom tab views,
 * hides the keyboard and sends a tracking event. onDestroy tears the WebView down.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.MVSendGiftHistoryPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData.MVSendDataPresenter;
import com.quarefen.myviettel.omnichanel.invite4g.adapter.MVInvite4gPagerAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class MVSendGiftFragment extends ViewFragment<MVSendGiftContract.Presenter> implements MVSendGiftContract.View {
    private static final String TAG = "MVSendGiftFragment";
    public static final String URL = "extra_url";
    /**
     * Title and fragment for each tab, in tab order; setUpCustomTabLayout and
     * updateCustomTabLayout index into it, so it must be filled before they run.
     */
    private List<Pair<String, Fragment>> mFragments;
    private MVInvite4gPagerAdapter mPagerAdapter;

    public static final String TYPE_OPEN_WEBVIEW = null;
    public static final String TYPE_OPEN_SEND_DATA = "2";
    public static final String ACTION_CLICK_WV = "?action=click";


    AppCompatTextView title;

    WebView webView;

    TabLayout tabLayout;
    ViewPager sendGiftViewPager;
    LinearLayout llTab;

    /**
     * Link taken from the intent; null or empty means the tabs are shown instead of a page.
     */
    private String linkWeb = "";

    static {
        ngun.uaya(MVSendGiftFragment.class, 16924, 16924);
    }

    public MVSendGiftFragment() {
    }

    public static MVSendGiftFragment getInstance() {
        return new MVSendGiftFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_gift;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        title = view.findViewById(androidx.media.R.id.title);
        webView = view.findViewById(com.sellania.myviettel.R.id.web_view);
        tabLayout = view.findViewById(com.sellania.myviettel.R.id.tab_layout);
        sendGiftViewPager = view.findViewById(com.sellania.myviettel.R.id.view_pager_send_gift);
        llTab = view.findViewById(com.sellania.myviettel.R.id.ll_tab);
        // The back button finishes the whole hosting activity, not just this fragment.
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        title.setText(com.sellania.myviettel.R.string.send_data_free);
        linkWeb = getActivity().getIntent().getStringExtra(ngun.fwxn(348));
        if (StringUtils.isNullOrEmpty(linkWeb)) {
            initPagerAdapter();
        } else {
            loadWeb(linkWeb);
        }
    }

    private void initPagerAdapter() {
        // Hides the WebView and shows the tab row, so calling this from the page handler replaces
        // the page with the tabs.
        webView.setVisibility(View.GONE);
        llTab.setVisibility(View.VISIBLE);

        mFragments = new ArrayList<>();
        Bundle mBundle = new Bundle();
        // Without a presenter the tab row is shown but stays empty, because the child presenters
        // need its container view.
        if (mPresenter == null) {
            return;
        }
        mFragments.add(new Pair<>(getResources().getString(R.string.tab_send_gift), new MVSendDataPresenter(mPresenter.getContainerView()).getFragment(mBundle)));
        mFragments.add(new Pair<>(getResources().getString(R.string.invite4g_tab_history), new MVSendGiftHistoryPresenter(mPresenter.getContainerView()).getFragment(mBundle)));
        mPagerAdapter = new MVInvite4gPagerAdapter(getChildFragmentManager(), mFragments);
        sendGiftViewPager.setAdapter(mPagerAdapter);
        // With only two pages, this keeps both pages' fragments alive while switching between
        // them.
        sendGiftViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter, so the custom views are applied
        // right after it, with tab 0 styled as selected.
        tabLayout.setupWithViewPager(sendGiftViewPager);
        setUpCustomTabLayout(0);
        handleTabSelectedListener();
    }

    private void loadWeb(String url) {
        // The progress dialog stays up until onPageFinished dismisses it.
        DialogUtils.showProgressDialog(getActivity());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Pages are always fetched from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request URL becomes an empty string, which never contains the marker, so
                // the WebView handles it as usual.
                String url = request.getUrl() == null ? "" : request.getUrl().toString();
                // this link switches from the web page to the native tabs
                if (url.contains(ngun.fwxn(6585))) {
                    initPagerAdapter();
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                // Returning true tells the WebView the app handled this link, so the page does not
                // load it.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.loadUrl(url);

    }

    private void handleTabSelectedListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(getActivity() != null) {
                    // Skipped when the fragment has no activity attached.
                    KeyboardUtil.hide(getActivity());
                }
                sendGiftViewPager.setCurrentItem(tab.getPosition());

                setUpCustomTabLayout(tab.getPosition());
                // tracking event tab
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(6580);
                    trackingData.objectName = ngun.fwxn(6581);
                    trackingData.objectType = ngun.fwxn(6582);
                    EventData eventData = new EventData();
                    // Only positions 0 and 1 set a command; any other position leaves eventCommand
                    // unset.
                    switch (tab.getPosition()){
                        case 0:
                            eventData.eventCommand = ngun.fwxn(6584);
                            break;
                        case 1:
                            eventData.eventCommand = ngun.fwxn(6583);
                            break;
                    }
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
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

    /**
     * Gives every tab a custom view: it inflates one the first time and reuses it afterwards, then
     * styles each tab as selected or not. Example: with two tabs and position 1, tab 0 gets the
     * unselected style and tab 1 the selected one.
     */
    private void setUpCustomTabLayout(int position) {
        for (int i = 0; i < mFragments.size(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, position);
                } else {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(com.sellania.myviettel.R.layout.custom_tab_layout_invite4g, null);
                    updateCustomTabLayout(linearLayout, i, position);
                    tabLayout.getTabAt(i).setCustomView(linearLayout);
                }
            }
        }
    }

    /**
     * Sets the tab title from mFragments and picks the style by comparing the tab's index with the
     * selected position.
     */
    private void updateCustomTabLayout(LinearLayout linearLayout, int i, int position) {
        TextView tvTitle = linearLayout.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView ivIndicator = linearLayout.findViewById(com.sellania.myviettel.R.id.iv_indicator);

        tvTitle.setText(mFragments.get(i).first);
        if (i == position) {
            onSelectedTab(tvTitle, ivIndicator);
        } else {
            onUnSelectTab(tvTitle, ivIndicator);
        }
    }

    private void onSelectedTab(TextView textView, AppCompatImageView indicator) {
        // Custom fonts are applied only on API 26 and up; older devices keep the default typeface
        // but still get the colour and indicator change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(AndroidCompat.fsPfBeauSansProBoldFont(getResources()));
        }
        textView.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        indicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_selected_evoucher_home);
    }

    private void onUnSelectTab(TextView textView, AppCompatImageView indicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(AndroidCompat.robotoRegularFont(getResources()));
        }
        textView.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.waikawaGray));
        indicator.setImageResource(R.drawable.indicator_unselect_evoucher_home);
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent before destroying it, and the null check stops a
        // second teardown once the field is cleared.
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public void onViewClicked() {
        if (getActivity() != null) getActivity().finish();
    }

}
