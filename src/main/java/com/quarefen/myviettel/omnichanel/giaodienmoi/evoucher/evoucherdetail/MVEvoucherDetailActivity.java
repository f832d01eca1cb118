/*
 * Hosts the e-voucher detail screen: on creation it builds a detail presenter with this activity
 * as its container and uses the fragment it returns as the first screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import strings.decoder;

public class MVEvoucherDetailActivity extends ViettelBaseActivity {

    public static final String KEY_EVOUCHER_ID = null;

    static {
        decoder.initClass(MVEvoucherDetailActivity.class, 17772, 17772);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MVEVoucherDetailPresenter(this).getFragment();
    }
}
