/*
 * Hosts the payment screen; its first fragment is the one returned by a new ThanhToanPresenter's
 * getFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class ThanhToanActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new ThanhToanPresenter(this).getFragment();
    }
}
