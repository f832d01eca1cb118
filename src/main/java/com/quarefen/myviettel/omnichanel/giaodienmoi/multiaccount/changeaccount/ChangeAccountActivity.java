/*
 * Hosts the linked-account switch screen: it builds a ChangeAccountPresenter bound to this
 * activity and shows the fragment that presenter supplies as the first screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class ChangeAccountActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        ChangeAccountPresenter mPresenter = new ChangeAccountPresenter(this);
        return mPresenter.getFragment();
    }

}
