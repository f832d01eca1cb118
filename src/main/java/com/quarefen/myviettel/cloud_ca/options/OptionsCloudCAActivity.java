/*
 * Hosts the Cloud CA options screen. A new OptionsCloudCAPresenter builds the first fragment from
 * the launching intent's extras. The activity listens on the default EventBus so that a
 * back-to-home event closes it. While it is alive it turns the QR code result screen off, and it
 * turns it back on when destroyed.
 */
package com.quarefen.myviettel.cloud_ca.options;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.util.MyLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionsCloudCAActivity extends ViettelBaseActivity {
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Registered here rather than in onCreate; onDestroy unregisters, so the two calls must
        // stay paired.
        EventBus.getDefault().register(this);
        setShowScreenQRCodeResult(false);
        Bundle extras = getIntent().getExtras();
        return (ViewFragment) ((OptionsCloudCAPresenter) new OptionsCloudCAPresenter(this)).getFragment(extras);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            setShowScreenQRCodeResult(true);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome mVEventBusPreToPosBackToHome) {
        finish();
    }
}
