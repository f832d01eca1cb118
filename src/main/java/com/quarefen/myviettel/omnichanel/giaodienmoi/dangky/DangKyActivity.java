/*
 * Hosts the registration flow, with the container presenter's fragment as its first screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class DangKyActivity extends ViettelBaseActivity{
    @Override
    public ViewFragment onCreateFirstFragment() {
        // The presenter builds its own fragment, with this activity as its container, and the
        // fragment is cast to ViewFragment.
        return (ViewFragment) new ContainerPresenter(this).getFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
