/*
 * Activity that opens the news list: it makes a news presenter with itself as the container and
 * shows that presenter's fragment first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class VtIdNewsActivity extends ViettelBaseActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment)new VtIdNewsPresenter(this).getFragment();
    }
}
