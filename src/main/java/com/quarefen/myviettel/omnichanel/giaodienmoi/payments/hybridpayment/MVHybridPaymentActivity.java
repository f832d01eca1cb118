/*
 * Hosts the hybrid payment screen: the first fragment shown is the view that a new
 * MVHybridPaymentPresenter builds for this activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVHybridPaymentActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        // MV Layer: ViewFragment
        return (ViewFragment) new MVHybridPaymentPresenter(this).getFragment();
    }
}
