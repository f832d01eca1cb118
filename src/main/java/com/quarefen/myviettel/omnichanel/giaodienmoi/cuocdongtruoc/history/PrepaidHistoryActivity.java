/*
 * Hosts the prepaid history screen by building a PrepaidHistoryPresenter with this activity as its
 * container and showing that presenter's fragment first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.history;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class PrepaidHistoryActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new PrepaidHistoryPresenter(this).getFragment();
    }
}
