/*
 * Hosts the order detail e-signature screen by creating the presenter with this activity and
 * returning its fragment, built from the extras of the launching intent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVOrderDetailESignatureActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle extras = getIntent().getExtras();
        return (ViewFragment) new MVOrderDetailESignaturePresenter(this).getFragment(extras);
    }
}
