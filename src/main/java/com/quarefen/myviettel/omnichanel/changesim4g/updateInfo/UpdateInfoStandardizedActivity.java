/*
 * Hosts the standardized update-info screen by reading a ScanResult.ScanOrder from the launching
 * Intent and handing it to UpdateInfoStandarizedPresenter, whose fragment becomes the first
 * screen.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.decoder;

public class UpdateInfoStandardizedActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        Intent intent = getIntent();
        if (intent == null)
            finish();
        ScanResult.ScanOrder orderResult = null;
        if (intent != null) {
            orderResult = (ScanResult.ScanOrder) getIntent().getSerializableExtra(decoder.decode(13509));
        }
        // finish() only schedules closing, so the presenter is still built here and receives null
        // when the extra is missing.
        if (orderResult == null)
            finish();
        return new UpdateInfoStandarizedPresenter(this).setUpdateInfoOrder(orderResult).getFragment();
    }
}
