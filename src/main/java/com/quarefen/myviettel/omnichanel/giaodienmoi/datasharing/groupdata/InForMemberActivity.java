/*
 * Activity whose onCreateFirstFragment returns null instead of a ViewFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class InForMemberActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return null;
    }
}
