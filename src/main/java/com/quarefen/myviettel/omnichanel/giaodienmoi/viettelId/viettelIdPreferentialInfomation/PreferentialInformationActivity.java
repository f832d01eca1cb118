/*
 * Hosts the preferential information screen. It reads its inputs from the launching intent and
 * stored preferences and hands them to a new presenter, whose fragment becomes the first page.
 * Back behaves differently when the screen was opened from home.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.SharedPref;

public class PreferentialInformationActivity extends ViettelBaseActivity {
    public static String SHOW_TOP_TABLE;

    public boolean isFromHome = false;
    protected SharedPref mPref;

    public boolean isFromHome() {
        return isFromHome;
    }


    @Override
    public void onBackPressed() {
        if (isFromHome) {
            Intent data = new Intent();
            // When launched with from_home, back reports RESULT_OK with an empty intent before
            // closing, so the caller can react; otherwise normal back handling applies.
            setResult(RESULT_OK, data);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        mPref = new SharedPref(getApplicationContext());
        Intent intent = getIntent();
        int index = intent.getIntExtra("index", 0);
        int isCheckShowIcon = intent.getIntExtra("checkIcon", 0);
        // The category list comes from preferences as JSON and defaults to an empty array; index
        // and checkIcon default to 0, and dataPartner may be null.
        String json = mPref.getString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, "[]");
        String dataPartner = intent.getStringExtra("dataPartner");
        isFromHome = intent.getBooleanExtra("from_home", false);
        return (ViewFragment) new PreferentialInfomationPresenter(this).setIndex(index)
                .setIcon(isCheckShowIcon).setList(json).setDataPartner(dataPartner).getFragment();
    }
}
