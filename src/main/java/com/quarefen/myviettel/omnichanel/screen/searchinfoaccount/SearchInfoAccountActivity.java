/*
 * Opens the account lookup screen by building its presenter with this activity as context, then
 * giving the presenter's fragment to the base activity as the first screen.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class SearchInfoAccountActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new SearchInfoAccountPresenter(this).getFragment();
    }
}
