/*
 * Hosts the all-products screen, whose first fragment comes from a new MVProductAllPresenter; the
 * three keys name the intent extras the fragment reads to pick the list type, theme id and theme
 * name.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVProductAllActivity extends ViettelBaseActivity {

    public static final String KEY_PRODUCT_TYPE = "KEY_PRODUCT_TYPE";
    public static final String KEY_THEME_ID = "KEY_THEME_ID";
    public static final String KEY_THEME_NAME = "KEY_THEME_NAME";

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MVProductAllPresenter(this).getFragment();
    }
}
