/*
 * Hosts the debug mode screen: on creation it sets a transparent status bar, then shows as its
 * first fragment the view that a new DebugModePresenter builds for this activity.
 */
package com.sellania.myviettelV2.domain;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class DebugModeActivity extends ViettelBaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        this.setTransparentStatusBar();
        super.onCreate(bundle);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        DebugModePresenter presenter = new DebugModePresenter(this);
        return ((ViewFragment)presenter.getFragment());
    }
}
