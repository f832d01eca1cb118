/*
 * Hosts the voucher send-and-take history screen, taking its first fragment from a new
 * MVSendAndTakeVoucherPresenter that is given this activity as its container. LIMIT is a public
 * constant of 50.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVSendAndTakeVoucherActivity extends ViettelBaseActivity {
    public static final int LIMIT = 50;

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MVSendAndTakeVoucherPresenter(this).getFragment();
    }
}
