/*
 * Hosts the screen built by ResetOtpPresenter. It requests a transparent status bar before the
 * base onCreate runs, and its first fragment comes from a new presenter given the launching
 * intent's extras.
 */
package com.quarefen.myviettel.reset_otp;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class ResetOtpActivity extends ViettelBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);

    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle bundle = getIntent().getExtras();
        return (ViewFragment) new ResetOtpPresenter(this).getFragment(bundle);
    }
}
