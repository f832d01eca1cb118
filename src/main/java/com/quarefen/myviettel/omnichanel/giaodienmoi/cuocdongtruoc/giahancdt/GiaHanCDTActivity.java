/*
 * Hosts the prepaid-fee renewal screen, whose first fragment comes from a new presenter bound to
 * this activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class GiaHanCDTActivity extends ViettelBaseActivity {
    public static final String LIST_CDT_MODEL = null;

    static {
        ngun.uaya(GiaHanCDTActivity.class, 32367, 32367);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The presenter is built with this activity and supplies the fragment, so the base
        // activity shows the presenter's view first.
        return new GiaHanCDTPresenter(this).getFragment();
    }
}
