/*
 * Activity hosting the gift-sending screen; its first fragment comes from a new
 * MVSendGiftWomansDayPresenter that uses this activity as its container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVSendGiftWomansDayActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MVSendGiftWomansDayPresenter(this).getFragment();
    }
}
