/*
 * Hosts the mobile package screen. It reads a list of MobileModel from the launching intent and
 * hands it to a new MobilePackagePresenter, whose fragment becomes the first screen.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import android.annotation.SuppressLint;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;

import app.strings.ngun;

public class MobilePackageActivity extends ViettelBaseActivity {
    public static final String KEY_MOBILE_PACKAGE = null;
    private ArrayList<MobileModel> mobileModels;

    static {
        ngun.uaya(MobilePackageActivity.class, 27788, 27788);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void back() {
        // Closes the activity directly with finish instead of calling the superclass back
        // handling.
        finish();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        mobileModels = new ArrayList<>();
        if (getIntent() != null) {
            // getParcelableArrayListExtra returns null when the extra is absent, so the empty list
            // made above is then replaced by null.
            mobileModels = getIntent().getParcelableArrayListExtra("key_mobile_package");
        }
        return (ViewFragment) new MobilePackagePresenter(this, mobileModels).getFragment();
    }
}
