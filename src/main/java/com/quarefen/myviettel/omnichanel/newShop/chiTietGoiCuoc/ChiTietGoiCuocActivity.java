/*
 * Hosts the package detail screen. It reads the package list and the start position from the
 * launching intent and builds the presenter whose fragment becomes the first screen.
 */
package com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;

public class ChiTietGoiCuocActivity extends ViettelBaseActivity {

    public static final String KEY_MOBILE = "key_mobile";
    public static final String KEY_POSITION = "key_position";

    private ArrayList<MobileModel> mobiles;
    private int position;

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Starts as an empty list, but getParcelableArrayListExtra replaces it and returns null
        // when the extra is missing. The position defaults to 0.
        mobiles = new ArrayList<>();
        if (getIntent() != null) {
            position = getIntent().getIntExtra(KEY_POSITION, 0);
            mobiles = getIntent().getParcelableArrayListExtra(KEY_MOBILE);
        }
        return (ViewFragment) new ChiTietGoiCuocPresenter(this, mobiles,position).getFragment();
    }
}
