/*
 * Activity whose first screen is the fragment of a new DrawPresenter built on this activity; the
 * cast expects getFragment to yield a ViewFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.drawsign.DrawPresenter;
import com.gemvietnam.base.viper.ViewFragment;

public class DrawSignActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new DrawPresenter(this).getFragment();
    }

}
