/*
 * Hosts the favour list screen. It makes the status bar transparent once the base activity is
 * created, and supplies as its first fragment the one built by MyFavourPresenterV6 with this
 * activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour_v6.MyFavourPresenterV6;
import com.gemvietnam.base.viper.ViewFragment;

public class MyFavourActivity extends ViettelBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The result of getFragment is cast to ViewFragment, so it must be one or a
        // ClassCastException is thrown.
        MyFavourPresenterV6 myFavourPresenter = new MyFavourPresenterV6(this);
        return (ViewFragment) myFavourPresenter.getFragment();
    }
}
