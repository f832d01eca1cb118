/*
 * Hosts the fingerprint-setup screen. Its first fragment is the view built by a new presenter
 * bound to this activity.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class SetupFingerPrintActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new SetupFingerPrintPresenter(this).getFragment();
    }
}
