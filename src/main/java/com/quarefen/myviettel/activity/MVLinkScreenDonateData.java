/*
 * Hosts one of four package tab fragments, picked by the "screen" intent extra, in a single frame.
 * Each fragment gets a "back" argument set to true and goes on the back stack. Whatever the
 * screen, onCreate also loads the hot-package list through a session cache and pushes it into the
 * hot tab.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.network.GEMViettelAPI;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentPromotion;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;

public class MVLinkScreenDonateData extends BaseActivity {

    TabFragmentCombo mTabCombo;
    TabFragmentDataUssd mTabHot;
    TabFragmentData mTabData;
    TabFragmentPromotion mTabPromotion;
    /**
     * The argument key that each hosted fragment receives as true.
     */
    private final String BACK = "back";
    String mScreen;

    /**
     * Has an empty body, so the Activity and Dialog overloads bind nothing.
     */
    public void bindViewsByRBKPlugin(View mainRootView) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_mvlink_screen_donate_data);
        bindViewsByRBKPlugin(this);
        if (getIntent() != null) {
            mScreen = getIntent().getStringExtra("screen");
        }
        mTabData = new TabFragmentData();
        mTabHot = new TabFragmentDataUssd();
        mTabCombo = new TabFragmentCombo();
        mTabPromotion = new TabFragmentPromotion();
        // Puts the hot tab in tab mode 1 before it receives any data.
        mTabHot.setTab(1);

        // Runs before the screen is chosen, so the hot tab gets its data even when another tab is
        // the one shown.
        setupPackageHot();

        // A missing or unknown screen value adds no fragment, which leaves the frame empty.
        if ("donate_data".equals(mScreen)) {
            Bundle b = new Bundle();
            b.putBoolean(BACK, true);
            mTabData.setArguments(b);
            addFragment(mTabData);
        } else if ("promotion".equals(mScreen)) {
            Bundle b = new Bundle();
            b.putBoolean(BACK, true);
            mTabPromotion.setArguments(b);
            addFragment(mTabPromotion);
        } else if ("combo".equals(mScreen)) {
            Bundle b = new Bundle();
            b.putBoolean(BACK, true);
            mTabCombo.setArguments(b);
            addFragment(mTabCombo);
        } else if ("hot_package".equals(mScreen)) {
            Bundle b = new Bundle();
            b.putBoolean(BACK, true);
            mTabHot.setArguments(b);
            addFragment(mTabHot);
        }
    }

    /**
     * Adds the fragment to frame_info_detail and the back stack, so Back pops it. State loss is
     * allowed, and any exception is ignored.
     */
    private void addFragment(Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_info_detail, fragment, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

    }

    public void setupPackageHot() {
        new CachedResponseCallback<GetPromotionDataUssdResult>() {
            @Override
            public CacheType cacheType() {
                // Cached for the session only, so a new session fetches again.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key is this prefix plus what ActivityCallbackHub.appendPhoneNumber adds from
                // mToken. Changing the prefix makes lookups miss entries already cached.
                StringBuilder sb = new StringBuilder();
                sb.append("HOT_PACKAGES_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, sb);
            }

            @Override
            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                // Runs only on a cache miss and uses the current user's token.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListHotPackages(mToken.getToken());
            }

            @Override
            public void onGetError() {
            }

            @Override
            public void onGetResult(GetPromotionDataUssdResult model) {
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> data = model.getData();
                // Data is passed on only when errorCode is 0 and the list is non-empty.
                if (model.getErrorCode() == 0) {//SUCCESS
                    if (data != null && data.size() > 0) {
                        GetPromotionDataUssdResult result = new GetPromotionDataUssdResult();
                        result.setData(data);

                        // Copies each group's type onto its items; for example, a group of type T
                        // with three items gives all three the parent type T before the tab is
                        // updated.
                        for (GetPromotionDataUssdResult.ListPromotionUssdModel m : data) {
                            String type = m.getType();
                            for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : m.getList()) {
                                promotionUssdModel.setParentType(type);
                            }
                        }
                        mTabHot.updateDataUssd(result);
                    }
                }
            }
        }.loadCacheOrCallApi();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
