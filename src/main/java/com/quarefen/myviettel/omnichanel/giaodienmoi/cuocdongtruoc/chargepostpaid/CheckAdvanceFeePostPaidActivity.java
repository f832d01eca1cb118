/*
 * Hosts the account-check screen. Its first fragment comes from a new
 * CheckAdvanceFeePostPaidPresenter bound to this activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class CheckAdvanceFeePostPaidActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return new CheckAdvanceFeePostPaidPresenter(this).getFragment();
    }
}
