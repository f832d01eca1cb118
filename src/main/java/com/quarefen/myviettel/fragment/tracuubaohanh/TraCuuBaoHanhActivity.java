/*
 * Starts the warranty lookup screen by creating its presenter and showing the presenter's fragment
 * first.
 */
package com.quarefen.myviettel.fragment.tracuubaohanh;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class TraCuuBaoHanhActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        TraCuuBaoHanhPresenter presenter = new TraCuuBaoHanhPresenter(this);
        return (ViewFragment) presenter.getFragment();
    }
}
