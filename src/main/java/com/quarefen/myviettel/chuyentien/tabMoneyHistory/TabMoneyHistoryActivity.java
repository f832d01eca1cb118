/*
 * Opens the transfer-history tabs; the first fragment comes from a new TabMoneyHistoryPresenter
 * that uses this activity as its container.
 */
package com.quarefen.myviettel.chuyentien.tabMoneyHistory;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class TabMoneyHistoryActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new TabMoneyHistoryPresenter(this).getFragment();
    }
}
