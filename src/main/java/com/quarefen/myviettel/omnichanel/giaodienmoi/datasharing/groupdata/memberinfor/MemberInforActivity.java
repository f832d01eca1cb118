/*
 * Hosts the member-information screen, whose first fragment is the one returned by a new
 * MemberInforPresenter built with this activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.memberinfor;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MemberInforActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MemberInforPresenter(this, 1).getFragment();
    }
}
