/*
 * Reads the starting page index from the launch intent and shows the fragment built by
 * InternetMainPresenter for that page as the first screen.
 */
package com.quarefen.myviettel.omnichanel.newShop;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.newShop.internet.internetMain.InternetMainPresenter;
import com.gemvietnam.base.viper.ViewFragment;

public class InternetActivity extends ViettelBaseActivity {
    public static final String KEY_CURRENT_PAGE = "key_current_page";
    private int current_page;
    @Override public ViewFragment onCreateFirstFragment() {
        if (getIntent()!=null){
            // Defaults to page 0 when the extra is absent.
            current_page = getIntent().getIntExtra(KEY_CURRENT_PAGE,0);
        }
        return (ViewFragment) new InternetMainPresenter
            (this,current_page).getFragment();
    }


}
