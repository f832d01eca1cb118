/*
 * Reads a description string from the launching intent and builds the first screen from it through
 * `SuccessPreToPosPresenter`.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.success_pre_to_pos;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class SuccessPreToPosActivity extends ViettelBaseActivity {
    public static final String DESCRIPTION = "DESCRIPTION_PRE_TO_POS";

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The key comes from `ngun.fwxn`, not from `DESCRIPTION`. The result is passed on as is,
        // even if it is null.
        String desSuccess = getIntent().getStringExtra(ngun.fwxn(12421));
        return (ViewFragment) new SuccessPreToPosPresenter(this).setOrderData(desSuccess).getFragment();
    }
}
