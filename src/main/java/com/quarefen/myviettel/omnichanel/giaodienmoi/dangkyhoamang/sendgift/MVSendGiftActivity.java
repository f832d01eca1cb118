/*
 * Opens the send-gift screen: it makes a presenter with this activity as container and shows that
 * presenter's fragment first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVSendGiftActivity extends ViettelBaseActivity{
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MVSendGiftPresenter(this).getFragment();
    }

}
