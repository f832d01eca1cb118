/*
 * Opens the modem screen by handing the intent's extras to a new ModernPresenter and showing the
 * fragment it returns as the first fragment.
 */
package com.quarefen.myviettel.modern;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class ModernActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle bundle = getIntent().getExtras();
        // The cast expects getFragment to return a ViewFragment; the extras may be null when the
        // intent carries none.
        return (ViewFragment) new ModernPresenter(this).getFragment(bundle);
    }
}
