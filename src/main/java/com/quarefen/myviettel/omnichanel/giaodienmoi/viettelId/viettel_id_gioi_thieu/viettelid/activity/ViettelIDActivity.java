/*
 * Shows a three-tab introduction screen whose pages are fragments held by a pager adapter.
 * onCreate first binds the pager, tab strip and back button, then builds the title/fragment pairs,
 * hands them to the adapter and links the tab strip to the pager. Swiping is locked, so the page
 * changes only through the tab listener. That listener moves the pager and restyles every tab's
 * custom view. A window-open tracking event is sent once the screen is built, and a failure there
 * only prints a stack trace.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.adapter.PagerFragmentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base.BaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.BenefitMemberFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria.CriteriaRankFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct.IntroductionFragment;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtbirthday.R;
import com.sellania.myviettel.app.ApplicationController;

import java.util.ArrayList;
import java.util.List;

public class ViettelIDActivity extends BaseActivity {
    private PagerFragmentAdapter adapter;

    TabLayout tabLayout;

    LockableViewPager vpMain;

    public static String KEY_SCROLL_POSITION = "KEY_SCROLL_POSITION";

    private List<Pair<String, Fragment>> mFragment;
    private String titleBenefitMember = "";

    private View viewHorizon;

    @Override
    public int getLayoutID() {
        // Layout resource returned to the base class for this screen.
        return com.sellania.vietteldiscovery.R.layout.activity_chungld_viettel_id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initFragments, which dereferences vpMain and tabLayout; reversing the
        // order would throw a NullPointerException.
        bindViewsByRBKPlugin(this);
        setTransparentStatusBar();
        // Tracking comes after the UI is built, and any exception it throws is caught, so a
        // tracking failure cannot stop the screen from opening.
        initFragments();

        /*Làm data tracking*/
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_GIOI_THIEU_VIETTEL++";
            trackingData.objectType = "GIOI_THIEU_VIETTEL++";
            EventData eventData = new EventData();
            eventData.serviceCode = getClass().getName();
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setTransparentStatusBar() {
        // lay the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Clears the translucent-status flag, because while that flag is set the window ignores
        // the status bar colour set on the next line.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Sets or clears the given flag bits on the activity's window and writes the attributes back.
     * For example, with flags 0b1010, bits 0b0010 and on false, the result is 0b1000.
     */
    public void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changing the LayoutParams object does nothing on its own; it only takes effect once
        // passed back through setAttributes.
        win.setAttributes(winParams);
    }

    private void initFragments() {
        mFragment = new ArrayList<>();
        String positionName = "";
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so IntroductionFragment can
            // receive null, not just the empty default.
            positionName = getIntent().getStringExtra(KEY_SCROLL_POSITION);
        }

        // List order sets the tab positions: introduction is 0, ranking criteria is 1 and member
        // benefits is 2.
        mFragment.add(new Pair<>("Gi\u1edbi thi\u1ec7u", IntroductionFragment.newInstance(positionName)));
        mFragment.add(new Pair<>("Ti\u00eau ch\u00ed x\u00e9t h\u1ea1ng", CriteriaRankFragment.newInstance()));

        mFragment.add(new Pair<>("Quy\u1ec1n l\u1ee3i h\u1ed9i vi\u00ean", BenefitMemberFragment.newInstance()));
        adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        // The adapter is attached and filled before setupWithViewPager, so that the tabs are
        // created from its page titles.
        vpMain.setAdapter(adapter);
        adapter.setFragments(mFragment);
        tabLayout.setupWithViewPager(vpMain);
        // With swiping locked, the tab listener below is the only place where the page changes.
        vpMain.setSwipeLocked(true);

        // Builds the custom tab views with the first tab styled as selected, matching the pager's
        // starting page.
        setUpCustomTabLayout(0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpMain.setCurrentItem(tab.getPosition());
                // Restyles all tabs, not just the one tapped, so the previously selected tab falls
                // back to the unselected look.
                refreshTabLayout(ViettelIDActivity.this, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    public static void refreshTabLayout(ViettelIDActivity activity, int position) {
        activity.setUpCustomTabLayout(position);
    }

    private void onSelectedTab(TextView tv, AppCompatImageView indicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both states use the same typeface, which is applied only on API 26 and above; below
            // that the tab keeps its layout font.
            tv.setTypeface(AndroidCompat.robotoMediumFont(getResources()));
        }
        tv.setTextColor(getResources().getColor(R.color.color_44494D));
        // The two states differ only in text colour and indicator drawable.
        indicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_select_history_trade);
    }

    private void onUnSelectTab(TextView tv, AppCompatImageView indicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tv.setTypeface(AndroidCompat.robotoMediumFont(getResources()));
        }
        tv.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b5b4b4));
        indicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_unselect_history_trade);
    }

    /**
     * Walks every tab. A tab that already has a custom view is updated in place; otherwise a view
     * is inflated, styled and attached, so inflation happens only on the first call. The tab at
     * index idex is styled as selected and all others as unselected.
     */
    private void setUpCustomTabLayout(int idex) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, idex);
                } else {
                    LinearLayout tab =
                            (LinearLayout) LayoutInflater.from(this)
                                    .inflate(com.sellania.myviettel.R.layout.custom_tab_layout_introduce_v6, null);
                    updateCustomTabLayout(tab, i, idex);
                    tabLayout.getTabAt(i).setCustomView(tab);
                }
            }
        }
    }

    private void updateCustomTabLayout(LinearLayout tab, int i, int idex) {
        TextView tv = tab.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView indicator = tab.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        // viewHorizon is overwritten on every call, so after a full pass it points at the last
        // tab's view.
        viewHorizon = tab.findViewById(com.sellania.vietteldiscovery.R.id.view_horizon);
        // The label is copied from the tab's own text, which setupWithViewPager took from the
        // adapter's page title.
        tv.setText(tabLayout.getTabAt(i).getText());
        if (i == idex) {
            // The horizontal line is hidden under the selected tab and shown under each of the
            // others.
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(tv, indicator);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(tv, indicator);
        }
    }

    public static void start(Context context) {
        Intent i = new Intent(context, ViettelIDActivity.class);
        // NEW_TASK allows starting from a non-activity context, and REORDER_TO_FRONT brings an
        // existing instance of this screen forward rather than stacking a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
    }

    public static void start(Context context, String scrollPosition) {
        Intent i = new Intent(context, ViettelIDActivity.class);
        // The value is later read in initFragments and passed to the introduction page.
        i.putExtra(KEY_SCROLL_POSITION, scrollPosition);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
    }

    public void onClick(View view) {
        // Only the back button is handled; clicks on any other view are ignored.
        if (view.getId() == com.sellania.myviettel.R.id.btnBack) {
            finish();
        }
    }

    /**
     * Looks up the pager and tab strip by id inside the given view and routes back-button clicks
     * to onClick. The back button must exist in that view, or setOnClickListener throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        vpMain = view.findViewById(com.sellania.myviettel.R.id.vpMain);
        tabLayout = view.findViewById(com.sellania.myviettel.R.id.tabLayout);
        view.findViewById(com.sellania.myviettel.R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViettelIDActivity.this.onClick(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The Activity and Dialog overloads both resolve to their window's decor view and delegate
        // to the View version.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
