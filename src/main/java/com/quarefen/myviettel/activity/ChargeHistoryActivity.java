/*
 * Opens the charge history screen: the base activity shows, as its first fragment, the view built
 * by a new ChargeHistoryPresenter.
 */
package com.quarefen.myviettel.activity;

import android.os.Bundle;

import com.quarefen.myviettel.chargeHistory.ChargeHistoryPresenter;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class ChargeHistoryActivity extends ViettelBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar style is applied before super.onCreate runs the base activity's setup.
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new ChargeHistoryPresenter(this).getView();
    }
}
