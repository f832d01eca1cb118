package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

/**
 * Opens on the link-a-mobile-subscriber screen.
 */
public class AddAccountMobileActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        setTransparentStatusBar();
        return (ViewFragment) new AddAccountMobilePresenter(this).getFragment();
    }
}
