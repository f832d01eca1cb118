package com.quarefen.myviettel.lixi.tabLixiHistory;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

/**
 * Hosts the lucky-money history tabs. The "IS_HIS_SEND_POINT" extra switches them to the history
 * of sent points instead of sent gifts.
 */
public class LiXiTabActivity extends ViettelBaseActivity {

    public boolean isHisSendPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which builds the first fragment that reads this flag.
        isHisSendPoint = getIntent().getBooleanExtra("IS_HIS_SEND_POINT", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new TabLixiHistoryPresenter(this).getFragment();
    }
}
