/*
 * Activity for the social history screen; its first fragment is the view built by a new
 * SocialHistoryPresenter bound to this activity.
 */
package com.quarefen.myviettel.xhhbh.screen.history;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class SocialHistoryActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new SocialHistoryPresenter(this).getFragment();
    }
}
