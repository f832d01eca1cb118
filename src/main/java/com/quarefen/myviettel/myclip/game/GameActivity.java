/*
 * Opens the games screen by creating a GamePresenter bound to this activity and returning that
 * presenter's fragment as the first one shown.
 */
package com.quarefen.myviettel.myclip.game;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class GameActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        // The cast relies on the presenter's view being a ViewFragment; GamePresenter.onCreateView
        // returns a GameFragment, which is one.
        return (ViewFragment) new GamePresenter(this).getFragment();
    }
}
