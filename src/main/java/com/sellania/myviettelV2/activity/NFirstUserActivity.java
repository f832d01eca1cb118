/*
 * Runs the onboarding pager for a first launch, and on later launches sends the user straight on
 * to SplashActivity. checkFirstUser both reads and clears a "first launch" flag in the default
 * SharedPreferences, so only the very first onCreate keeps the user here. Later launches either go
 * to splash directly or, when the passcode setting is on, only after the passcode dialog reports
 * success. On the onboarding screen, the Continue, Ignore and Discovery buttons and the
 * page-change listener together decide which buttons show on each page. Leaving by Ignore or
 * Discovery also goes through goToSplashScreen.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.viewpagerindicator.CirclePageIndicator;
import com.jalrolix.ssl.CerController;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.NFirstUserPagerAdapter;
import com.sellania.myviettelV2.dialog.NLookScreenDialog;
import com.sellania.vietteldiscovery.R;

public class NFirstUserActivity extends FragmentActivity {

    private CirclePageIndicator titles;
    ViewPager mViewpager;
    UIButtonCustom mDiscovery, mContinue;
    TextView mIgnore;

    /**
     * Copies the launch intent's pending_uri, key_is_login, pending_notification and url_image
     * extras and its action into the splash intent, so a deep link or notification that opened
     * this screen is not lost. It then calls finish() so Back does not return to onboarding.
     */
    private void goToSplashScreen() {
        Intent splashActivity = new Intent(this, SplashActivity.class);
        splashActivity.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        splashActivity.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        splashActivity.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        splashActivity.putExtra("url_image", getIntent().getStringExtra("url_image"));
        if (getIntent() != null) {
            splashActivity.setAction(getIntent().getAction());
        }
        startActivity(splashActivity);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_user_activity);

        // Starts the pinning-config download only while its status is still NOT_START, so
        // reopening this screen does not start a second download.
        if (CerController.status == CerController.Status.NOT_START) {
            CerController.downloadPinningConfig();
        }
        mViewpager = findViewById(com.sellania.myviettel.R.id.viewPager);
        NFirstUserPagerAdapter adapter = new NFirstUserPagerAdapter(this, getSupportFragmentManager());
        mViewpager.setAdapter(adapter);

        titles = findViewById(com.sellania.myviettel.R.id.titles);
        // Binding the indicator to the pager makes the dots follow the pages.
        titles.setViewPager(mViewpager);
        titles.setFillColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        titles.setPageColor(getResources().getColor(com.sellania.myviettel.R.color.gray_indicator));
        mDiscovery = findViewById(com.sellania.myviettel.R.id.n_btn_discovery);
        mContinue = findViewById(com.sellania.myviettel.R.id.n_btn_continue);
        mIgnore = findViewById(R.id.mIgnore);

        mDiscovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSplashScreen();
            }
        });

        // Continue steps forward one page at a time. From page 1 it also swaps Continue for
        // Discovery right away, without waiting for onPageSelected. It has no branch for page 2
        // because the button is hidden there.
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = mViewpager.getCurrentItem();
                if (position == 0) {
                    mViewpager.setCurrentItem(position + 1);
                } else if (position == 1) {
                    mViewpager.setCurrentItem(position + 1);
                    mContinue.setVisibility(View.GONE);
                    mDiscovery.setVisibility(View.VISIBLE);
                }
            }
        });
        mIgnore.setOnClickListener(view -> goToSplashScreen());

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Because this listener handles page changes itself, it forwards each selection to
                // the indicator explicitly.
                titles.onPageSelected(i);
                // Page 2 is the last page: it shows only Discovery. Swiping back to page 0 or 1
                // restores Continue and Ignore.
                if (i == 2) {
                    mContinue.setVisibility(View.GONE);
                    mDiscovery.setVisibility(View.VISIBLE);
                    mIgnore.setVisibility(View.GONE);
                } else {
                    mContinue.setVisibility(View.VISIBLE);
                    mDiscovery.setVisibility(View.GONE);
                    mIgnore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // If the marker string read from SharedPref is null or empty, all SharedPref data is wiped
        // and a fixed marker is written back. The wipe therefore runs only while the marker is
        // absent.
        if (StringUtils.isNullOrEmpty(SharedPref.getInstance(this).getString("", ""))) {
            SharedPref.getInstance(this).clear();
            SharedPref.getInstance(this).putString("", "13122017");
        }

        // checkFirstUser returns false on every launch after the first, so onboarding is skipped.
        if (!checkFirstUser()) {
            if (new SharedPref(this).getBoolean("key_enable_pass_code", false)) {
                // The splash screen opens only when the passcode dialog reports success. On
                // failure the user stays on this activity.
                NLookScreenDialog dialog = new NLookScreenDialog(this, NLookScreenDialog.TYPE_PASS_CODE.START, new NLookScreenDialog.OnDismiss() {
                    @Override
                    public void onDismiss(boolean isSuccess) {
                        if (isSuccess) {
                            goToSplashScreen();
                        }
                    }
                });
                dialog.show();
            } else {
                goToSplashScreen();
            }
        } else {
            // On the first launch, any saved user data is cleared before onboarding is shown.
            UserModel.clear(this);
        }
    }

    /**
     * Returns the stored flag, defaulting to true, and always writes false afterwards. On a fresh
     * install the first call returns true and every later call returns false, so calling it twice
     * in one launch would also read false. apply() updates the in-memory preferences immediately,
     * even though the disk write is asynchronous.
     */
    public boolean checkFirstUser() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isFirsUser = prefs.getBoolean("isFirst", true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFirst", false);
        editor.apply();
        return isFirsUser;
    }
}
